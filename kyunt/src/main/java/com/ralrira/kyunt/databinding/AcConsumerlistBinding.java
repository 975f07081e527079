/*
 * Data-binding base type for the ac_consumerlist layout, holding an included header binding, an
 * image view and a recycler view. A ConsumerListAViewModel is kept as the bindable mViewModel
 * property, and the static factories obtain the concrete binding from DataBindingUtil.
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
import com.ralrira.kyunt.viewmodel.ConsumerListAViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 客户列表
 */
public abstract class AcConsumerlistBinding extends ViewDataBinding {
    @NonNull
    public final IncludeHeadBlackBinding headBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public AcConsumerlistBinding(Object _bindingComponent, View _root,
            IncludeHeadBlackBinding headBinding, ImageView imageView,
            RecyclerView recyclerView) {
        // A local field count of 0 means this binding observes no observable fields.
        super(_bindingComponent, _root, 0);
        this.headBinding = headBinding;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * The Impl subclass implements this as a no-op.
     */
    public abstract void bindListeners();

    /**
     * Protected so subclass code can read the view model directly; other code goes through
     * getViewModel.
     */
    @Bindable
    protected ConsumerListAViewModel mViewModel;

    public void setViewModel(@Nullable ConsumerListAViewModel viewModel) {
        // Plain assignment; setting null clears the reference and nothing else happens here.
        mViewModel = viewModel;
    }

    @Nullable
    public ConsumerListAViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcConsumerlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcConsumerlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root with attachToRoot false gives the inflated view layout parameters from that
        // parent without adding it.
        return DataBindingUtil.inflate(inflater, R.layout.ac_consumerlist, root, attachToRoot);
    }

    @NonNull
    public static AcConsumerlistBinding bind(@NonNull View view) {
        // DataBindingUtil looks up the binding for the given view instead of constructing one
        // here.
        return DataBindingUtil.bind(view);
    }
}
