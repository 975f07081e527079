/*
 * Binds one WaybillListBean.ContentBean to the text views of a waybill row. setItem sets bit 0x2
 * and invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings takes and
 * clears those bits under the object lock. It then reads the item and its two nested objects with
 * null checks, builds the joined strings and writes seven TextViews. mDirtyFlags is the state
 * shared between those callers and the binding pass.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.WaybillListBean;

public class ItemWaybillBindingImpl extends ItemWaybillBinding  {

    /**
     * Pairs each view id with its slot in the 13-entry bindings array. Slots 8 to 12 are filled by
     * mapBindings, but nothing in this class reads them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297384, 8);
        sViewsWithIds.put(2131296743, 9);
        sViewsWithIds.put(2131297347, 10);
        sViewsWithIds.put(2131297372, 11);
        sViewsWithIds.put(2131297339, 12);
    }
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemWaybillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemWaybillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. Slot 0 is the
        // ConstraintLayout root. Slots 3 and 5 are not passed up and are kept here as mboundView3
        // and mboundView5.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.measureInfoView.setTag(null);
        this.startTxt.setTag(null);
        this.stateInfoView.setTag(null);
        this.stopTxt.setTag(null);
        this.timeTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside the 0x6 mask tested in
                // executeBindings, so every view is written even if no item was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for variable ids 4 and 1 and false for any other id. For id 4 the String cast
     * still runs, so a non-String value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // the state variable is accepted but not bound
            String state = (String) variable;
        }
        else if (1 == variableId) {
            setItem((WaybillListBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WaybillListBean.ContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            // 0x2 marks a new item. It is set under the lock so it cannot be lost while
            // executeBindings swaps the flags to zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem arriving during this
        // pass leaves its bit set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaybillListBean.ContentBean content = mContent;
        java.lang.String contentUnloadingAddress = null;
        java.lang.String contentLoadingAddress = null;
        java.lang.String contentCreatedAt = null;
        java.lang.String contentStateInfo = null;
        java.lang.String contentBillingUnitName = null;
        java.lang.String contentMeasureInfo = null;
        java.lang.String contentBillType = null;
        java.lang.String contentSettleType = null;
        java.lang.String contentFreight = null;
        java.lang.String contentBillTypePrefix = null;
        java.lang.String contentFreightWithUnit = null;
        java.lang.String contentBillTypeWithSettleType = null;
        WaybillListBean.ContentBean.DispatchAppletQuantityVosBean contentDispatchAppletQuantityVo = null;
        WaybillListBean.ContentBean.SettleObject contentSettleAccountsAppletVo = null;

        // Either bit in 0x6 triggers a full recompute. With a null item, every source string stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (content != null) {
                contentUnloadingAddress = content.getUnloadingAddress();
                contentLoadingAddress = content.getLoadingAddress();
                contentDispatchAppletQuantityVo = content.getDispatchAppletQuantityVo();
                contentCreatedAt = content.getCreatedAt();
                contentStateInfo = content.getStateInfo();
                contentBillingUnitName = content.getBillingUnitName();
                contentSettleAccountsAppletVo = content.getSettleAccountsAppletVo();
            }
            if (contentDispatchAppletQuantityVo != null) {
                contentMeasureInfo = contentDispatchAppletQuantityVo.getMeasureInfo();
            }
            if (contentSettleAccountsAppletVo != null) {
                contentBillType = contentSettleAccountsAppletVo.getBillType();
                contentSettleType = contentSettleAccountsAppletVo.getSettleType();
                contentFreight = contentSettleAccountsAppletVo.getFreight();
            }

            // Concatenation turns a null into the text null, so a missing bill type gives null|
            // here. For example, bill type A and settle type B end up as A|B on stopTxt.
            contentBillTypePrefix = (contentBillType) + ("|");
            // Freight and unit name are joined with no separator, so freight 12 and unit name t
            // become 12t on stateInfoView.
            contentFreightWithUnit = ("" + contentFreight + contentBillingUnitName);
            contentBillTypeWithSettleType = ("" + contentBillTypePrefix + contentSettleType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, contentStateInfo);
            TextViewBindingAdapter.setText(this.mboundView5, contentMeasureInfo);
            // measureInfoView shows the loading address and startTxt the unloading address,
            // whatever the view names suggest.
            TextViewBindingAdapter.setText(this.measureInfoView, contentLoadingAddress);
            TextViewBindingAdapter.setText(this.startTxt, contentUnloadingAddress);
            TextViewBindingAdapter.setText(this.stateInfoView, contentFreightWithUnit);
            TextViewBindingAdapter.setText(this.stopTxt, contentBillTypeWithSettleType);
            TextViewBindingAdapter.setText(this.timeTxt, contentCreatedAt);
        }
    }
    /**
     * Starts with every bit set. Once the constructor body runs invalidateAll, it holds 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
