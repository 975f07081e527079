/*
 * Writes a ContactBean's name and phone into the contact item's two text views. setContact stores
 * the bean, raises bit 1 of mDirtyFlags and requests a rebind, and invalidateAll raises bit 4.
 * executeBindings takes and clears the flags under the lock and updates both texts when either bit
 * is set. setVariable maps variable id 7 to setContact.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.bean.ContactBean;

public class ItemContactBindingImpl extends ItemContactBinding {
    public long mDirtyFlags;

    public ItemContactBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The three mapped slots are 0 for the root LinearLayout, 1 for the name text and 2 for
        // the phone text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemContactBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.phoneText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // The initial full invalidate makes the first pass run even with no contact set. In that
        // case null is written to both views.
        invalidateAll();
    }

    @Override // com.ralrira.kyunt.databinding.ItemContactBinding
    public final void setContact(@Nullable ContactBean contactBean) {
        this.mContact = contactBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 7 stands for contact in this binding; it is the same id that setVariable
        // accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String phone;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactBean contactBean = this.mContact;
        // A null bean, or any pass without bit 1 or bit 4, leaves both values null. The getters'
        // results go to the views unchanged, with no string conversion.
        if ((dirtyFlags & 5) == 0 || contactBean == null) {
            phone = null;
            name = null;
        } else {
            name = contactBean.getName();
            phone = contactBean.getPhone();
        }
        // Mask 5 is bit 1 (new contact) plus bit 4 (full refresh). After construction the flags
        // are 4, so both views are written.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any other pending bits, since bit 4 alone covers every view
            // this binding writes.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 7 and 4 return true, and any other id returns false. A value for id 7 that is
        // not a ContactBean throws ClassCastException.
        if (7 == variableId) {
            setContact((ContactBean) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            // variable 4 is accepted as a String but not used by this layout
            String value = (String) variable;
        }
        return true;
    }
}
