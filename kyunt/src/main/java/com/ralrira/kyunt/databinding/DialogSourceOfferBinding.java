/*
 * Wraps the LinearLayout root of the dialog_source_offer layout with no child view fields, so bind
 * does nothing beyond a null check and a cast.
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

/**
 * This binding has no view fields.
 */
public final class DialogSourceOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogSourceOfferBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSourceOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSourceOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes inflate return the new root instead of the parent, so
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.dialog_source_offer, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSourceOfferBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Fails with ClassCastException if the root is not a LinearLayout.
        return new DialogSourceOfferBinding((LinearLayout) rootView);
    }
}
