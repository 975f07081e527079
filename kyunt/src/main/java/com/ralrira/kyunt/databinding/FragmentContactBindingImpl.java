/*
 * Binds no expressions: it holds the rv_contact RecyclerView found by id and accepts a
 * ContactFViewModel variable without using it. invalidateAll marks a rebind, and executeBindings
 * only clears the dirty flags.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.viewmodel.ContactFViewModel;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    /**
     * rv_contact fills slot 1 of the two-slot array from mapBindings; slot 0 is the root
     * ConstraintLayout.
     */
    @Nullable
    public static final  SparseIntArray viewIdMap;

    static {
        viewIdMap = new  SparseIntArray();
        viewIdMap.put( R.id.rv_contact, 1);
    } 


    public  long mDirtyFlags = -1L;

    public FragmentContactBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind whose only effect is resetting the flags, since there are no views to
        // update.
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
    public final boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // Id 5 returns true even though the cast value is discarded; an object that is not a
        // ContactFViewModel throws ClassCastException, and any other id returns false.
        if (5 == variableId) {
            // the view model is accepted but not bound to any view
            ContactFViewModel contactFViewModel = (ContactFViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
