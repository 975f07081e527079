package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class AcWayProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeHeadBlackBinding includeTitle;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final LinearLayout clGoodsDetails;

    @NonNull
    public final RecyclerView rvCargo;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvServiceAgreement;

    @NonNull
    public final CheckBox checkBoxPrivacy;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final CheckBox checkBoxLicense;

    @NonNull
    public final TextView tvServiceLicense;

    @NonNull
    public final AppCompatButton btnConfirm;

    private AcWayProgressBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeHeadBlackBinding includeTitle, @NonNull RecyclerView rvOrder, @NonNull LinearLayout clGoodsDetails, @NonNull RecyclerView rvCargo, @NonNull TextView tvPhoto, @NonNull CheckBox checkBox, @NonNull TextView tvServiceAgreement, @NonNull CheckBox checkBoxPrivacy, @NonNull TextView tvPrivacyAgreement, @NonNull CheckBox checkBoxLicense, @NonNull TextView tvServiceLicense, @NonNull AppCompatButton btnConfirm) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.rvOrder = rvOrder;
        this.clGoodsDetails = clGoodsDetails;
        this.rvCargo = rvCargo;
        this.tvPhoto = tvPhoto;
        this.checkBox = checkBox;
        this.tvServiceAgreement = tvServiceAgreement;
        this.checkBoxPrivacy = checkBoxPrivacy;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.checkBoxLicense = checkBoxLicense;
        this.tvServiceLicense = tvServiceLicense;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcWayProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWayProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_way_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcWayProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleView == null) {
                break missingId;
            }
            IncludeHeadBlackBinding includeTitle = IncludeHeadBlackBinding.bind(includeTitleView);

            id = R.id.rv_order;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }

            id = R.id.cl_goods_details;
            LinearLayout clGoodsDetails = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsDetails == null) {
                break missingId;
            }

            id = R.id.rv_cargo;
            RecyclerView rvCargo = ViewBindings.findChildViewById(rootView, id);
            if (rvCargo == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_service_agreement;
            TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceAgreement == null) {
                break missingId;
            }

            id = R.id.check_box_privacy;
            CheckBox checkBoxPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_privacy_agreement;
            TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.check_box_license;
            CheckBox checkBoxLicense = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxLicense == null) {
                break missingId;
            }

            id = R.id.tv_service_license;
            TextView tvServiceLicense = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceLicense == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            return new AcWayProgressBinding((ConstraintLayout) rootView, includeTitle, rvOrder, clGoodsDetails, rvCargo, tvPhoto, checkBox, tvServiceAgreement, checkBoxPrivacy, tvPrivacyAgreement, checkBoxLicense, tvServiceLicense, btnConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
