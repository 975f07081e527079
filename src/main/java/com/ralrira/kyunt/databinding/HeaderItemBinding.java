package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderItemBinding implements ViewBinding {


    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
