package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class AcWaybillErrorUploadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton tvUpload;

    @NonNull
    public final EditText etTagContent;

    @NonNull
    public final IncludeHeadBinding includeTitle;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final RecyclerView rvErrorType;

    @NonNull
    public final TextView sendAreaText;

    @NonNull
    public final TextView receiveAreaText;

    @NonNull
    public final TextView imgRecyclerView;

    @NonNull
    public final TextView type;

    @Bindable
    protected WaybillBean mWaybillBean;

    protected AcWaybillErrorUploadBinding(Object _bindingComponent, View _root,
            AppCompatButton tvUpload,
            EditText etTagContent,
            IncludeHeadBinding includeTitle,
            RecyclerView rvPhoto,
            RecyclerView rvErrorType,
            TextView sendAreaText,
            TextView receiveAreaText,
            TextView imgRecyclerView,
            TextView type) {
        super(_bindingComponent, _root, 1);
        this.tvUpload = tvUpload;
        this.etTagContent = etTagContent;
        this.includeTitle = includeTitle;
        this.rvPhoto = rvPhoto;
        this.rvErrorType = rvErrorType;
        this.sendAreaText = sendAreaText;
        this.receiveAreaText = receiveAreaText;
        this.imgRecyclerView = imgRecyclerView;
        this.type = type;
    }

    public abstract void setWaybill(@Nullable WaybillBean waybill);

    @Nullable
    public WaybillBean getWaybill() {
        return mWaybillBean;
    }

    @NonNull
    public static AcWaybillErrorUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWaybillErrorUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ac_waybill_error_upload, root, attachToRoot);
    }

    @NonNull
    public static AcWaybillErrorUploadBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
