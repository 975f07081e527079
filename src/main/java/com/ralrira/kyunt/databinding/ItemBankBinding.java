package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBankBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }


}
