/*
 * Gives typed access to a car road license dialog layout with plate and engine number inputs, two
 * date text views and a confirm button. Instances come from DataBindingUtil through the static
 * inflate and bind methods. The license is stored in mCarLicense by the subclass's setCarLicense
 * and read back with getCarLicense.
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
 * Holds a confirm button, two edits and two text views, plus the bindable carLicense.
 * setCarLicense is left to a subclass, which is expected to schedule the rebind.
 */
public abstract class DialogCarRoadLicenseBinding extends ViewDataBinding {

    /**
     * Holds 0, which matches the count passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    /**
     * All view fields are final and set only in the constructor from views the generated subclass
     * finds in the inflated layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText plateNumInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText engineNumInput;
    @NonNull
    public final TextView registerDateView;
    @NonNull
    public final TextView issueDateView;
    // variables
    @Bindable
    public com.ralrira.kyunt.model.response.CarLicenseResponse mCarLicense;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogCarRoadLicenseBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatEditText plateNumInput
        , androidx.appcompat.widget.AppCompatEditText engineNumInput, TextView registerDateView
        , TextView issueDateView
    ) {
        // The 0 matches LOCAL_FIELD_COUNT, so no observable fields are tracked and changes inside
        // carLicense need an explicit rebind.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.plateNumInput = plateNumInput;
        this.engineNumInput = engineNumInput;
        this.registerDateView = registerDateView;
        this.issueDateView = issueDateView;
    }

    /**
     * Assigning mCarLicense directly skips this setter, so whatever the setter does in the
     * subclass does not happen.
     */
    public abstract void setCarLicense(@Nullable com.ralrira.kyunt.model.response.CarLicenseResponse CarLicense);

    @Nullable
    public com.ralrira.kyunt.model.response.CarLicenseResponse getCarLicense() {
        // Null before any license is stored.
        return mCarLicense;
    }

    @NonNull
    public static DialogCarRoadLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // The root view is returned detached, so the caller must add it to a window or parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarRoadLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates dialog_car_road_license; the view is added to root only when root is non-null
        // and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_car_road_license, root, attachToRoot);
    }

    @NonNull
    public static DialogCarRoadLicenseBinding bind(@NonNull View view) {
        // Use this only on a view inflated from dialog_car_road_license.
        return DataBindingUtil.bind(view);
    }
}
