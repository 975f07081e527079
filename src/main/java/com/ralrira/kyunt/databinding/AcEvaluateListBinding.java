package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * @describe 评价列表
 */
public final class AcEvaluateListBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // The field is read at call time, so reassigning rootLayout changes what getRoot returns.
        return rootLayout;
    }
    @NonNull
    public ConstraintLayout rootLayout;
}
