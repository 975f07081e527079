package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 资料认证
 */
public final class AcAuthenticationBinding implements ViewBinding {
    /**
     * The only accessor is getRoot, which the ViewBinding interface requires for the whole layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
