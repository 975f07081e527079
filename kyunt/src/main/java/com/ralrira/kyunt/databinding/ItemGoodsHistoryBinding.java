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
import com.ralrira.kyunt.model.response.GoodsSourceListBean;

public abstract class ItemGoodsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoadAddress;

    @NonNull
    public final TextView tvUnloadAddress;

    @NonNull
    public final TextView tvGoodsInfo;

    @NonNull
    public final TextView tvSettleType;

    @NonNull
    public final TextView tvVehicleInfo;

    @NonNull
    public final TextView tvCompetition;

    @NonNull
    public final TextView tvCompetiStatus;

    @NonNull
    public final TextView tvCompetitionTime;

    @NonNull
    public final TextView tvLoadingTime;

    @Bindable
    protected GoodsSourceListBean.ContentBean Item;

    protected ItemGoodsHistoryBinding(Object _bindingComponent, View _root,
            TextView tvLoadAddress,
            TextView tvUnloadAddress,
            TextView tvGoodsInfo,
            TextView tvSettleType,
            TextView tvVehicleInfo,
            TextView tvCompetition,
            TextView tvCompetiStatus,
            TextView tvCompetitionTime,
            TextView tvLoadingTime) {
        super(_bindingComponent, _root, 0);
        this.tvLoadAddress = tvLoadAddress;
        this.tvUnloadAddress = tvUnloadAddress;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvSettleType = tvSettleType;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvCompetition = tvCompetition;
        this.tvCompetiStatus = tvCompetiStatus;
        this.tvCompetitionTime = tvCompetitionTime;
        this.tvLoadingTime = tvLoadingTime;
    }

    public abstract void setContent(@Nullable GoodsSourceListBean.ContentBean content);

    @Nullable
    public GoodsSourceListBean.ContentBean getContent() {
        return Item;
    }

    @NonNull
    public static ItemGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_history, root, attachToRoot);
    }

    @NonNull
    public static ItemGoodsHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
