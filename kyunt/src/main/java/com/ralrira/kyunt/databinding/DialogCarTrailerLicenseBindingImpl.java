/*
 * Keeps three edit texts and one text view in two-way sync with a CarLicenseResponse through
 * gross_mass, vin, plate_num and vehicle_type. Setting the model marks dirty bit 0x1 and a full
 * invalidation marks bit 0x2. executeBindings snapshots and clears the bits, copies the four model
 * values into grossMassEdit, vinEdit, plateNumEdit and vehicleTypeView when either bit is set, and
 * only on 0x2 attaches watchers whose onChange writes each view's text back into the model. Model
 * changes made without calling setCarLicense or invalidateAll are not shown, because no field of
 * the model is observed.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.CarLicenseResponse;

public class DialogCarTrailerLicenseBindingImpl extends DialogCarTrailerLicenseBinding {

    /**
     * layout_bottom is the one view found by id; it fills slot 5 of the array passed to the
     * private constructor.
     */
    @Nullable
    public static final  SparseIntArray viewIdMap;

    static {
        viewIdMap = new  SparseIntArray();
        viewIdMap.put( R.id.layout_bottom, 5);
    } 
    /**
     * These four listener instances live as long as the binding and are handed to setTextWatcher
     * on every full refresh.
     */
    public  GrossMassWatcher grossMassListener  = new  GrossMassWatcher();
    public  VinWatcher vinListener  = new  VinWatcher();
    public  PlateNumWatcher plateNumListener  = new  PlateNumWatcher();
    public  VehicleTypeWatcher vehicleTypeListener  = new  VehicleTypeWatcher();
    // Inverse Binding Event Handlers
    private class GrossMassWatcher implements  InverseBindingListener {
        /**
         * Fires on text changes in grossMassEdit and stores the text through setGross_mass.
         * Reading mCarLicense once into a local keeps the null check and the write on the same
         * object; with no model the change is not recorded.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.gross_mass
            String callbackArg_0 = TextViewBindingAdapter.getTextString(grossMassEdit);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setGross_mass(((String) (callbackArg_0)));
            }
        }
    }
    private class VinWatcher implements  InverseBindingListener {
        /**
         * Copies vinEdit's text into the model's vin, the reverse of its setText in
         * executeBindings.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.vin
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vinEdit);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setVin(((String) (callbackArg_0)));
            }
        }
    }
    private class PlateNumWatcher implements  InverseBindingListener {
        /**
         * Sends plateNumEdit's text to setPlate_num; skipped entirely when no model has been set.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.plate_num
            String callbackArg_0 = TextViewBindingAdapter.getTextString(plateNumEdit);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setPlate_num(((String) (callbackArg_0)));
            }
        }
    }
    private class VehicleTypeWatcher implements  InverseBindingListener {
        /**
         * vehicleTypeView is a plain TextView, yet it gets the same inverse path, so text set on
         * it by code also flows back into vehicle_type.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.vehicle_type
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vehicleTypeView);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setVehicle_type(((String) (callbackArg_0)));
            }
        }
    }


    /**
     * Bit 0x1 means a new model, bit 0x2 a full refresh with watcher setup. Its initial -1 has all
     * bits set until the constructor's invalidateAll replaces it with 0x2; in this class every
     * later change happens under synchronized(this).
     */
    public  long mDirtyFlags = -1L;

    public DialogCarTrailerLicenseBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // Six slots are collected: slot 0 is the root LinearLayout, slots 1, 3 and 4 are edit
        // texts, slot 2 is a TextView and slot 5 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private DialogCarTrailerLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views now stored in fields, then setRootTag links the root view
        // back to this binding.
        this.grossMassEdit.setTag(null);
        this.vinEdit.setTag(null);
        this.plateNumEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.vehicleTypeView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass both writes the texts and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR discards a pending 0x1, which is fine because 0x2
                // already satisfies the 0x3 test that refreshes all texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the car license variable
        if (1 == variableId) {
            // The cast fails with ClassCastException for a wrong type; null is allowed and later
            // blanks the four views.
            setCarLicense((com.ralrira.kyunt.model.response.CarLicenseResponse) variable);
        }
        else {
            // Unknown ids leave this binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCarLicense(@Nullable  CarLicenseResponse CarLicense) {
        // The model reference is stored before the flag is set under the lock;
        // notifyPropertyChanged(1) informs observers, and requestRebind defers the view update to
        // executeBindings.
        this.mCarLicense = CarLicense;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, since nothing on the model
        // is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set by a concurrent
        // setCarLicense are not lost but wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // carLicense
        CarLicenseResponse carLicense = mCarLicense;
        // carLicense != null
        boolean carLicenseJavaLangObjectNull = false;
        // carLicense.vin
        String carLicenseVin = null;
        // carLicense.vehicle_type
        String carLicenseVehicleType = null;
        // carLicense.plate_num
        String carLicensePlateNum = null;
        // carLicense.gross_mass
        String carLicenseGrossMass = null;



        carLicenseJavaLangObjectNull = (carLicense) != (null);
        // Getters are read only when a relevant bit is set and the model exists; otherwise the
        // locals remain null.
        if ((dirtyFlags & 0x3L) != 0 && carLicenseJavaLangObjectNull) {


            carLicenseVin = carLicense.getVin();
            carLicenseVehicleType = carLicense.getVehicle_type();
            carLicensePlateNum = carLicense.getPlate_num();
            carLicenseGrossMass = carLicense.getGross_mass();
        }

        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so the texts refresh, and
        // 0x2 & 0x2 is nonzero, so the watchers below are attached too. A null model writes null,
        // emptying each view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grossMassEdit, carLicenseGrossMass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinEdit, carLicenseVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumEdit, carLicensePlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeView, carLicenseVehicleType);
        }
        // Only the before, on and after callbacks are null, so the inverse listener alone reacts;
        // a repeated call swaps out the previously added watcher instead of adding a second one.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.grossMassEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, grossMassListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vinEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vinListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plateNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, plateNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleTypeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleTypeListener);
        }
    }
}
