/*
 * Gives typed access to a car license dialog layout: the static inflate and bind methods get an
 * instance through DataBindingUtil, which fills the final view fields. The carLicense variable is
 * held in mCarLicense, and callers pass it through setCarLicense and read it back with
 * getCarLicense.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the view references and the bindable carLicense. setCarLicense is declared here but
 * implemented by the subclass, which also schedules the rebind.
 */
public abstract class DialogCarLicenseBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block, the same count the constructor passes to the superclass.
     */
    public static final int LOCAL_FIELD_COUNT;

    /**
     * Each view field is assigned once in the constructor and is annotated non-null, so callers
     * can read input text or set listeners on it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText brandInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText plateNumInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText engineNumInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText vehicleModelInput;
    @NonNull
    public final TextView registerDateView;
    @NonNull
    public final TextView issueDateView;
    @NonNull
    public final TextView vehicleTypeView;
    // variables
    @Bindable
    public com.ralrira.kyunt.model.response.CarLicenseResponse mCarLicense;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogCarLicenseBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatEditText brandInput
        , androidx.appcompat.widget.AppCompatEditText plateNumInput, androidx.appcompat.widget.AppCompatEditText engineNumInput
        , androidx.appcompat.widget.AppCompatEditText vehicleModelInput, TextView registerDateView
        , TextView issueDateView, TextView vehicleTypeView
    ) {
        // The 0 matches LOCAL_FIELD_COUNT, so no observable fields are tracked and onFieldChange
        // in the subclass always returns false.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.brandInput = brandInput;
        this.plateNumInput = plateNumInput;
        this.engineNumInput = engineNumInput;
        this.vehicleModelInput = vehicleModelInput;
        this.registerDateView = registerDateView;
        this.issueDateView = issueDateView;
        this.vehicleTypeView = vehicleTypeView;
    }

    /**
     * Writing mCarLicense directly changes what getCarLicense returns but goes around this setter.
     */
    public abstract void setCarLicense(@Nullable com.ralrira.kyunt.model.response.CarLicenseResponse CarLicense);

    @Nullable
    public com.ralrira.kyunt.model.response.CarLicenseResponse getCarLicense() {
        // Null until a license has been stored.
        return mCarLicense;
    }

    @NonNull
    public static DialogCarLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root view comes back detached and
        // LayoutInflater ignores its layout_ attributes, so the caller must place it, for example
        // as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_car_license, root, attachToRoot);
    }

    @NonNull
    public static DialogCarLicenseBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_car_license, DataBindingUtil returns that view's
        // binding instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
