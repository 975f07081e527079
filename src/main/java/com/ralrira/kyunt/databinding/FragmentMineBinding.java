package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract data binding for the mine fragment. Subclasses implement refreshData.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final View contentView;

    public final static int defaultState = 0;

    public FragmentMineBinding(Object _bindingComponent, View _root, ImageView imageView,
                                  SwipeRefreshLayout swipeRefreshLayout, View contentView) {
        // 0 observable fields are registered with the base binding.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.contentView = contentView;
    }

    public abstract void refreshData();


}
