/*
 * View binding for the fragment_waybill_error_list layout. It requires an ImageView and a
 * SwipeRefreshLayout under a ConstraintLayout root. inflate delegates to bind, which finds both
 * views by id and returns a holder of them, or throws naming the first one that is missing.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class FragmentWaybillErrorListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentWaybillErrorListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaybillErrorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds the root to parent only when asked; parent must be non-null
     * in that case.
     */
    @NonNull
    public static FragmentWaybillErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_waybill_error_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaybillErrorListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id that was not found.
        // The image view is checked first, so if both views are absent the message names
        // image_view.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentWaybillErrorListBinding((ConstraintLayout) rootView, imageView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
