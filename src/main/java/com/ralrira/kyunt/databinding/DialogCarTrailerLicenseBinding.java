package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.response.CarLicenseResponse;

/**
 * Base of the trailer license dialog binding. The Impl subclass supplies setCarLicense and all
 * view wiring.
 */
public abstract class DialogCarTrailerLicenseBinding extends ViewDataBinding {

    public static final int defaultState = 0;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatEditText grossMassEdit;

    @NonNull
    public final AppCompatEditText vinEdit;

    @NonNull
    public final AppCompatEditText plateNumEdit;

    @NonNull
    public final TextView vehicleTypeView;

    /**
     * Read by the Impl's inverse watchers and executeBindings, and set through setCarLicense.
     */
    @Bindable
    public CarLicenseResponse mCarLicense;

    public DialogCarTrailerLicenseBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatEditText grossMassEdit, AppCompatEditText vinEdit, AppCompatEditText plateNumEdit, TextView vehicleTypeView) {
        // 0 observable local fields, which matches the Impl's onFieldChange always returning
        // false.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.grossMassEdit = grossMassEdit;
        this.vinEdit = vinEdit;
        this.plateNumEdit = plateNumEdit;
        this.vehicleTypeView = vehicleTypeView;
    }

    public abstract void setCarLicense(@Nullable CarLicenseResponse carLicense);
}
