package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.WaybillListBean;
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView;

public abstract class ItemPayWaybillBinding extends ViewDataBinding {
    @NonNull
    public final BankAccountInfoView bankAccountInfo;

    @NonNull
    public final TextView tvLoadingAddress;

    @NonNull
    public final TextView tvUnloadingAddress;

    @NonNull
    public final TextView tvStateInfo;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvSettleQuantityUnit;

    @NonNull
    public final TextView tvPredictKm;

    @NonNull
    public final TextView tvDispatchBatchCode;

    @NonNull
    public final TextView tvPriceAll;

    @NonNull
    public final TextView tvCreatedAt;

    @Bindable
    protected WaybillListBean.ContentBean Item;

    protected ItemPayWaybillBinding(Object _bindingComponent, View _root,
            BankAccountInfoView bankAccountInfo,
            TextView tvLoadingAddress,
            TextView tvUnloadingAddress,
            TextView tvStateInfo,
            TextView tvGoodsName,
            TextView tvSettleQuantityUnit,
            TextView tvPredictKm,
            TextView tvDispatchBatchCode,
            TextView tvPriceAll,
            TextView tvCreatedAt) {
        super(_bindingComponent, _root, 0);
        this.bankAccountInfo = bankAccountInfo;
        this.tvLoadingAddress = tvLoadingAddress;
        this.tvUnloadingAddress = tvUnloadingAddress;
        this.tvStateInfo = tvStateInfo;
        this.tvGoodsName = tvGoodsName;
        this.tvSettleQuantityUnit = tvSettleQuantityUnit;
        this.tvPredictKm = tvPredictKm;
        this.tvDispatchBatchCode = tvDispatchBatchCode;
        this.tvPriceAll = tvPriceAll;
        this.tvCreatedAt = tvCreatedAt;
    }

    public abstract void setContent(@Nullable WaybillListBean.ContentBean content);

    @Nullable
    public WaybillListBean.ContentBean getContent() {
        return Item;
    }

    @NonNull
    public static ItemPayWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_waybill, root, attachToRoot);
    }

    @NonNull
    public static ItemPayWaybillBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
