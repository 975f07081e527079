package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class AcLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final AppCompatButton btGetCode;

    @NonNull
    public final AppCompatButton btLogin;

    @NonNull
    public final TextView codeLoginHint;

    @NonNull
    public final TextView codeLoginTab;

    @NonNull
    public final EditText etLoginCode;

    @NonNull
    public final EditText etLoginPassword;

    @NonNull
    public final EditText etLoginPhone;

    @NonNull
    public final TextView loginMainProtocol;

    @NonNull
    public final TextView passwordLoginHint;

    @NonNull
    public final TextView passwordLoginTab;

    @NonNull
    public final TextView passwordLoginTips;

    @NonNull
    public final TextView switchToOldPhone;

    private AcLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox agreementCheckBox, @NonNull AppCompatButton btGetCode,
            @NonNull AppCompatButton btLogin, @NonNull TextView codeLoginHint,
            @NonNull TextView codeLoginTab, @NonNull EditText etLoginCode,
            @NonNull EditText etLoginPassword, @NonNull EditText etLoginPhone,
            @NonNull TextView loginMainProtocol, @NonNull TextView passwordLoginHint,
            @NonNull TextView passwordLoginTab, @NonNull TextView passwordLoginTips,
            @NonNull TextView switchToOldPhone) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.btGetCode = btGetCode;
        this.btLogin = btLogin;
        this.codeLoginHint = codeLoginHint;
        this.codeLoginTab = codeLoginTab;
        this.etLoginCode = etLoginCode;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.loginMainProtocol = loginMainProtocol;
        this.passwordLoginHint = passwordLoginHint;
        this.passwordLoginTab = passwordLoginTab;
        this.passwordLoginTips = passwordLoginTips;
        this.switchToOldPhone = switchToOldPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.agreement_check_box;
            AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }
            id = R.id.bt_getCode;
            AppCompatButton btGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btGetCode == null) {
                break missingId;
            }
            id = R.id.bt_login;
            AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }
            id = R.id.code_login_hint;
            TextView codeLoginHint = ViewBindings.findChildViewById(rootView, id);
            if (codeLoginHint == null) {
                break missingId;
            }
            id = R.id.code_login_tab;
            TextView codeLoginTab = ViewBindings.findChildViewById(rootView, id);
            if (codeLoginTab == null) {
                break missingId;
            }
            id = R.id.et_login_code;
            EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
            if (etLoginCode == null) {
                break missingId;
            }
            id = R.id.et_login_password;
            EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }
            id = R.id.et_login_phone;
            EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPhone == null) {
                break missingId;
            }
            id = R.id.login_main_protocol;
            TextView loginMainProtocol = ViewBindings.findChildViewById(rootView, id);
            if (loginMainProtocol == null) {
                break missingId;
            }
            id = R.id.password_login_hint;
            TextView passwordLoginHint = ViewBindings.findChildViewById(rootView, id);
            if (passwordLoginHint == null) {
                break missingId;
            }
            id = R.id.password_login_tab;
            TextView passwordLoginTab = ViewBindings.findChildViewById(rootView, id);
            if (passwordLoginTab == null) {
                break missingId;
            }
            id = R.id.password_login_tips;
            TextView passwordLoginTips = ViewBindings.findChildViewById(rootView, id);
            if (passwordLoginTips == null) {
                break missingId;
            }
            id = R.id.switch_to_old_phone;
            TextView switchToOldPhone = ViewBindings.findChildViewById(rootView, id);
            if (switchToOldPhone == null) {
                break missingId;
            }
            return new AcLoginBinding((ConstraintLayout) rootView, agreementCheckBox, btGetCode,
                    btLogin, codeLoginHint, codeLoginTab, etLoginCode, etLoginPassword,
                    etLoginPhone, loginMainProtocol, passwordLoginHint, passwordLoginTab,
                    passwordLoginTips, switchToOldPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
