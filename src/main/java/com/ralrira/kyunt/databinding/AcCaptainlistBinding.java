package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the captain list layout; its root is reached only through the ViewBinding getRoot
 * accessor.
 */
public final class AcCaptainlistBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
