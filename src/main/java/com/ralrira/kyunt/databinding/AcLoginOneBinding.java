package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcLoginOneBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    public AcLoginOneBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton firstButton,
        @NonNull AppCompatButton secondButton, @NonNull TextView titleText,
        @NonNull AppCompatCheckBox agreementCheckBox, @NonNull ImageView logoImage,
        @NonNull TextView hintText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.agreementCheckBox = agreementCheckBox;
        this.logoImage = logoImage;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
