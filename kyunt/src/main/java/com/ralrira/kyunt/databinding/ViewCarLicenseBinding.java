/*
 * Gives typed access to the root LinearLayout of the view_car_license layout. Inflation goes
 * through the three-argument inflate, which never lets the inflater attach and instead adds the
 * view itself when asked, before bind checks and casts it.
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

public final class ViewCarLicenseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewCarLicenseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCarLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root comes back detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCarLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false at this point, so the addView below is the only attach.
        View root = inflater.inflate(R.layout.view_car_license, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCarLicenseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A non-LinearLayout root causes ClassCastException.
        return new ViewCarLicenseBinding((LinearLayout) rootView);
    }
}
