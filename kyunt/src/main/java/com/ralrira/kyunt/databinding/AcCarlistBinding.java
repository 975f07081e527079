/*
 * Data-binding base type for the ac_carlist layout, giving direct access to the included header
 * binding, an image view and a SlideRecyclerView. DataBindingUtil creates the concrete binding in
 * inflate and bind, and a CarListAViewModel is stored as the bindable mViewModel property.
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
import androidx.databinding.ViewDataBinding;
import com.ralrira.kyunt.viewmodel.CarListAViewModel;
import androidx.databinding.Bindable;

import com.ralrira.kyunt.view.widgets.view.SlideRecyclerView;

/**
 * 车辆列表
 */
public abstract class AcCarlistBinding extends ViewDataBinding {
    @NonNull
    public final IncludeHeadBinding headBinding;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as the project's SlideRecyclerView rather than a plain RecyclerView, so callers get
     * that widget's own methods without casting.
     */
    @NonNull
    public final SlideRecyclerView recyclerView;

    public AcCarlistBinding(Object _bindingComponent, View _root,
            IncludeHeadBinding headBinding, ImageView imageView,
            SlideRecyclerView recyclerView) {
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

    @Bindable
    protected CarListAViewModel mViewModel;

    /**
     * Stores the reference only; nothing here notifies observers or requests a rebind.
     */
    public void setViewModel(@Nullable CarListAViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public CarListAViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcCarlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCarlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false and a non-null
        // root it only takes layout parameters from it.
        return DataBindingUtil.inflate(inflater, R.layout.ac_carlist, root, attachToRoot);
    }

    @NonNull
    public static AcCarlistBinding bind(@NonNull View view) {
        // The inferred generic casts the result to this type, so the view must be the root of an
        // ac_carlist layout.
        return DataBindingUtil.bind(view);
    }
}
