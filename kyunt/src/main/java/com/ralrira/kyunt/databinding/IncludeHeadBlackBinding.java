/*
 * View binding for include_head_black. It makes the same lookups as IncludeHeadBinding plus one
 * extra ImageView, five required children in all. The constructor also fills two alias fields,
 * headerView and titleText, with the same objects as rootView and tvHeadTitle, so either name
 * reaches one view. FragmentWorkBindingImpl builds this binding for its included header.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class IncludeHeadBlackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeadBack;

    @NonNull
    public final ImageView ivHeadRight;

    @NonNull
    public final TextView tvHeadRight;

    @NonNull
    public final TextView tvHeadSubtitle;

    @NonNull
    public final TextView tvHeadTitle;

    /** The whole header (its root). */
    @NonNull
    public final ConstraintLayout headerView;

    /**
     * The same TextView as tvHeadTitle; text set through either name changes the one view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Public and unchecked: a direct caller must pass non-null views itself, and the two alias
     * fields take whatever rootView and tvHeadTitle are given.
     */
    public IncludeHeadBlackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHeadBack, @NonNull ImageView ivHeadRight,
            @NonNull TextView tvHeadRight, @NonNull TextView tvHeadSubtitle, @NonNull TextView tvHeadTitle) {
        this.rootView = rootView;
        this.ivHeadBack = ivHeadBack;
        this.ivHeadRight = ivHeadRight;
        this.tvHeadRight = tvHeadRight;
        this.tvHeadSubtitle = tvHeadSubtitle;
        this.tvHeadTitle = tvHeadTitle;
        // Copied from the parameters rather than looked up again, and the fields are final, so the
        // aliases stay equal to rootView and tvHeadTitle.
        this.headerView = rootView;
        this.titleText = tvHeadTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHeadBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHeadBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_head_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHeadBlackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root of another type fails with ClassCastException before any
            // lookup.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = 2131296717;
            ImageView ivHeadBack = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBack == null) {
                break missingId;
            }

            // Four of the five ids here are the ones IncludeHeadBinding.bind uses; this second
            // lookup is the extra one, for ivHeadRight.
            id = 2131296718;
            ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadRight == null) {
                break missingId;
            }

            id = 2131297251;
            TextView tvHeadRight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadRight == null) {
                break missingId;
            }

            id = 2131297252;
            TextView tvHeadSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadSubtitle == null) {
                break missingId;
            }

            id = 2131297253;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            // Reached only when all five children exist.
            return new IncludeHeadBlackBinding(rootView1, ivHeadBack, ivHeadRight,
                    tvHeadRight, tvHeadSubtitle, tvHeadTitle);
        }
        // The exception names the id of the first missing child in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
