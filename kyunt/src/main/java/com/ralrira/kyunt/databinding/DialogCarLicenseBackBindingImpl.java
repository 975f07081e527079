/*
 * Keeps the seven text views of a car-license dialog in two-way sync with the CarLicenseResponse
 * held in mCarLicense. setCarLicense and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and copies seven
 * getter values into the views. On a full rebind it also attaches one InverseBindingListener per
 * view, which reads that view's text back into the matching setter on whatever license is bound at
 * that moment. The views and mCarLicense are inherited; this class only wires them.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrira.kyunt.R;

public class DialogCarLicenseBackBindingImpl extends DialogCarLicenseBackBinding  {

    /**
     * Maps the confirm button's id to slot 8 of the array that mapBindings fills. The constructor
     * reads slot 8 back as the AppCompatButton, so the two numbers must stay equal. The button has
     * no bound value; it is only located.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 8);
    }
    // listeners
    public androidx.databinding.InverseBindingListener tractionMassWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies numberEdit's current text into the traction-mass property. This runs after the
        // watcher installed in executeBindings sees a text change, including a change made by
        // executeBindings' own setText, which then writes the same value straight back.
        @Override
        public void onChange() {
            // Inverse of carLicense.traction_mass
            //         is carLicense.setTraction_mass((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEdit);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            // mCarLicense is read once into a local so the null check and the setter call see the
            // same object even if setCarLicense swaps it in between. With no license bound, the
            // typed text is simply dropped.
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setTraction_mass(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener overallDimensionWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs ownerEdit with the overall-dimension property, whatever the view's id suggests;
        // the read, null check and write follow the same pattern as the other listeners.
        @Override
        public void onChange() {
            // Inverse of carLicense.overall_dimension
            //         is carLicense.setOverall_dimension((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ownerEdit);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setOverall_dimension(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener grossMassWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs typeEdit with gross mass. Text typed while mCarLicense is null is not kept, so a
        // later setCarLicense shows that license's value instead.
        @Override
        public void onChange() {
            // Inverse of carLicense.gross_mass
            //         is carLicense.setGross_mass((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(typeEdit);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setGross_mass(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener unladenMassWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs dateEdit with unladen mass; the value stays a raw String with no parsing or
        // validation here.
        @Override
        public void onChange() {
            // Inverse of carLicense.unladen_mass
            //         is carLicense.setUnladen_mass((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateEdit);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setUnladen_mass(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener energyTypeWatcher = new androidx.databinding.InverseBindingListener() {
        // titleView is a plain TextView, yet it is wired both ways to energy type, so any setText
        // on it also reaches the license.
        @Override
        public void onChange() {
            // Inverse of carLicense.energy_type
            //         is carLicense.setEnergy_type((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setEnergy_type(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener expirationInspectionWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs labelView with expirationInspection, again as an unchecked String.
        @Override
        public void onChange() {
            // Inverse of carLicense.expirationInspection
            //         is carLicense.setExpirationInspection((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelView);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setExpirationInspection(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener lengthTypeWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs hintView with lengthType, the last of the seven view-to-property pairs.
        @Override
        public void onChange() {
            // Inverse of carLicense.lengthType
            //         is carLicense.setLengthType((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hintView);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setLengthType(((java.lang.String) callbackArg_0));
            }
        }
    };
    // bit 0 (0x1L): carLicense changed, bit 1 (0x2L): full rebind pending
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 9 slots: slot 0 is the root LinearLayout, slots 1–7 are the bound
     * views, and slot 8 is the button registered in sViewsWithIds.
     */
    public DialogCarLicenseBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects. A layout whose view at that slot has
     * another type fails here with ClassCastException.
     */
    private DialogCarLicenseBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each view's tag once it has been captured, so the tags mapBindings used to find
        // views do not stay on them.
        this.numberEdit.setTag(null);
        this.ownerEdit.setTag(null);
        this.typeEdit.setTag(null);
        this.dateEdit.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned. It also replaces the initial -1
        // flags with just the full-rebind bit.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. 0x2 alone still passes the 0x3 mask in
     * executeBindings, so a full rebind rewrites all texts and also reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the -1 state that exists before the constructor
     * finishes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setCarLicense; any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCarLicense((com.ralrira.kyunt.model.response.CarLicenseResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * null is allowed and clears every view on the next pass. The bit is ORed under the lock so a
     * pending full rebind (0x2) is not lost, and notifyPropertyChanged uses the same id 1 that
     * setVariable accepts.
     */
    @Override
    public final void setCarLicense(@Nullable com.ralrira.kyunt.model.response.CarLicenseResponse CarLicense) {
        this.mCarLicense = CarLicense;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so edits made through the license's own setters do not
     * refresh the views until setCarLicense or invalidateAll is called again.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets new bits and is handled by a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carLicenseExpirationInspection = null;
        java.lang.String carLicenseTractionMass = null;
        java.lang.String carLicenseOverallDimension = null;
        java.lang.String carLicenseGrossMass = null;
        java.lang.String carLicenseEnergyType = null;
        java.lang.String carLicenseUnladenMass = null;
        java.lang.String carLicenseLengthType = null;
        // localize variables for thread safety
        com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;

        // Example: setCarLicense before the first pass leaves flags 0x3, and 0x3 & 0x3 is nonzero,
        // so the getters run. After the first pass, flags 0x1 still passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null license all seven locals stay null, and the setText calls below
                // blank the views.
                if (carLicense != null) {
                    // read carLicense.expirationInspection
                    carLicenseExpirationInspection = carLicense.getExpirationInspection();
                    // read carLicense.traction_mass
                    carLicenseTractionMass = carLicense.getTraction_mass();
                    // read carLicense.overall_dimension
                    carLicenseOverallDimension = carLicense.getOverall_dimension();
                    // read carLicense.gross_mass
                    carLicenseGrossMass = carLicense.getGross_mass();
                    // read carLicense.energy_type
                    carLicenseEnergyType = carLicense.getEnergy_type();
                    // read carLicense.unladen_mass
                    carLicenseUnladenMass = carLicense.getUnladen_mass();
                    // read carLicense.lengthType
                    carLicenseLengthType = carLicense.getLengthType();
                }

        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        // That keeps the listeners' writes from looping back through here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdit, carLicenseTractionMass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerEdit, carLicenseOverallDimension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeEdit, carLicenseGrossMass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEdit, carLicenseUnladenMass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, carLicenseEnergyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, carLicenseExpirationInspection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, carLicenseLengthType);
        }
        // Only the full-rebind bit reattaches listeners. Example: setCarLicense after the first
        // pass gives flags 0x1, and 0x1 & 0x2 is 0, so the listeners installed earlier stay in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            // All three plain callbacks are null, so the only thing the installed watcher does on
            // a text change is call the inverse listener. The adapter removes the watcher it put
            // on the same view before, so repeated full rebinds do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tractionMassWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, overallDimensionWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.typeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, grossMassWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unladenMassWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, energyTypeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expirationInspectionWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lengthTypeWatcher);
        }
    }
}
