/*
 * View binding for the fragment_waybill layout. It inflates the layout and locates seven required
 * views under a ConstraintLayout root, including an included header wrapped by
 * IncludeHeadBlackBinding. Both inflate overloads funnel into bind, which looks each view up by id
 * in a fixed order. It returns an immutable holder of all seven, or throws naming the first id not
 * found. Callers read the public final fields after creation; nothing here changes them
 * afterwards.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralrira.kyunt.R;

public final class FragmentWaybillBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so the ViewBinding contract yields the same
     * ConstraintLayout that bind cast from its argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the included header's own binding rather than a raw View, so the header's children are
     * reached through it.
     */
    @NonNull
    public final IncludeHeadBlackBinding headBinding;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentWaybillBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeHeadBlackBinding headBinding, @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull ImageView imageView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headBinding = headBinding;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, then adds the root to parent only when attachToParent is
     * true. In that case parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_waybill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaybillBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here before searching, so a break leaves id naming the view
        // that failed. For example, if tab_layout is absent, the header has already been bound and
        // the message ends with tab_layout's resource name.
        int id;
        missingId: {
            id = R.id.ic_head;
            View headBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headBindingView == null) {
                break missingId;
            }
            // The included header's child lookups are delegated to IncludeHeadBlackBinding,
            // starting from the view found under ic_head.
            IncludeHeadBlackBinding headBinding = IncludeHeadBlackBinding.bind(headBindingView);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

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

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentWaybillBinding((ConstraintLayout) rootView, headBinding, tabLayout, textView, progressBar, imageView, refreshLayout, recyclerView);
        }
        // Reached only through a break. getResourceName turns the saved id into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
