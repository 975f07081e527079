package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is not final and no constructor sets it, so getRoot returns null until it is assigned.
 */
public final class FragmentEvaluateBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
