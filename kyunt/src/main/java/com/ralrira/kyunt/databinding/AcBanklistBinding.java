/*
 * Data-binding base type for the ac_banklist layout, exposing its confirm button, included header
 * binding and recycler view as public final fields. Instances come from DataBindingUtil through
 * inflate or bind. A BankListAViewModel reference is held in mViewModel as a bindable property.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.ralrira.kyunt.viewmodel.BankListAViewModel;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the bank list views; the Impl subclass fills them from the array built by mapBindings.
 */
public abstract class AcBanklistBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * Binding of an included header layout, so the header's own views are reached through this
     * object rather than directly.
     */
    @NonNull
    public final IncludeHeadBlackBinding headBinding;

    @NonNull
    public final RecyclerView recyclerView;

    public AcBanklistBinding(Object _bindingComponent, View _root,
            AppCompatButton confirmButton, IncludeHeadBlackBinding headBinding,
            RecyclerView recyclerView) {
        // A local field count of 0 means this binding observes no observable fields.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.headBinding = headBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * The Impl subclass implements this as a no-op.
     */
    public abstract void bindListeners();

    @Bindable
    protected BankListAViewModel mViewModel;

    /**
     * Only assigns the field; no property-change notification is raised in this method.
     */
    public void setViewModel(@Nullable BankListAViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public BankListAViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcBanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcBanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is inferred from this method's return
        // type, so the layout must map to this binding class or the return fails with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.ac_banklist, root, attachToRoot);
    }

    @NonNull
    public static AcBanklistBinding bind(@NonNull View view) {
        // The binding object is resolved by DataBindingUtil for the given root view rather than
        // built here.
        return DataBindingUtil.bind(view);
    }
}
