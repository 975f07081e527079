/*
 * Declares the data-binding type for the mine fragment. It holds a head ImageView, a
 * SwipeRefreshLayout and a content view as final fields, plus a bindable MineFViewModel that
 * setVmMine and getVmMine write and read. Instances come from DataBindingUtil through inflate with
 * fragment_mine or through bind, and setModel is left to subclasses.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.viewmodel.MineFViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract data binding for the mine fragment. Subclasses implement setModel.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMineHead;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View contentView;

    public final static int defaultState = 0;

    public FragmentMineBinding(Object _bindingComponent, View _root, ImageView ivMineHead,
                                  SwipeRefreshLayout refreshLayout, View contentView) {
        // 0 observable fields are registered with the base binding.
        super(_bindingComponent, _root, 0);
        this.ivMineHead = ivMineHead;
        this.refreshLayout = refreshLayout;
        this.contentView = contentView;
    }

    public abstract void setModel();

    @Bindable
    protected MineFViewModel mVmMine;

    /**
     * Only assigns mVmMine; this method itself neither notifies a property change nor requests a
     * rebind.
     */
    public void setVmMine(@Nullable MineFViewModel vmMine) {
        mVmMine = vmMine;
    }

    @Nullable
    public MineFViewModel getVmMine() {
        // Null until setVmMine has been called with a model.
        return mVmMine;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The fragment_mine layout id decides which generated binding DataBindingUtil returns.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // Reuses the binding already attached to this root if present, otherwise creates one.
        return DataBindingUtil.bind(view);
    }
}
