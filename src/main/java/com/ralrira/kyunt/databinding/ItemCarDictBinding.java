package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.response.CarDictResponse;

public abstract class ItemCarDictBinding extends ViewDataBinding {


    @Bindable
    public CarDictResponse.ContentBean content;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    public ItemCarDictBinding(Object _bindingComponent, View _root, TextView nameText,
        TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.valueText = valueText;
    }


    public abstract void setContent(@Nullable CarDictResponse.ContentBean content);

}
