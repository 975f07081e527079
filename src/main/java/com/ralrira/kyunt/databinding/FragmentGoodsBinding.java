package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only four views are kept. topMenu, head and recyclerView are accepted by the constructor but not
 * stored.
 */
public final class FragmentGoodsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull IcGoodTopMenuBinding topMenu,
                                 @NonNull IncludeHeadBlackBinding head,
                                 @NonNull ImageView emptyImage,
                                 @NonNull ProgressBar loadingBar, @NonNull RecyclerView recyclerView,
                                 @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.loadingBar = loadingBar;

        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
