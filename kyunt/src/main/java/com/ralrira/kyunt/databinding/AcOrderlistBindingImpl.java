/*
 * Concrete binding for the order list layout. mapBindings places the root, an included header and
 * three views into five slots, the typed views go to the parent constructor and a first bind is
 * queued. Dirty flags are kept under the object lock, and executeBindings only clears them because
 * no view values are computed.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrira.kyunt.R;

public class AcOrderlistBindingImpl extends AcOrderlistBinding {

    /**
     * Keys are view ids from R.id and values are the slots 1 to 4 they fill; slot 0 belongs to the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public AcOrderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AcOrderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of the parent constructor: progress bar from
        // slot 4, RecyclerView from slot 3, refresh layout from slot 2.
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // the included header is bound but not kept as a field
        if (bindings[1] != null) {
            com.ralrira.kyunt.databinding.IncludeHeadBinding.bind((android.view.View) bindings[1]);
        }
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after the lookup, then setRootTag ties this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the pending bits with 0x2 and requests a rebind.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 5 with an OrderListAViewModel and throws ClassCastException for any
        // other type; other ids return false.
        if (5 == variableId) {
            com.ralrira.kyunt.viewmodel.OrderListAViewModel vm = (com.ralrira.kyunt.viewmodel.OrderListAViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void updateBindings() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views depend on variables, so a bind consists only of clearing the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
