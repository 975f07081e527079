/*
 * Keeps the root ConstraintLayout of the ac_trace_detail layout as its only reference. Both
 * inflate overloads feed bind, which null-checks the root and casts it before building the
 * binding.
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

/**
 * 跟车详情
 */
public final class AcTraceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AcTraceDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcTraceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout inflates without attaching, so any parent gives only layout params. addView
     * attaches the result only when attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static AcTraceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_trace_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcTraceDetailBinding bind(@NonNull View rootView) {
        // This runtime check covers callers that pass null despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException for any root other than a ConstraintLayout.
        return new AcTraceDetailBinding((ConstraintLayout) rootView);
    }
}
