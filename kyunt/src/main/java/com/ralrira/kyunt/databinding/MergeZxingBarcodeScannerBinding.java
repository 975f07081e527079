/*
 * Wraps the merge_zxing_barcode_scanner layout's root as a LinearLayout. The one-argument inflate
 * delegates to the three-argument one, which inflates without attaching, optionally adds the view
 * to parent, and hands it to bind for the null check and cast.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrira.kyunt.R;

public final class MergeZxingBarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MergeZxingBarcodeScannerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets it supply layout parameters without attaching, so the add
        // happens only in the next step.
        View root = inflater.inflate(R.layout.merge_zxing_barcode_scanner, parent, false);
        if (attachToParent) {
            // Runs only if attachToParent is true, in which case parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeZxingBarcodeScannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new MergeZxingBarcodeScannerBinding((LinearLayout) rootView);
    }
}
