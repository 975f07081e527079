/*
 * Binds eleven input views of a car-license dialog two ways to the CarLicenseResponse in
 * mCarLicense. Seven of those views come from the superclass, while ownerInput, useCharacterInput,
 * vinInput and issueAuthorityInput are declared and assigned here. setCarLicense and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object lock, writes eleven getter values into the views, and on a full rebind attaches one
 * InverseBindingListener per view. Each listener copies its view's text into the matching setter
 * of whatever license is bound when the text changes.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrira.kyunt.R;

public class DialogCarLicenseBindingImpl extends DialogCarLicenseBinding  {

    /**
     * Puts the confirm button at slot 12 of the array mapBindings fills; the constructor reads
     * slot 12 back as the AppCompatButton, so these must stay equal. The button has no bound
     * value.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 12);
    }
    // listeners
    public androidx.databinding.InverseBindingListener brandWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies brandInput's text into the brand property. It also runs when executeBindings' own
        // setText changes that text, which writes the value just read straight back.
        @Override
        public void onChange() {
            // Inverse of carLicense.brand
            //         is carLicense.setBrand((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brandInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            // Reading mCarLicense once into a local keeps the null check and the setter on the
            // same object even if setCarLicense replaces it concurrently. With no license bound,
            // the typed text is discarded.
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setBrand(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener plateNumWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs plateNumInput with plate_num; the text is stored as a raw String with no trimming
        // or format check here.
        @Override
        public void onChange() {
            // Inverse of carLicense.plate_num
            //         is carLicense.setPlate_num((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(plateNumInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setPlate_num(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener engineNumWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs engineNumInput with engine_num. Like the other listeners, it drops the text when
        // mCarLicense is null instead of buffering it.
        @Override
        public void onChange() {
            // Inverse of carLicense.engine_num
            //         is carLicense.setEngine_num((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(engineNumInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setEngine_num(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener vehicleModelWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs vehicleModelInput with vehicleModel through the same read, null-check and write
        // steps.
        @Override
        public void onChange() {
            // Inverse of carLicense.vehicleModel
            //         is carLicense.setVehicleModel((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleModelInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setVehicleModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener ownerWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs ownerInput, a field declared in this class, with the owner property. That field is
        // assigned in the constructor before invalidateAll runs, so it is non-null by the first
        // pass that installs this listener.
        @Override
        public void onChange() {
            // Inverse of carLicense.owner
            //         is carLicense.setOwner((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ownerInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setOwner(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener useCharacterWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs useCharacterInput with use_character; this view is also declared here rather than
        // inherited.
        @Override
        public void onChange() {
            // Inverse of carLicense.use_character
            //         is carLicense.setUse_character((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(useCharacterInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setUse_character(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener vinWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs vinInput with vin. The value is not validated here, so any text reaches setVin.
        @Override
        public void onChange() {
            // Inverse of carLicense.vin
            //         is carLicense.setVin((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vinInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setVin(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener issueAuthorityWatcher = new androidx.databinding.InverseBindingListener() {
        // Pairs issueAuthorityInput with issue_authority, the last of the four views that this
        // class declares itself.
        @Override
        public void onChange() {
            // Inverse of carLicense.issue_authority
            //         is carLicense.setIssue_authority((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueAuthorityInput);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setIssue_authority(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener registerDateWatcher = new androidx.databinding.InverseBindingListener() {
        // registerDateView is a plain TextView, yet it is wired both ways, so any setText on it,
        // from any caller, is copied into register_date.
        @Override
        public void onChange() {
            // Inverse of carLicense.register_date
            //         is carLicense.setRegister_date((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerDateView);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setRegister_date(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener issueDateWatcher = new androidx.databinding.InverseBindingListener() {
        // issueDateView is likewise a TextView whose text changes flow into issue_date as
        // unchecked Strings.
        @Override
        public void onChange() {
            // Inverse of carLicense.issue_date
            //         is carLicense.setIssue_date((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueDateView);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setIssue_date(((java.lang.String) callbackArg_0));
            }
        }
    };
    public androidx.databinding.InverseBindingListener vehicleTypeWatcher = new androidx.databinding.InverseBindingListener() {
        // vehicleTypeView completes the three TextView pairs; its text goes to setVehicle_type.
        @Override
        public void onChange() {
            // Inverse of carLicense.vehicle_type
            //         is carLicense.setVehicle_type((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vehicleTypeView);
            // localize variables for thread safety
            com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;
            boolean carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {
                carLicense.setVehicle_type(((java.lang.String) callbackArg_0));
            }
        }
    };
    // bit 0 (0x1L): carLicense changed, bit 1 (0x2L): full rebind pending
    public long mDirtyFlags = -1L;
    /**
     * Declared and final here, not in the superclass, so it must be assigned exactly once in the
     * constructor, from slot 3, before setTag or any binding pass touches it. The three fields
     * below follow the same rule with slots 4, 5 and 6.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText ownerInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText useCharacterInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText vinInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText issueAuthorityInput;

    /**
     * Requests 13 slots: slot 0 is the root LinearLayout, slots 1–11 are the bound views, and slot
     * 12 is the confirm button.
     */
    public DialogCarLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The superclass receives the button and the seven views at slots 9, 1, 11, 10, 7, 8 and 2.
     * Slots 3–6 are kept in this class's own fields. A slot whose view has another type throws
     * ClassCastException at its cast.
     */
    private DialogCarLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each inherited view now that it is held in a field, so the tags used
        // to locate views do not linger.
        this.brandInput.setTag(null);
        this.plateNumInput.setTag(null);
        this.engineNumInput.setTag(null);
        this.vehicleModelInput.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each of the four own fields is assigned and then has its tag cleared, in that order,
        // because setTag needs the field already set.
        this.ownerInput = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.ownerInput.setTag(null);
        this.useCharacterInput = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.useCharacterInput.setTag(null);
        this.vinInput = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.vinInput.setTag(null);
        this.issueAuthorityInput = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.issueAuthorityInput.setTag(null);
        this.registerDateView.setTag(null);
        this.issueDateView.setTag(null);
        this.vehicleTypeView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs last so every field, including the four assigned above, exists before a rebind can
        // start. It swaps the initial -1 flags for 0x2.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2 instead of ORing them. The 0x3 mask in executeBindings still
     * matches, so a full rebind rewrites every text as well as reattaching listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work for any nonzero flags, including the -1 state that exists before the
     * constructor finishes.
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
     * Only variable id 1 is handled, and it is forwarded to setCarLicense. Any other id returns
     * false and leaves the state unchanged. Passing an object of another class throws
     * ClassCastException from the cast.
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
     * Accepts null, which blanks all eleven views on the next pass. ORing 0x1 under the lock
     * preserves a pending 0x2, and notifyPropertyChanged reuses id 1 from setVariable before the
     * rebind is requested.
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
     * Nothing is observed inside the license, so this never triggers a rebind. Changes made
     * through the license's own setters appear only after setCarLicense or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means bits set by a concurrent setCarLicense
        // land after the reset and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carLicenseEngineNum = null;
        java.lang.String carLicenseRegisterDate = null;
        java.lang.String carLicenseVehicleType = null;
        java.lang.String carLicenseIssueDate = null;
        java.lang.String carLicenseBrand = null;
        java.lang.String carLicenseIssueAuthority = null;
        java.lang.String carLicenseVin = null;
        java.lang.String carLicenseVehicleModel = null;
        java.lang.String carLicenseOwner = null;
        java.lang.String carLicensePlateNum = null;
        java.lang.String carLicenseUseCharacter = null;
        // localize variables for thread safety
        com.ralrira.kyunt.model.response.CarLicenseResponse carLicense = mCarLicense;

        // Example: a fresh binding given a license before its first pass has flags 0x2 | 0x1 =
        // 0x3, and 0x3 & 0x3 = 0x3, so all eleven getters are read. A later setCarLicense alone
        // gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the license is null, every local keeps its null initial value, and each view
                // is cleared below.
                if (carLicense != null) {
                    // read carLicense.engine_num
                    carLicenseEngineNum = carLicense.getEngine_num();
                    // read carLicense.register_date
                    carLicenseRegisterDate = carLicense.getRegister_date();
                    // read carLicense.vehicle_type
                    carLicenseVehicleType = carLicense.getVehicle_type();
                    // read carLicense.issue_date
                    carLicenseIssueDate = carLicense.getIssue_date();
                    // read carLicense.brand
                    carLicenseBrand = carLicense.getBrand();
                    // read carLicense.issue_authority
                    carLicenseIssueAuthority = carLicense.getIssue_authority();
                    // read carLicense.vin
                    carLicenseVin = carLicense.getVin();
                    // read carLicense.vehicleModel
                    carLicenseVehicleModel = carLicense.getVehicleModel();
                    // read carLicense.plate_num
                    carLicensePlateNum = carLicense.getPlate_num();
                    // read carLicense.use_character
                    carLicenseUseCharacter = carLicense.getUse_character();
                    // read carLicense.owner
                    carLicenseOwner = carLicense.getOwner();
                }

        }
        // TextViewBindingAdapter.setText skips a view whose text already matches the value.
        // Without that, the echo from the listeners could rewrite the views and move the cursor on
        // every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandInput, carLicenseBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumInput, carLicensePlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineNumInput, carLicenseEngineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleModelInput, carLicenseVehicleModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerInput, carLicenseOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useCharacterInput, carLicenseUseCharacter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinInput, carLicenseVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueAuthorityInput, carLicenseIssueAuthority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerDateView, carLicenseRegisterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDateView, carLicenseIssueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeView, carLicenseVehicleType);
        }
        // Runs only on a full rebind. Example: after the first pass, setCarLicense leaves flags
        // 0x1, and 0x1 & 0x2 = 0, so the existing listeners are kept and merely see the new text.
        if ((dirtyFlags & 0x2L) != 0) {

            // With the before, on and after callbacks all null, the installed watcher's only job
            // is to call the inverse listener. The adapter replaces any watcher it set on this
            // view earlier rather than adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plateNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, plateNumWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.engineNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, engineNumWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleModelInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleModelWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ownerWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.useCharacterInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, useCharacterWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vinWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueAuthorityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueAuthorityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerDateWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueDateWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleTypeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleTypeWatcher);
        }
    }
}
