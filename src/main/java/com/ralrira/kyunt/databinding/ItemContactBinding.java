package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.bean.ContactBean;

public abstract class ItemContactBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    public ContactBean mContact;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemContactBinding(Object obj, View view, TextView phoneText, TextView nameText) {
        super(obj, view, 0);
        this.phoneText = phoneText;
        this.nameText = nameText;
    }

    public abstract void setContact(@Nullable ContactBean contactBean);
}
