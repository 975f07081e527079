package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.GoodsSourceListBean;

public abstract class ItemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView route;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView unloadText;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView settleType;

    @NonNull
    public final TextView vehicleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView shipperText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView loadingTimeText;

    @Bindable
    protected GoodsSourceListBean.ContentBean goodsSourceContent;

    @Bindable
    protected int position;

    protected ItemGoodsBinding(Object _bindingComponent, View _root,
            AppCompatButton actionButton,
            AppCompatImageView imageView,
            TextView route,
            TextView time,
            TextView unloadText,
            TextView goodsName,
            TextView settleType,
            TextView vehicleText,
            TextView countText,
            TextView shipperText,
            TextView statusText,
            TextView loadingTimeText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.route = route;
        this.time = time;
        this.unloadText = unloadText;
        this.goodsName = goodsName;
        this.settleType = settleType;
        this.vehicleText = vehicleText;
        this.countText = countText;
        this.shipperText = shipperText;
        this.statusText = statusText;
        this.loadingTimeText = loadingTimeText;
    }

    public abstract void setContent(@Nullable GoodsSourceListBean.ContentBean content);

    @Nullable
    public GoodsSourceListBean.ContentBean getContent() {
        return goodsSourceContent;
    }

    public abstract void setColor(@Nullable int color);

    @Nullable
    public int getColor() {
        return position;
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_goods, root, attachToRoot);
    }

    @NonNull
    public static ItemGoodsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
