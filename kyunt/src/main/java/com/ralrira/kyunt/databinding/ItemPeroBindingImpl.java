/*
 * Fills a repository row: name, description and star count come from mRepo, and an image is loaded
 * from mImageUrl through ImageLoader. setRepo sets bit 0x1, an image URL given to setVariable with
 * id 4 sets bit 0x2, and invalidateAll sets 0x4. executeBindings rewrites the texts when 0x1 or
 * 0x4 is present and reloads the image when 0x2 or 0x4 is present, so changing one variable leaves
 * the other's views alone.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.Repo;

import imageloader.ImageLoader;

public class ItemPeroBindingImpl extends ItemPeroBinding {

    /**
     * Slot 3 is not passed to the parent, so this class keeps the image view itself.
     */
    @NonNull
    public final ImageView mboundView3;

    public ItemPeroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the five slots are filled only from the layout's tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemPeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the TextViews in slot order 2, 1, 4, matching description, name and
        // starCount.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.description.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.starCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 replaces other bits and triggers both the text and the image updates.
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
        // Id 7 goes to setRepo; id 4 stores the image URL; any other id returns false.
        if (7 == variableId) {
            setRepo((Repo) variable);
        }
        else {
            if (4 != variableId) {
                return false;
            }
            this.mImageUrl = (String) variable;
            synchronized(this) {
                // Bit 0x2 asks only for the image to be reloaded.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void setRepo(@Nullable Repo Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // Bit 0x1 asks only for the texts to be rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing the flags under the lock lets a setter called during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDescription = null;
        String javaLangStringStarCount = null;
        // A null repo keeps this at 0, so the star count text becomes "0" while name and
        // description stay null.
        int itemStarCount = 0;
        Repo item = mRepo;
        String itemName = null;
        String itemImageUrl = mImageUrl;

        // 0x5 matches a repo change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.starCount
                    itemStarCount = item.getStarCount();
                    // read item.name
                    itemName = item.getName();
                }

                // read String.valueOf(item.starCount)
                javaLangStringStarCount = String.valueOf(itemStarCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.description, itemDescription);
                TextViewBindingAdapter.setText(this.name, itemName);
                TextViewBindingAdapter.setText(this.starCount, javaLangStringStarCount);
        }
        // 0x6 matches a URL change (0x2) or a full refresh, and the URL is passed as stored, null
        // included.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageLoader.loadImage(this.mboundView3, itemImageUrl);
        }
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
