/*
 * Keeps four text views in two-way sync with a CarLicenseResponse. setCarLicense stores the model
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings
 * later takes and clears the bits under the instance lock. Either bit pushes roadCertCode,
 * roadCertId, roadColor and roadCertStart into plateNumInput, engineNumInput, registerDateView and
 * issueDateView, and bit 0x2 also attaches four InverseBindingListener watchers that write each
 * view's text back through the matching setter. The model itself is not observed, so its later
 * changes show only after another setCarLicense or invalidateAll.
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

public class DialogCarRoadLicenseBindingImpl extends DialogCarRoadLicenseBinding {

    /**
     * Only layout_bottom is looked up by view id, and it lands in slot 5 of the array that
     * mapBindings builds for the constructor.
     */
    @Nullable
    public static final  SparseIntArray viewIdMap;

    static {
        viewIdMap = new  SparseIntArray();
        viewIdMap.put( R.id.layout_bottom, 5);
    } 
    /**
     * Each watcher is created once with the binding and reused every time executeBindings attaches
     * it to its view.
     */
    public  RoadCertCodeWatcher roadCertCodeListener  = new  RoadCertCodeWatcher();
    public  RoadCertIdWatcher roadCertIdListener  = new  RoadCertIdWatcher();
    public  RoadColorWatcher roadColorListener  = new  RoadColorWatcher();
    public  RoadCertStartWatcher roadCertStartListener  = new  RoadCertStartWatcher();
    // Inverse Binding Event Handlers
    private class RoadCertCodeWatcher implements  InverseBindingListener {
        /**
         * Runs when plateNumInput's text changes: it reads the current text and stores it in
         * roadCertCode. The model is copied to a local first, so the reference that is
         * null-checked is the one written to; with no model set, the edit stays only in the view.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.roadCertCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(plateNumInput);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setRoadCertCode(((String) (callbackArg_0)));
            }
        }
    }
    private class RoadCertIdWatcher implements  InverseBindingListener {
        /**
         * Same pattern for engineNumInput into roadCertId; a null model means the typed text is
         * not stored anywhere.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.roadCertId
            String callbackArg_0 = TextViewBindingAdapter.getTextString(engineNumInput);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setRoadCertId(((String) (callbackArg_0)));
            }
        }
    }
    private class RoadColorWatcher implements  InverseBindingListener {
        /**
         * Reads registerDateView into roadColor, the reverse of the setText pairing for that view
         * in executeBindings.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.roadColor
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registerDateView);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setRoadColor(((String) (callbackArg_0)));
            }
        }
    }
    private class RoadCertStartWatcher implements  InverseBindingListener {
        /**
         * Copies issueDateView's text into roadCertStart; like the others, it does nothing while
         * mCarLicense is null.
         */
        @Override
        public void onChange() {
            // Inverse of carLicense.roadCertStart
            String callbackArg_0 = TextViewBindingAdapter.getTextString(issueDateView);
            // localize variables for thread safety
            // carLicense != null
            boolean carLicenseJavaLangObjectNull = false;
            // carLicense
            CarLicenseResponse carLicense = mCarLicense;



            carLicenseJavaLangObjectNull = (carLicense) != (null);
            if (carLicenseJavaLangObjectNull) {




                carLicense.setRoadCertStart(((String) (callbackArg_0)));
            }
        }
    }


    /**
     * Bit 0x1 marks a new model and bit 0x2 marks a full refresh that also attaches the watchers.
     * Starting at -1 sets every bit, and the constructor's invalidateAll then narrows it to 0x2.
     * Outside its initializer, this class changes it only inside synchronized(this).
     */
    public  long mDirtyFlags = -1L;

    public DialogCarRoadLicenseBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // mapBindings fills a six-slot array: slot 0 is the root LinearLayout, slots 1 to 4 are
        // the four bound text views and slot 5 is the layout_bottom button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private DialogCarRoadLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the captured views, which are now held in fields; setRootTag ties
        // this binding to the root view.
        this.plateNumInput.setTag(null);
        this.engineNumInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.registerDateView.setTag(null);
        this.issueDateView.setTag(null);
        setRootTag(root);
        // Requests the first rebind with the flags at 0x2, so that pass both fills the texts and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; that loses nothing
                // because 0x2 alone passes the 0x3 check and refreshes every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            // A variable that is not a CarLicenseResponse throws ClassCastException here, while
            // null is accepted and empties the views at the next rebind.
            setCarLicense((com.ralrira.kyunt.model.response.CarLicenseResponse) variable);
        }
        else {
            // Any other id reports false, so the caller learns the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCarLicense(@Nullable  CarLicenseResponse CarLicense) {
        // Stores the model, marks bit 0x1, tells property observers that id 1 changed, then
        // schedules a rebind; the views change only when executeBindings runs.
        this.mCarLicense = CarLicense;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made to the model elsewhere do not refresh the views.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // carLicense
        CarLicenseResponse carLicense = mCarLicense;
        // carLicense != null
        boolean carLicenseJavaLangObjectNull = false;
        // carLicense.roadColor
        String carLicenseRoadColor = null;
        // carLicense.roadCertId
        String carLicenseRoadCertId = null;
        // carLicense.roadCertCode
        String carLicenseRoadCertCode = null;
        // carLicense.roadCertStart
        String carLicenseRoadCertStart = null;



        carLicenseJavaLangObjectNull = (carLicense) != (null);
        // Either 0x1 or 0x2 reloads all four getters; with a null model the locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && carLicenseJavaLangObjectNull) {


            carLicenseRoadColor = carLicense.getRoadColor();
            carLicenseRoadCertId = carLicense.getRoadCertId();
            carLicenseRoadCertCode = carLicense.getRoadCertCode();
            carLicenseRoadCertStart = carLicense.getRoadCertStart();
        }

        // Example: after setCarLicense alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the
        // texts refresh, but 0x1 & 0x2 is zero and the watchers are not reattached. A null model
        // sets each view to null, which empties it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumInput, carLicenseRoadCertCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineNumInput, carLicenseRoadCertId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerDateView, carLicenseRoadColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDateView, carLicenseRoadCertStart);
        }
        // Passing null for the before, on and after callbacks leaves the inverse listener as the
        // only reaction to text changes; each call replaces the watcher this adapter added before,
        // so repeated invalidateAll does not stack listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plateNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roadCertCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.engineNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roadCertIdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roadColorListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roadCertStartListener);
        }
    }
}
