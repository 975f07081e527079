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

public abstract class ItemWaybillInnerBinding extends ViewDataBinding {
    @NonNull
    public final TextView measureInfoView;

    @NonNull
    public final TextView startTxt;

    @NonNull
    public final TextView stateInfoView;

    @NonNull
    public final TextView stopTxt;

    @NonNull
    public final TextView timeTxt;

    @Bindable
    protected WaybillListBean.ContentBean mContent;

    protected ItemWaybillInnerBinding(Object _bindingComponent, View _root,
            TextView measureInfoView,
            TextView startTxt,
            TextView stateInfoView,
            TextView stopTxt,
            TextView timeTxt) {
        super(_bindingComponent, _root, 0);
        this.measureInfoView = measureInfoView;
        this.startTxt = startTxt;
        this.stateInfoView = stateInfoView;
        this.stopTxt = stopTxt;
        this.timeTxt = timeTxt;
    }

    public abstract void setItem(@Nullable WaybillListBean.ContentBean item);

    @Nullable
    public WaybillListBean.ContentBean getItem() {
        return mContent;
    }

    @NonNull
    public static ItemWaybillInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaybillInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_waybill_inner, root, attachToRoot);
    }

    @NonNull
    public static ItemWaybillInnerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
