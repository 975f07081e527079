package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 银行卡信息
 */
public final class AcBankCardBinding implements ViewBinding {
    /**
     * The only accessor is getRoot, which the ViewBinding interface requires for the whole layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
