package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the author info layout; its root is reached only through the ViewBinding getRoot
 * accessor.
 */
public final class AcAuthorInfoBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
