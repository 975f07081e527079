/*
 * Fills the complaint item's two text views from a ComplaintInfoResponse.ContentBean. setContent
 * stores the entry, raises bit 1 in mDirtyFlags and requests a rebind, and invalidateAll raises
 * bit 4. executeBindings later takes and clears the flags under the object lock and rewrites both
 * texts when either bit is present. Every read and write of the flags is synchronized on the
 * binding, because the setters and the binding pass share them.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.ComplaintInfoResponse;

public class ItemComplaintBindingImpl extends ItemComplaintBinding {

    /**
     * Bit set of pending updates: 1 means a new content entry and 4 means a full refresh. Zero
     * means the views already show the current entry.
     */
    public long mDirtyFlags;

    public ItemComplaintBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a three-slot array whose order the constructor relies on: 0 is the
        // root layout, 1 the batch-code text and 2 the content text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemComplaintBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // The views have already been found and stored in fields, so their binding tags are
        // cleared.
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        this.dispatchBatchCodeText.setTag(null);
        setRootTag(view);
        // A full invalidate at the end of construction makes the first binding pass write both
        // texts, even if setContent is never called.
        invalidateAll();
    }

    @Override // com.ralrira.kyunt.databinding.ItemComplaintBinding
    public final void setContent(@Nullable ComplaintInfoResponse.ContentBean contentBean) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new entry.
        this.mContent = contentBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 stands for content in this binding, and setVariable routes the same id
        // back to setContent.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String dispatchBatchCode;
        String content;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass raises a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ComplaintInfoResponse.ContentBean contentBean = this.mContent;
        // Mask 5 is bit 1 (new content) plus bit 4 (full refresh). For example, right after
        // construction the flags are 4, and 4 & 5 = 4, so both texts are computed.
        if ((dirtyFlags & 5) != 0) {
            if (contentBean != null) {
                content = contentBean.getContent();
                dispatchBatchCode = contentBean.getDispatchBatchCode();
            } else {
                dispatchBatchCode = null;
                content = null;
            }
            // String concatenation turns a null field, or a null bean, into the text "null".
            // Because of this, the views never receive a null value from this path.
            content = ("" + "" + content);
            dispatchBatchCode = ("" + "" + dispatchBatchCode);
        } else {
            dispatchBatchCode = null;
            content = null;
        }
        // When neither bit is set, the views keep their current text rather than being cleared.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.dispatchBatchCodeText, dispatchBatchCode);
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
            // Assigning 4 discards any other pending bits. That is enough here because bit 4 on
            // its own makes executeBindings rewrite both texts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only ids 1 and 4 return true; any other id returns false. A value for id 1 that is not a
        // ContentBean throws ClassCastException in the cast.
        if (1 == variableId) {
            handled = true;
            setContent((ComplaintInfoResponse.ContentBean) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            handled = true;
            // variable 4 is accepted as a String but not used by this layout
            String value = (String) variable;
        }
        return handled;
    }
}
