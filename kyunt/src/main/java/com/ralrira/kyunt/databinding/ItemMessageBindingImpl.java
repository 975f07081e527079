/*
 * Binds one MessageInfoResponse.ContentBean to a message row with title, content and publish time.
 * setContent stores the item and sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings
 * clears the flags under the lock and, when either bit is present, reads the three strings and
 * writes them to their TextViews. The row has no observable fields, so new data is shown only
 * after setContent or invalidateAll is called again.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.MessageInfoResponse;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These mappings fill slots 4 to 6 of the seven-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296472, 4);
        sViewsWithIds.put(2131296467, 5);
        sViewsWithIds.put(2131297263, 6);
    }

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order; slot 6 is one of the views found
        // through the id table.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings read from these views.
        this.layoutRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvInfoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any other bits and forces a full refresh.
            mDirtyFlags = 0x4L;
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
        // Id 4 is accepted and reported as set but changes nothing shown; only id 1 reaches
        // setContent.
        if (4 == variableId) {
            String type = (String) variable;
        }
        else if (1 == variableId) {
            setContent((MessageInfoResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(@Nullable MessageInfoResponse.ContentBean Item) {
        this.Item = Item;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x4) if a new item arrives first.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 1, the id that setVariable maps to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every field change is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a later setContent start
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageInfoResponse.ContentBean item = Item;
        String itemContent = null;
        String itemInfoTitle = null;
        String itemPublishTime = null;

        // 0x6 covers both a new item and a full refresh, so each case recomputes all three texts.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item all three values remain null.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.infoTitle
                    itemInfoTitle = item.getInfoTitle();
                    // read item.publishTime
                    itemPublishTime = item.getPublishTime();
                }

                itemContent = ("" + "" + itemContent);
        }
        // The same mask guards the writes, so the views change only in a pass that recomputed
        // their values.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.tvContent, itemContent);
                TextViewBindingAdapter.setText(this.tvPublishTime, itemPublishTime);
                TextViewBindingAdapter.setText(this.tvInfoTitle, itemInfoTitle);
        }
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
