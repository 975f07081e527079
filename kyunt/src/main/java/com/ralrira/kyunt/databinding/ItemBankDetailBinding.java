/*
 * Base binding for item_bank_detail, holding two TextViews and a BankDetailResponse variable. The
 * subclass implements setBankDetail and writes the response's bankName and interBankNo into the
 * views. inflate and bind go through DataBindingUtil.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /**
     * Public so the subclass can read it when binding. Assigning it directly skips the dirty bit
     * and the rebind, so only setBankDetail brings the views up to date.
     */
    @Bindable
    public BankDetailResponse bankDetail;

    @NonNull
    public final TextView interBankNoText;

    public ItemBankDetailBinding(Object _bindingComponent, View _root,
        TextView bankNameText, TextView interBankNoText) {
        // Zero observable local fields: the response is not observed, so later changes inside it
        // reach the views only through another setBankDetail call.
        super(_bindingComponent, _root, 0);
        this.bankNameText = bankNameText;
        this.interBankNoText = interBankNoText;
    }


    public abstract void setBankDetail(@Nullable BankDetailResponse bankDetail);

    @NonNull
    public static ItemBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root; a null root returns it
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.item_bank_detail, root, attachToRoot);
    }

    @NonNull
    public static ItemBankDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
