package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.WaybillInnerBean;

public abstract class AcWaybillInnerDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton tvWaybillOperation;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout llNodes;

    @NonNull
    public final IncludeHeadBlackBinding ic;

    @NonNull
    public final TextView dispatchDateView;

    @NonNull
    public final TextView dispatchUserNameView;

    @NonNull
    public final TextView dispatchBatchCodeView;

    @NonNull
    public final TextView stateInfoView;

    @NonNull
    public final TextView infoText;

    @Bindable
    protected WaybillInnerBean waybill;

    protected AcWaybillInnerDetailBinding(Object _bindingComponent, View _root,
            AppCompatButton tvWaybillOperation,
            LinearLayout contentLayout,
            LinearLayout llNodes,
            IncludeHeadBlackBinding ic,
            TextView dispatchDateView,
            TextView dispatchUserNameView,
            TextView dispatchBatchCodeView,
            TextView stateInfoView,
            TextView infoText) {
        super(_bindingComponent, _root, 0);
        this.tvWaybillOperation = tvWaybillOperation;
        this.contentLayout = contentLayout;
        this.llNodes = llNodes;
        this.ic = ic;
        this.dispatchDateView = dispatchDateView;
        this.dispatchUserNameView = dispatchUserNameView;
        this.dispatchBatchCodeView = dispatchBatchCodeView;
        this.stateInfoView = stateInfoView;
        this.infoText = infoText;
    }

    public abstract void setWaybill(@Nullable WaybillInnerBean waybill);

    @Nullable
    public WaybillInnerBean getWaybill() {
        return waybill;
    }

    @NonNull
    public static AcWaybillInnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWaybillInnerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ac_waybill_inner_detail, root, attachToRoot);
    }

    @NonNull
    public static AcWaybillInnerDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
