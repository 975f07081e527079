/*
 * Declares the view fields and the bindable CarLicenseResponse of the dialog_car_license_back
 * layout and leaves setCarLicense to a subclass. The inflate and bind factories go through
 * DataBindingUtil, which supplies the concrete subclass for this layout. The base class only
 * stores the views its constructor receives and returns the stored licence from getCarLicense.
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

public abstract class DialogCarLicenseBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatEditText numberEdit;
    @NonNull
    public final AppCompatEditText ownerEdit;
    @NonNull
    public final AppCompatEditText typeEdit;
    @NonNull
    public final AppCompatEditText dateEdit;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;
    /**
     * The licence uses binding variable id 0, not the 1 used by the waybill bindings.
     */
    public final static int carLicenseVariableId = 0;
    @Bindable
    public CarLicenseResponse mCarLicense;

    public DialogCarLicenseBackBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton
    ,AppCompatEditText numberEdit
    ,AppCompatEditText ownerEdit
    ,AppCompatEditText typeEdit
    ,AppCompatEditText dateEdit
    ,TextView titleView
    ,TextView labelView
    ,TextView hintView
    ) {
        // The 0 reserves no observable slots at this level, so this base class watches nothing
        // inside the licence object.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.numberEdit = numberEdit;
        this.ownerEdit = ownerEdit;
        this.typeEdit = typeEdit;
        this.dateEdit = dateEdit;
        this.titleView = titleView;
        this.labelView = labelView;
        this.hintView = hintView;
    }
    public abstract void setCarLicense(@Nullable com.ralrira.kyunt.model.response.CarLicenseResponse CarLicense);

    @Nullable
    public com.ralrira.kyunt.model.response.CarLicenseResponse getCarLicense() {
        return mCarLicense;
    }

    @NonNull
    public static DialogCarLicenseBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarLicenseBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result is the subclass that DataBindingUtil maps to this layout. With attachToRoot
        // true, the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_car_license_back, root, attachToRoot);
    }

    @NonNull
    public static DialogCarLicenseBackBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
