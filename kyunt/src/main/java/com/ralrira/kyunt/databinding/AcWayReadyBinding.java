package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class AcWayReadyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeHeadBlackBinding includeHead;

    @NonNull
    public final TextView tvPicTitle;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivAddPic;

    @NonNull
    public final ImageView ivDeletePic;

    @NonNull
    public final CheckBox cbSafety;

    @NonNull
    public final TextView tvSafety;

    @NonNull
    public final CheckBox cbHealth;

    @NonNull
    public final TextView tvHealth;

    @NonNull
    public final CheckBox cbTrans;

    @NonNull
    public final TextView tvTrans;

    @NonNull
    public final AppCompatButton btnSubmit;

    private AcWayReadyBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeHeadBlackBinding includeHead, @NonNull TextView tvPicTitle, @NonNull ImageView ivPic, @NonNull ImageView ivAddPic, @NonNull ImageView ivDeletePic, @NonNull CheckBox cbSafety, @NonNull TextView tvSafety, @NonNull CheckBox cbHealth, @NonNull TextView tvHealth, @NonNull CheckBox cbTrans, @NonNull TextView tvTrans, @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.includeHead = includeHead;
        this.tvPicTitle = tvPicTitle;
        this.ivPic = ivPic;
        this.ivAddPic = ivAddPic;
        this.ivDeletePic = ivDeletePic;
        this.cbSafety = cbSafety;
        this.tvSafety = tvSafety;
        this.cbHealth = cbHealth;
        this.tvHealth = tvHealth;
        this.cbTrans = cbTrans;
        this.tvTrans = tvTrans;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcWayReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWayReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_way_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcWayReadyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_head;
            View includeHeadView = ViewBindings.findChildViewById(rootView, id);
            if (includeHeadView == null) {
                break missingId;
            }
            IncludeHeadBlackBinding includeHead = IncludeHeadBlackBinding.bind(includeHeadView);

            id = R.id.tv_pic_title;
            TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPicTitle == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_add_pic;
            ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPic == null) {
                break missingId;
            }

            id = R.id.iv_delete_pic;
            ImageView ivDeletePic = ViewBindings.findChildViewById(rootView, id);
            if (ivDeletePic == null) {
                break missingId;
            }

            id = R.id.cb_safety;
            CheckBox cbSafety = ViewBindings.findChildViewById(rootView, id);
            if (cbSafety == null) {
                break missingId;
            }

            id = R.id.tv_safety;
            TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
            if (tvSafety == null) {
                break missingId;
            }

            id = R.id.cb_health;
            CheckBox cbHealth = ViewBindings.findChildViewById(rootView, id);
            if (cbHealth == null) {
                break missingId;
            }

            id = R.id.tv_health;
            TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
            if (tvHealth == null) {
                break missingId;
            }

            id = R.id.cb_trans;
            CheckBox cbTrans = ViewBindings.findChildViewById(rootView, id);
            if (cbTrans == null) {
                break missingId;
            }

            id = R.id.tv_trans;
            TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
            if (tvTrans == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            return new AcWayReadyBinding((ConstraintLayout) rootView, includeHead, tvPicTitle, ivPic, ivAddPic, ivDeletePic, cbSafety, tvSafety, cbHealth, tvHealth, cbTrans, tvTrans, btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
