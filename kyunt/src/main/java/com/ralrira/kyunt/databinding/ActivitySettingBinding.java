package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.widgets.view.SettingItem;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SettingItem stSettingSecret;

    @NonNull
    public final SettingItem stSettingNotify;

    @NonNull
    public final SettingItem stSettingClear;

    @NonNull
    public final SettingItem stSettingUpdate;

    @NonNull
    public final SettingItem stSettingAbout;

    @NonNull
    public final SettingItem stSettingDelete;

    @NonNull
    public final AppCompatButton btnLogout;

    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull SettingItem stSettingSecret, @NonNull SettingItem stSettingNotify, @NonNull SettingItem stSettingClear, @NonNull SettingItem stSettingUpdate, @NonNull SettingItem stSettingAbout, @NonNull SettingItem stSettingDelete, @NonNull AppCompatButton btnLogout) {
        this.rootView = rootView;
        this.stSettingSecret = stSettingSecret;
        this.stSettingNotify = stSettingNotify;
        this.stSettingClear = stSettingClear;
        this.stSettingUpdate = stSettingUpdate;
        this.stSettingAbout = stSettingAbout;
        this.stSettingDelete = stSettingDelete;
        this.btnLogout = btnLogout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.st_setting_secret;
            SettingItem stSettingSecret = ViewBindings.findChildViewById(rootView, id);
            if (stSettingSecret == null) {
                break missingId;
            }

            id = R.id.st_setting_notify;
            SettingItem stSettingNotify = ViewBindings.findChildViewById(rootView, id);
            if (stSettingNotify == null) {
                break missingId;
            }

            id = R.id.st_setting_clear;
            SettingItem stSettingClear = ViewBindings.findChildViewById(rootView, id);
            if (stSettingClear == null) {
                break missingId;
            }

            id = R.id.st_setting_update;
            SettingItem stSettingUpdate = ViewBindings.findChildViewById(rootView, id);
            if (stSettingUpdate == null) {
                break missingId;
            }

            id = R.id.st_setting_about;
            SettingItem stSettingAbout = ViewBindings.findChildViewById(rootView, id);
            if (stSettingAbout == null) {
                break missingId;
            }

            id = R.id.st_setting_delete;
            SettingItem stSettingDelete = ViewBindings.findChildViewById(rootView, id);
            if (stSettingDelete == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            return new ActivitySettingBinding((ConstraintLayout) rootView, stSettingSecret, stSettingNotify, stSettingClear, stSettingUpdate, stSettingAbout, stSettingDelete, btnLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
