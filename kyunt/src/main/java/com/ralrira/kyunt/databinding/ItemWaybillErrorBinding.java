package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse;

public abstract class ItemWaybillErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @Bindable
    protected WaybillErrorInfoResponse mContent;

    protected ItemWaybillErrorBinding(Object _bindingComponent, View _root,
            ImageView img,
            TextView tvCode,
            TextView tvFlag,
            TextView tvTime,
            TextView tvType) {
        super(_bindingComponent, _root, 0);
        this.img = img;
        this.tvCode = tvCode;
        this.tvFlag = tvFlag;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    public abstract void setItem(@Nullable WaybillErrorInfoResponse item);

    @Nullable
    public WaybillErrorInfoResponse getItem() {
        return mContent;
    }

    @NonNull
    public static ItemWaybillErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaybillErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_waybill_error, root, attachToRoot);
    }

    @NonNull
    public static ItemWaybillErrorBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
