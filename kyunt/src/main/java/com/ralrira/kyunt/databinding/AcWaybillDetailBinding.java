package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.WaybillBean;
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView;
import com.ralrira.kyunt.view.widgets.view.CarLoadInfoView;
import com.ralrira.kyunt.view.widgets.view.SettingItem;

public abstract class AcWaybillDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNav;

    @NonNull
    public final AppCompatButton btnRight;

    @NonNull
    public final CarLoadInfoView carAddInfoView;

    @NonNull
    public final BankAccountInfoView carInfoView;

    @NonNull
    public final CarLoadInfoView carLoadInfoView;

    @NonNull
    public final LinearLayout llAddcarPhone;

    @NonNull
    public final SettingItem llNav1;

    @NonNull
    public final SettingItem llNav2;

    @NonNull
    public final IncludeHeadBlackBinding toolBar;

    @NonNull
    public final SettingItem tvContactLeft;

    @NonNull
    public final SettingItem tvContactRight;

    @Bindable
    protected WaybillBean mBean;

    protected AcWaybillDetailBinding(Object _bindingComponent, View _root,
            AppCompatButton btnNav,
            AppCompatButton btnRight,
            CarLoadInfoView carAddInfoView,
            BankAccountInfoView carInfoView,
            CarLoadInfoView carLoadInfoView,
            LinearLayout llAddcarPhone,
            SettingItem llNav1,
            SettingItem llNav2,
            IncludeHeadBlackBinding toolBar,
            SettingItem tvContactLeft,
            SettingItem tvContactRight) {
        super(_bindingComponent, _root, 0);
        this.btnNav = btnNav;
        this.btnRight = btnRight;
        this.carAddInfoView = carAddInfoView;
        this.carInfoView = carInfoView;
        this.carLoadInfoView = carLoadInfoView;
        this.llAddcarPhone = llAddcarPhone;
        this.llNav1 = llNav1;
        this.llNav2 = llNav2;
        this.toolBar = toolBar;
        this.tvContactLeft = tvContactLeft;
        this.tvContactRight = tvContactRight;
    }

    public abstract void setBean(@Nullable WaybillBean bean);

    @Nullable
    public WaybillBean getBean() {
        return mBean;
    }

    @NonNull
    public static AcWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWaybillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ac_waybill_detail, root, attachToRoot);
    }

    @NonNull
    public static AcWaybillDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
