/*
 * Binds a WaybillBean to a button and two text views and keeps an extra batchCodeView field that
 * the base class does not declare. Unlike the waybill-inner bindings, setWaybill registers the
 * bean as an observable in slot 0. A whole-object change notification then marks the binding dirty
 * through onFieldChange. executeBindings takes a snapshot of the dirty bits and reads stateInfo,
 * buText and dispatchBatchCode. It turns two of them into strings by concatenation and writes all
 * three into the views.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrira.kyunt.model.response.WaybillBean;

public class AcWaybillOnlineDetailBindingImpl extends AcWaybillOnlineDetailBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill slots 4 to 9 of the 10-slot array. Slots 0 to 3 come from tagged views.
        viewIds.put(2131296671, 4);
        viewIds.put(2131296456, 5);
        viewIds.put(2131297242, 6);
        viewIds.put(2131297096, 7);
        viewIds.put(2131297446, 8);
        viewIds.put(2131296903, 9);
    }

    /**
     * 0x1 marks a changed waybill, either set anew or notified by it. 0x2 marks invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final TextView batchCodeView;


    public AcWaybillOnlineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10,
                        null, viewIds));
    }

    private AcWaybillOnlineDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slot 3 is the button, slot 1 the info view and slot 6 the title view. A missing slot 4
        // yields a null head binding.
        super(bindingComponent, root
                ,(AppCompatButton) bindings[3]
                ,bindings[4] != null ? IncludeHeadBlackBinding.bind((View) bindings[4]) : null
                ,(TabLayout) bindings[7]
                ,(TextView) bindings[6]
                ,(TextView) bindings[1]
                ,(ViewPager2) bindings[8]
                );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is kept in this class because only executeBindings writes to it.
        this.batchCodeView = (TextView) bindings[2];
        this.batchCodeView.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no waybill set, the button gets null text and the other
        // two views get the text null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x2 still passes the 0x3 mask, so the current waybill is
                // read again on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setWaybill((WaybillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWaybill(@Nullable WaybillBean Waybill) {
        // Moves the observer registration in slot 0 to the new bean. After that, the bean's own
        // change notifications reach onFieldChange.
        updateRegistration(0, Waybill);
        this.waybill = Waybill;
        synchronized(this) {
            // ORs 0x1 onto any pending bit. Right after construction this gives 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source, so every other localFieldId falls through
                // to false.
                return onChangeWaybill((WaybillBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaybill(WaybillBean Waybill, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by a concurrent setter or
            // notification for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String waybillStateInfo = null;
        java.lang.String buTextAndWaybillStateInfo = null;
        java.lang.String waybillDispatchBatchCode = null;
        java.lang.String waybillBuText = null;
        java.lang.String buTextAndWaybillDispatchBatchCode = null;
        com.ralrira.kyunt.model.response.WaybillBean waybill = this.waybill;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null waybill leaves all three locals null.
                if (waybill != null) {
                    // read waybill.stateInfo
                    waybillStateInfo = waybill.getStateInfo();
                    // read waybill.buText
                    waybillBuText = waybill.getBuText();
                    // read waybill.dispatchBatchCode
                    waybillDispatchBatchCode = waybill.getDispatchBatchCode();
                }


                // Despite its name, this holds only stateInfo after two empty prefixes. Example:
                // "x" gives "x", and null gives the four-letter text null.
                buTextAndWaybillStateInfo = ("" + "" + waybillStateInfo);


                // Holds only dispatchBatchCode, built by the same concatenation, so a null code
                // also shows as null.
                buTextAndWaybillDispatchBatchCode = ("" + "" + waybillDispatchBatchCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button gets the raw buText, so a null value here reaches the adapter as null and
            // is not turned into the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, waybillBuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchCodeView, buTextAndWaybillDispatchBatchCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, buTextAndWaybillStateInfo);
        }
    }
}
