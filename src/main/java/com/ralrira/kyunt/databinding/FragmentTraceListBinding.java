package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTraceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TableLayout tableLayout;

    public FragmentTraceListBinding(@NonNull ConstraintLayout rootView, @NonNull TableLayout tableLayout) {
        this.rootView = rootView;
        this.tableLayout = tableLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
