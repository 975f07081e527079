package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.response.BankDetailResponse;

public abstract class ItemBankDetailBinding extends ViewDataBinding {


    @NonNull
    public final TextView bankNameText;

    @Bindable
    public BankDetailResponse bankDetail;

    @NonNull
    public final TextView interBankNoText;

    public ItemBankDetailBinding(Object _bindingComponent, View _root,
        TextView bankNameText, TextView interBankNoText) {
        super(_bindingComponent, _root, 0);
        this.bankNameText = bankNameText;
        this.interBankNoText = interBankNoText;
    }


    public abstract void setBankDetail(@Nullable BankDetailResponse bankDetail);

}
