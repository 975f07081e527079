/*
 * Base binding for the fragment_work layout. It holds the root ConstraintLayout, the bindings of
 * two included layouts (a black header and a four-entry top menu) and a WorkFViewModel variable.
 * The static inflate and bind methods go through DataBindingUtil, which returns the concrete
 * binding for that layout.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ralrira.kyunt.viewmodel.WorkFViewModel;
import androidx.databinding.Bindable;

public abstract class FragmentWorkBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IncludeHeadBlackBinding headBinding;

    @NonNull
    public final IcWayTopMenuBinding shortcuts;




    public FragmentWorkBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            IncludeHeadBlackBinding headBinding, IcWayTopMenuBinding shortcuts) {
        // Passes 0 as the count of observable local fields, so no observable is registered for
        // this layout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headBinding = headBinding;
        this.shortcuts = shortcuts;

    }

    /**
     * Assigned directly by setViewModel and by the subclass's setVariable. Neither path marks the
     * binding dirty or requests a rebind.
     */
    @Bindable
    protected WorkFViewModel mViewModel;

    public void setViewModel(@Nullable WorkFViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public WorkFViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. With a null root the
        // view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_work, root, attachToRoot);
    }

    @NonNull
    public static FragmentWorkBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
