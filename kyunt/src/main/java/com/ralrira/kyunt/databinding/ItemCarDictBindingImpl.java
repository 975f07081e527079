/*
 * Concrete binding for item_car_dict. setContent stores a ContentBean, sets bit 0x1 and requests a
 * rebind. executeBindings then builds a label string from the content's name and label and writes
 * it, along with the content's value, into the two TextViews. The content is not observed, so
 * onFieldChange has nothing to handle.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.CarDictResponse;

public class ItemCarDictBindingImpl extends ItemCarDictBinding {

    /**
     * 0x1 means new content and 0x2 a full invalidation. The initial -1 counts as pending until
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemCarDictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the root and both TextViews are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCarDictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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
        // Only variable id 1 is accepted; other ids return false. A value that is not a
        // ContentBean fails the cast.
        if (1 == variableId) {
            setContent((CarDictResponse.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(@Nullable CarDictResponse.ContentBean content) {

        // Stored without observable registration, so only another call to this setter refreshes
        // the views.
        this.content = content;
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
            // Reads and clears the flags in one locked step, so a setContent arriving during the
            // pass schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarDictResponse.ContentBean content = this.content;
        java.lang.String contentText = null;
        java.lang.String contentValue = null;
        java.lang.String contentLabel = null;
        java.lang.String contentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null content, name, label and value all stay null.
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                    // read content.label
                    contentLabel = content.getLabel();
                    // read content.value
                    contentValue = content.getValue();
                }
                // The empty strings add nothing, so with name "Axle" and label "2" the text is
                // "Axle2". Java concatenation writes a null as "null", so a null label gives
                // "Axlenull", and a null content gives "nullnull".
                contentText = ("" + ("" + contentName + "") + contentLabel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // valueText gets the raw value, or null when the content is null.
            TextViewBindingAdapter.setText(this.nameText, contentText);
            TextViewBindingAdapter.setText(this.valueText, contentValue);
        }
    }
}
