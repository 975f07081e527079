/*
 * Binds the fragment_goods layout: two included sub-layouts, a progress bar, an empty-state image,
 * a SwipeRefreshLayout and the RecyclerView named rv, all under a ConstraintLayout root. bind
 * resolves the six ids in order and turns each included view into its own binding before moving
 * on. It builds the binding only when all six are found, and the constructor keeps each one in a
 * final field.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

/**
 * Only four views are kept. topMenu, head and recyclerView are accepted by the constructor but not
 * stored.
 */
public final class FragmentGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding that IncludeHeadBlackBinding.bind created from the head_common view, not
     * that view.
     */
    @NonNull
    public final IncludeHeadBlackBinding headCommon;

    /**
     * Holds the IcGoodTopMenuBinding built from the view found under top_menu.
     */
    @NonNull
    public final IcGoodTopMenuBinding topMenu;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView rv;

    private FragmentGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeHeadBlackBinding headCommon, @NonNull IcGoodTopMenuBinding topMenu, @NonNull ProgressBar loadingBar, @NonNull ImageView emptyImage, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.headCommon = headCommon;
        this.topMenu = topMenu;
        this.loadingBar = loadingBar;
        this.emptyImage = emptyImage;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the goods root itself is returned for bind; the parent only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_goods, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so that a break leaves the failing id available
        // for the message.
        int id;
        missingId: {
            id = R.id.head_common;
            View headCommonView = ViewBindings.findChildViewById(rootView, id);
            if (headCommonView == null) {
                break missingId;
            }
            // The include is null-checked before its own bind is called, so an absent head_common
            // is reported by its id here.
            IncludeHeadBlackBinding headCommon = IncludeHeadBlackBinding.bind(headCommonView);

            id = R.id.top_menu;
            View topMenuView = ViewBindings.findChildViewById(rootView, id);
            if (topMenuView == null) {
                break missingId;
            }
            // Same pattern as the head include: the top_menu view must exist before it is bound.
            IcGoodTopMenuBinding topMenu = IcGoodTopMenuBinding.bind(topMenuView);

            id = R.id.loading_bar;
            // From here on the lookups are plain views, taken in the order loading bar, empty
            // image, refresh layout, list.
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root is cast only once every child and include has been resolved.
            return new FragmentGoodsBinding((ConstraintLayout) rootView, headCommon, topMenu, loadingBar, emptyImage, swipeRefreshLayout, rv);
        }
        // Example: if loading_bar is missing, both includes have already been bound, id holds
        // R.id.loading_bar, and the message names it; the include bindings made so far are
        // dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
