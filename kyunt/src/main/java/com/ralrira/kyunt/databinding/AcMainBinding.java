/*
 * Typed wrapper around a layout whose only kept view is its ConstraintLayout root; the inflate
 * overloads build the view and pass it to bind.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrira.kyunt.R;

public final class AcMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AcMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true adds the inflated root to parent by hand, which throws if parent is
        // null.
        View root = inflater.inflate(R.layout.ac_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMainBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly; a root of another type fails the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AcMainBinding((ConstraintLayout) rootView);
    }
}
