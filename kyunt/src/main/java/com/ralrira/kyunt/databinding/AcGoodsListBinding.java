/*
 * View binding for a list screen. bind looks up six children by id: a header and a top menu, each
 * wrapped in its own binding, then a progress bar, an empty-state image, a swipe-refresh layout
 * and a RecyclerView. It passes them with the root to the private constructor. A missing child
 * makes bind throw, so every field is non-null once an instance exists.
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

public final class AcGoodsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeHeadBlackBinding head;

    @NonNull
    public final IcGoodTopMenuBinding topMenu;

    @NonNull
    public final ProgressBar ivLoading;

    @NonNull
    public final ImageView emptyView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private AcGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeHeadBlackBinding head, @NonNull IcGoodTopMenuBinding topMenu, @NonNull ProgressBar ivLoading, @NonNull ImageView emptyView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.head = head;
        this.topMenu = topMenu;
        this.ivLoading = ivLoading;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so bind sees the layout's own root;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ac_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcGoodsListBinding bind(@NonNull View rootView) {
        // id holds whichever id is being searched, so after a break it names the first child that
        // was not found.
        int id;
        // The labelled block gives one exit for failure: each missing view breaks out to the throw
        // below, and only a complete set of views reaches the return.
        missingId: {
            id = R.id.head;
            View headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }
            IncludeHeadBlackBinding head = IncludeHeadBlackBinding.bind(headView);

            id = R.id.top_menu;
            View topMenuView = ViewBindings.findChildViewById(rootView, id);
            if (topMenuView == null) {
                break missingId;
            }
            IcGoodTopMenuBinding topMenu = IcGoodTopMenuBinding.bind(topMenuView);

            id = R.id.iv_loading;
            ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.empty_view;
            ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The lookups run in a fixed order, header first and list last, so when several views
            // are missing only the first one is reported; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new AcGoodsListBinding((ConstraintLayout) rootView, head, topMenu, ivLoading, emptyView, refreshLayout, rvList);
        }
        // getResourceName turns the numeric id into its resource name for the message, so a
        // missing list gives a name ending in id/rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
