package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes 0 observable fields, so subclasses track no field changes.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {

    public FragmentContactBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
