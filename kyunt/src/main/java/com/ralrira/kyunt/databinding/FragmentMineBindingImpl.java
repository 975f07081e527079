/*
 * Data-binding implementation for the FragmentMine layout. The constructor maps the inflated views
 * into a 20-slot array, passes three of them to the base class and schedules a first bind. A
 * single dirty flag is set by invalidateAll and cleared by executeBindings, which writes nothing
 * to any view. So hasPendingBindings only reports whether a rebind was requested since the last
 * pass.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrira.kyunt.viewmodel.MineFViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Each entry pairs a key that mapBindings matches against the inflated views with the index of
     * the bindings slot that receives that view. No entry uses slot 0, which the constructor reads
     * as the SwipeRefreshLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296473, 1);
        sViewsWithIds.put(2131296491, 2);
        sViewsWithIds.put(2131296727, 3);
        sViewsWithIds.put(2131297310, 4);
        sViewsWithIds.put(2131297308, 5);
        sViewsWithIds.put(2131297309, 6);
        sViewsWithIds.put(2131297036, 7);
        sViewsWithIds.put(2131296728, 8);
        sViewsWithIds.put(2131296439, 9);
        sViewsWithIds.put(2131296703, 10);
        sViewsWithIds.put(2131297168, 11);
        sViewsWithIds.put(2131297432, 12);
        sViewsWithIds.put(2131296702, 13);
        sViewsWithIds.put(2131297044, 14);
        sViewsWithIds.put(2131297047, 15);
        sViewsWithIds.put(2131297045, 16);
        sViewsWithIds.put(2131297046, 17);
        sViewsWithIds.put(2131297043, 18);
        sViewsWithIds.put(2131297048, 19);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Slots 3, 0 and 12 are cast to the base class's ImageView, SwipeRefreshLayout and View; a
     * slot holding another view type fails here with ClassCastException. Tags are cleared and the
     * root is tagged before invalidateAll queues the first pass.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (View) bindings[12]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing it in, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings, since only those two methods change
     * the flags.
     */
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
    public final void setModel() {
    }

    /**
     * Only id 5 returns true. A non-null value of another type fails the cast with
     * ClassCastException, and the cast value is discarded; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // the model is accepted but not bound to any view
            MineFViewModel model = (MineFViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so this only clears the flags that hasPendingBindings
     * reads.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2. Reads and
     * writes are synchronized on this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
