/*
 * Binds one WaybillErrorInfoResponse to a row made of an image and four text views. setItem stores
 * the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits
 * under the lock and, when either was set, reads the item's fields. It then passes the first photo
 * URL to ImageLoader and the texts to the TextViews.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse;

import java.util.ArrayList;

import imageloader.ImageLoader;

public class ItemWaybillErrorBindingImpl extends ItemWaybillErrorBinding  {

    /**
     * Holds a single id-to-slot pair. Slot 6 of the 7-entry bindings array is filled by
     * mapBindings but never read here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296516, 6);
    }

    public ItemWaybillErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemWaybillErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the ImageView and slots 1, 2, 5 and 4 are TextViews, all passed in the
        // superclass's parameter order. Slot 0 is the ConstraintLayout root.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.img.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCode.setTag(null);
        this.tvFlag.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind bit. Together with setItem's 0x1 it makes up the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the item
        // unchanged.
        if (1 == variableId) {
            setItem((com.ralrira.kyunt.model.response.WaybillErrorInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrira.kyunt.model.response.WaybillErrorInfoResponse Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 1 are told of the change before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaybillErrorInfoResponse content = mContent;
        java.lang.String contentCode = null;
        java.lang.String contentEventName = null;
        ArrayList<java.lang.String> contentPhotoUrl = null;
        java.lang.String contentCreatedAt = null;
        java.lang.String contentAuditStatusInfo = null;
        java.lang.String contentEventNameText = null;
        java.lang.String contentCreatedAtText = null;
        java.lang.String contentCodeText = null;
        java.lang.String contentPhotoUrlGet0 = null;

        // With a null item, every field stays null but the views are still written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    contentEventName = content.getEventName();
                    contentCreatedAt = content.getCreatedAt();
                    contentPhotoUrl = content.getPhotoUrl();
                    contentAuditStatusInfo = content.getAuditStatusInfo();
                    contentCode = content.getCode();
                }

                // The empty-string prefix forces string conversion, so a null event name, time or
                // code becomes the text null.
                contentEventNameText = ("" + "" + contentEventName);
                contentCreatedAtText = ("" + "" + contentCreatedAt);
                contentCodeText = ("" + "" + contentCode);

                if (contentPhotoUrl != null) {
                    // getFromList returns null for an index outside the list, so an empty photo
                    // list yields a null URL, the same as a null list.
                    contentPhotoUrlGet0 = getFromList(contentPhotoUrl, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.img, contentPhotoUrlGet0);
            TextViewBindingAdapter.setText(this.tvCode, contentCodeText);
            TextViewBindingAdapter.setText(this.tvFlag, contentAuditStatusInfo);
            TextViewBindingAdapter.setText(this.tvTime, contentCreatedAtText);
            TextViewBindingAdapter.setText(this.tvType, contentEventNameText);
        }
    }
    /**
     * Starts with every bit set. After the constructor's invalidateAll it holds 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
