/*
 * View binding for item_captain. It holds only its LinearLayout root and has no child lookups.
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

public final class ItemCaptainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemCaptainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaptainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaptainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so a given parent only supplies layout parameters.
        // attachToParent then adds the view, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_captain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaptainBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException naming rootView. A root of another type fails
        // the LinearLayout cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCaptainBinding((LinearLayout) rootView);
    }
}
