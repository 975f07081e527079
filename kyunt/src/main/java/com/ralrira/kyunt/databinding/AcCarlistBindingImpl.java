/*
 * Binds a layout's views into typed fields and tracks whether a rebind is pending. A static id
 * table places three views in slots 1 to 3. The constructor hands them to the base class as an
 * included header binding, an ImageView and a SlideRecyclerView, then marks the binding dirty. The
 * flag methods share mDirtyFlags under this object's lock, and executeBindings only clears it,
 * because no variable or field is bound to a view.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.view.widgets.view.SlideRecyclerView;
import com.ralrira.kyunt.viewmodel.CarListAViewModel;

public class AcCarlistBindingImpl extends AcCarlistBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first, then the constructor's invalidateAll lowers this to 0x2.
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    // view id -> index in the bindings array
    static {
        // These ids fill slots 1 to 3, and mapBindings puts the root in slot 0, which is why it is
        // asked for four slots.
        sViewsWithIds.put(2131296677, 1);
        sViewsWithIds.put(2131296980, 2);
        sViewsWithIds.put(2131296714, 3);
    }

    public AcCarlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AcCarlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is empty, the header binding given to the base class is null.
        super(bindingComponent, root
                , bindings[1] != null ? IncludeHeadBinding.bind((View) bindings[1]) : null
                , (ImageView) bindings[3]
                , (SlideRecyclerView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view
        // afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, which is enough to make hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 5. Another id returns false, and a non-null value of the wrong
        // type fails the cast with ClassCastException.
        if (5 == variableId) {
            CarListAViewModel viewModel = (CarListAViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings stays false until
            // invalidateAll is called.
            mDirtyFlags = 0;
        }
    }
}
