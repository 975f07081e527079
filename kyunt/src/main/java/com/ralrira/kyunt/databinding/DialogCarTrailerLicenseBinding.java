/*
 * Declares the data-binding type for the trailer license dialog. It holds a confirm button, three
 * edit fields and a vehicle type text view as final fields, plus a bindable CarLicenseResponse.
 * Callers get an instance from inflate or bind, which both go through DataBindingUtil with the
 * dialog_car_trailer_license layout. They then hand the license to the abstract setCarLicense, and
 * getCarLicense reads the same field back.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /**
     * Declared abstract, so the concrete binding decides how the value reaches mCarLicense and the
     * views; the annotation allows null.
     */
    public abstract void setCarLicense(@Nullable CarLicenseResponse carLicense);

    @Nullable
    public com.ralrira.kyunt.model.response.CarLicenseResponse getCarLicense() {
        // Returns whatever mCarLicense holds, which is null until a license is set; because the
        // field is public, direct writes also show up here.
        return mCarLicense;
    }

    @NonNull
    public static DialogCarTrailerLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and false, so the inflated view has no parent and gets no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarTrailerLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The layout id tells DataBindingUtil which generated binding to build, and the result is
        // typed by inference as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_car_trailer_license, root, attachToRoot);
    }

    @NonNull
    public static DialogCarTrailerLicenseBinding bind(@NonNull View view) {
        // DataBindingUtil returns the binding already attached to this view if there is one,
        // otherwise it creates one; the view has to be the root of an inflated binding layout.
        return DataBindingUtil.bind(view);
    }
}
