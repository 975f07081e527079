/*
 * Concrete binding for item_bank_detail. setBankDetail stores the response, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies bankName and interBankNo into the two TextViews.
 * The response is not registered as an observable, so onFieldChange has nothing to handle.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.BankDetailResponse;

public class ItemBankDetailBindingImpl extends ItemBankDetailBinding {

    /**
     * 0x1 marks a new bankDetail and 0x2 a full invalidation. The initial -1 counts as pending
     * until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id map: the root at slot 0 and the two TextViews at slots 1 and 2
        // are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bankNameText.setTag(null);
        this.interBankNoText.setTag(null);
        setRootTag(root);
        // Schedules a first pass so both views are written even before a response is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false. A value of another type fails
        // the cast.
        if (1 == variableId) {
            setBankDetail((BankDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBankDetail(@Nullable BankDetailResponse bankDetail) {

        // No observable registration is made for the response, so only a new call to this setter
        // triggers a rebind.
        this.bankDetail = bankDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a concurrent setBankDetail
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankDetailInterBankNo = null;
        java.lang.String bankDetailBankName = null;
        BankDetailResponse bankDetail = this.bankDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bankDetail leaves both strings null, and null is then passed to the text
                // adapter for both views.
                if (bankDetail != null) {
                    // read bankDetail.interBankNo
                    bankDetailInterBankNo = bankDetail.getInterBankNo();
                    // read bankDetail.bankName
                    bankDetailBankName = bankDetail.getBankName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set. For example, dirtyFlags 0x1 after setBankDetail gives
            // 0x1 & 0x3 = 0x1, and 0x2 after invalidateAll gives 0x2; both are non-zero.
            TextViewBindingAdapter.setText(this.bankNameText, bankDetailBankName);
            TextViewBindingAdapter.setText(this.interBankNoText, bankDetailInterBankNo);
        }
    }
}
