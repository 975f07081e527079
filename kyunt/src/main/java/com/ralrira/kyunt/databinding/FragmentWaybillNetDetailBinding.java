package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.WaybillBean;

public abstract class FragmentWaybillNetDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView dispatchDateText;

    @NonNull
    public final TextView dispatchUserNameText;

    @NonNull
    public final TextView measureInfoText;

    @NonNull
    public final TextView dispatchBatchCodeText;

    @NonNull
    public final TextView loadingAddressText;

    @NonNull
    public final TextView senderPhoneText;

    @NonNull
    public final TextView predictKmText;

    @NonNull
    public final TextView predictTimeText;

    @NonNull
    public final TextView settleOpenBankText;

    @NonNull
    public final TextView stateInfoText;

    @NonNull
    public final TextView receiverPhoneText;

    @NonNull
    public final TextView unloadingAddressText;

    @Bindable
    protected WaybillBean mWaybill;

    protected FragmentWaybillNetDetailBinding(Object _bindingComponent, View _root,
            LinearLayout contentLayout,
            TextView quantityText,
            TextView dispatchDateText,
            TextView dispatchUserNameText,
            TextView measureInfoText,
            TextView dispatchBatchCodeText,
            TextView loadingAddressText,
            TextView senderPhoneText,
            TextView predictKmText,
            TextView predictTimeText,
            TextView settleOpenBankText,
            TextView stateInfoText,
            TextView receiverPhoneText,
            TextView unloadingAddressText) {
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.quantityText = quantityText;
        this.dispatchDateText = dispatchDateText;
        this.dispatchUserNameText = dispatchUserNameText;
        this.measureInfoText = measureInfoText;
        this.dispatchBatchCodeText = dispatchBatchCodeText;
        this.loadingAddressText = loadingAddressText;
        this.senderPhoneText = senderPhoneText;
        this.predictKmText = predictKmText;
        this.predictTimeText = predictTimeText;
        this.settleOpenBankText = settleOpenBankText;
        this.stateInfoText = stateInfoText;
        this.receiverPhoneText = receiverPhoneText;
        this.unloadingAddressText = unloadingAddressText;
    }

    public abstract void setWaybill(@Nullable WaybillBean waybill);

    @Nullable
    public WaybillBean getWaybill() {
        return mWaybill;
    }

    @NonNull
    public static FragmentWaybillNetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaybillNetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_waybill_net_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentWaybillNetDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
