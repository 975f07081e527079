package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.GoodsSourceListBean;

public abstract class AcGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton tvSnapped;

    @NonNull
    public final IncludeHeadBlackBinding ic;

    @NonNull
    public final TextView vehicleLengthText;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView predictKmText;

    @NonNull
    public final TextView predictTimeText;

    @NonNull
    public final TextView billingText;

    @NonNull
    public final TextView settleTypeText;

    @NonNull
    public final TextView loadingTimeText;

    @NonNull
    public final TextView goodsTypeText;

    @NonNull
    public final TextView vehicleModelText;

    @NonNull
    public final TextView measureInfoText;

    @Bindable
    protected GoodsSourceListBean.ContentBean mContent;

    protected AcGoodsDetailBinding(Object _bindingComponent, View _root,
            AppCompatButton tvSnapped,
            IncludeHeadBlackBinding ic,
            TextView vehicleLengthText,
            TextView goodsNameText,
            TextView predictKmText,
            TextView predictTimeText,
            TextView billingText,
            TextView settleTypeText,
            TextView loadingTimeText,
            TextView goodsTypeText,
            TextView vehicleModelText,
            TextView measureInfoText) {
        super(_bindingComponent, _root, 0);
        this.tvSnapped = tvSnapped;
        this.ic = ic;
        this.vehicleLengthText = vehicleLengthText;
        this.goodsNameText = goodsNameText;
        this.predictKmText = predictKmText;
        this.predictTimeText = predictTimeText;
        this.billingText = billingText;
        this.settleTypeText = settleTypeText;
        this.loadingTimeText = loadingTimeText;
        this.goodsTypeText = goodsTypeText;
        this.vehicleModelText = vehicleModelText;
        this.measureInfoText = measureInfoText;
    }

    public abstract void setBean(@Nullable GoodsSourceListBean.ContentBean bean);

    @Nullable
    public GoodsSourceListBean.ContentBean getBean() {
        return mContent;
    }

    @NonNull
    public static AcGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ac_goods_detail, root, attachToRoot);
    }

    @NonNull
    public static AcGoodsDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
