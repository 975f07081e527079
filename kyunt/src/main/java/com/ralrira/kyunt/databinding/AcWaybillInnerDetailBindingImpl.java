/*
 * Binds a WaybillInnerBean to five views and wraps the included head. It follows the same
 * dirty-flag cycle as the arrived variant, but its setter is named setWaybill and its array has 19
 * slots. setWaybill or invalidateAll marks bits and requests a rebind. executeBindings then reads
 * the bean's getters once and writes the text. The bean is not registered as an observable, so
 * changes inside it show only after setWaybill is called again or invalidateAll runs.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralrira.kyunt.model.response.WaybillInnerBean;

public class AcWaybillInnerDetailBindingImpl extends AcWaybillInnerDetailBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill slots 6 to 18. The view in slot 13 goes to the base class but receives no
        // text here.
        viewIds.put(2131296671, 6);
        viewIds.put(2131296451, 7);
        viewIds.put(2131297256, 8);
        viewIds.put(2131297387, 9);
        viewIds.put(2131297229, 10);
        viewIds.put(2131297227, 11);
        viewIds.put(2131296481, 12);
        viewIds.put(2131297413, 13);
        viewIds.put(2131296474, 14);
        viewIds.put(2131296454, 15);
        viewIds.put(2131297246, 16);
        viewIds.put(2131296455, 17);
        viewIds.put(2131296903, 18);
    }

    /**
     * 0x1 marks a new waybill and 0x2 marks invalidateAll. Starting at -1 counts as dirty until
     * the constructor resets the value.
     */
    public long dirtyFlags = -1;

    public AcWaybillInnerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 19,
                        null, viewIds));
    }

    private AcWaybillInnerDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Slots 17 and 14 are the two LinearLayouts. A missing slot 6 gives a null head binding.
        super(bindingComponent, root
                ,(AppCompatButton) bindings[5]
                ,(LinearLayout) bindings[17]
                ,(LinearLayout) bindings[14]
                ,bindings[6] != null ? IncludeHeadBlackBinding.bind((View) bindings[6]) : null
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(TextView) bindings[1]
                ,(TextView) bindings[2]
                ,(TextView) bindings[13]
                );
        // Only the five text targets and slot 0 have their tags cleared. Slot 0 must hold a
        // ConstraintLayout or the cast throws.
        this.tvWaybillOperation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dispatchDateView.setTag(null);
        this.dispatchUserNameView.setTag(null);
        this.dispatchBatchCodeView.setTag(null);
        this.stateInfoView.setTag(null);
        setRootTag(root);
        // Schedules the first fill. With no waybill set yet, each target receives null text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 by itself still triggers a
                // full re-read of the current waybill.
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
        // Id 1 is routed to setWaybill. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setWaybill((WaybillInnerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWaybill(@Nullable WaybillInnerBean Waybill) {
        this.waybill = Waybill;
        synchronized(this) {
            // Example: calling setWaybill right after construction turns 0x2 into 0x3. Both bits
            // are then cleared together by a single pass.
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this class never registers the bean for field changes.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String waybillBuText = null;
        java.lang.String waybillDispatchDate = null;
        java.lang.String waybillStateInfo = null;
        java.lang.String waybillDispatchBatchCode = null;
        java.lang.String waybillDispatchUserName = null;
        com.ralrira.kyunt.model.response.WaybillInnerBean waybill = this.waybill;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null waybill leaves all five locals null, and the views are cleared to null
                // text.
                if (waybill != null) {
                    // read waybill.buText
                    waybillBuText = waybill.getBuText();
                    // read waybill.dispatchDate
                    waybillDispatchDate = waybill.getDispatchDate();
                    // read waybill.stateInfo
                    waybillStateInfo = waybill.getStateInfo();
                    // read waybill.dispatchBatchCode
                    waybillDispatchBatchCode = waybill.getDispatchBatchCode();
                    // read waybill.dispatchUserName
                    waybillDispatchUserName = waybill.getDispatchUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter call skips views whose text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillOperation, waybillBuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchDateView, waybillDispatchDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchUserNameView, waybillDispatchUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchBatchCodeView, waybillDispatchBatchCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInfoView, waybillStateInfo);
        }
    }
}
