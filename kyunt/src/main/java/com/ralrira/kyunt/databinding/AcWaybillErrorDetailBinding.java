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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.WaybillBean;
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse;

public abstract class AcWaybillErrorDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton tvUpload;

    @NonNull
    public final IncludeHeadBinding includeTitle;

    @NonNull
    public final LinearLayout llAuditProgress;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView7;

    @NonNull
    public final TextView mboundView8;

    @NonNull
    public final TextView mboundView9;

    @NonNull
    public final TextView mboundView10;

    @NonNull
    public final TextView mboundView6;

    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final TextView mboundView2;

    @Bindable
    protected WaybillBean mWaybillBean;

    @Bindable
    protected WaybillErrorInfoResponse mWaybillErrorInfo;

    protected AcWaybillErrorDetailBinding(Object _bindingComponent, View _root,
            AppCompatButton tvUpload,
            IncludeHeadBinding includeTitle,
            LinearLayout llAuditProgress,
            RecyclerView rvPhoto,
            TextView mboundView1,
            TextView mboundView3,
            TextView mboundView4,
            TextView mboundView7,
            TextView mboundView8,
            TextView mboundView9,
            TextView mboundView10,
            TextView mboundView6,
            TextView mboundView5,
            TextView mboundView2) {
        super(_bindingComponent, _root, 1);
        this.tvUpload = tvUpload;
        this.includeTitle = includeTitle;
        this.llAuditProgress = llAuditProgress;
        this.rvPhoto = rvPhoto;
        this.mboundView1 = mboundView1;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.mboundView7 = mboundView7;
        this.mboundView8 = mboundView8;
        this.mboundView9 = mboundView9;
        this.mboundView10 = mboundView10;
        this.mboundView6 = mboundView6;
        this.mboundView5 = mboundView5;
        this.mboundView2 = mboundView2;
    }

    public abstract void setWaybill(@Nullable WaybillBean waybill);

    @Nullable
    public WaybillBean getWaybill() {
        return mWaybillBean;
    }

    public abstract void setWaybillError(@Nullable WaybillErrorInfoResponse waybillError);

    @Nullable
    public WaybillErrorInfoResponse getWaybillError() {
        return mWaybillErrorInfo;
    }

    @NonNull
    public static AcWaybillErrorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWaybillErrorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ac_waybill_error_detail, root, attachToRoot);
    }

    @NonNull
    public static AcWaybillErrorDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
