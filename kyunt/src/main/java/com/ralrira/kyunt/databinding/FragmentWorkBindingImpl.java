/*
 * Concrete binding for fragment_work. Its constructor maps six views, builds the header and
 * top-menu child bindings from slots 3 and 2, and then checks the top-menu view for eight required
 * children by id, throwing if any is absent. The view model can be set through setVariable, but no
 * view reads it: executeBindings only clears the dirty flags, and onFieldChange ignores every
 * event.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.viewmodel.WorkFViewModel;

public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    /**
     * Maps four view ids to slots 2 to 5. Slot 1, the rootLayout field, and slot 0, the outer
     * ConstraintLayout, are found by their layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296776, 2);
        sViewsWithIds.put(2131296671, 3);
        sViewsWithIds.put(2131297235, 4);
        sViewsWithIds.put(2131296976, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included view that was not found leaves its slot null, and the matching header or
        // menu field is then set to null. IcWayTopMenuBinding.bind runs here first, so its own
        // required children are checked before the block below.
        super(bindingComponent, root, (ConstraintLayout) bindings[1],
                bindings[3] != null ? IncludeHeadBlackBinding.bind((View) bindings[3]) : null,
                bindings[2] != null ? IcWayTopMenuBinding.bind((View) bindings[2]) : null);
        // the included header and the top bar are only checked for their required child views
        if (bindings[3] != null) {
            IncludeHeadBlackBinding.bind((View) bindings[3]);
        }
        // Labelled block: a null slot 2 skips every check. Otherwise the inner block performs the
        // lookups.
        topBar: {
            if (bindings[2] == null) {
                break topBar;
            }
            View topView = (View) bindings[2];
            int id;
            // id is set before each search, so a failed search leaves the absent view's id in it.
            // The LinearLayout cast fails with ClassCastException if the top view is another type.
            missingId: {
                LinearLayout topLayout = (LinearLayout) topView;

                id = 2131296768;
                LinearLayout itemLayout1 = ViewBindings.findChildViewById(topView, id);
                if (itemLayout1 == null) {
                    break missingId;
                }

                id = 2131296773;
                LinearLayout itemLayout2 = ViewBindings.findChildViewById(topView, id);
                if (itemLayout2 == null) {
                    break missingId;
                }

                id = 2131296778;
                LinearLayout itemLayout3 = ViewBindings.findChildViewById(topView, id);
                if (itemLayout3 == null) {
                    break missingId;
                }

                id = 2131296779;
                LinearLayout itemLayout4 = ViewBindings.findChildViewById(topView, id);
                if (itemLayout4 == null) {
                    break missingId;
                }

                id = 2131297206;
                TextView itemText1 = ViewBindings.findChildViewById(topView, id);
                if (itemText1 == null) {
                    break missingId;
                }

                id = 2131297207;
                TextView itemText2 = ViewBindings.findChildViewById(topView, id);
                if (itemText2 == null) {
                    break missingId;
                }

                id = 2131297208;
                TextView itemText3 = ViewBindings.findChildViewById(topView, id);
                if (itemText3 == null) {
                    break missingId;
                }

                id = 2131297209;
                TextView itemText4 = ViewBindings.findChildViewById(topView, id);
                if (itemText4 == null) {
                    break missingId;
                }

                // All eight children were found: leave the outer block and skip the throw.
                break topBar;
            }
            // Reached only through break missingId. The resource name of the last id tried goes
            // into the exception message.
            String missingName = topView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        // These two slot views are read into locals and nothing else refers to them.
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        TextView textView = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, which here does nothing except clear the flags.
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
        if (5 == variableId) {
            // the view model is accepted but not bound to any view
            WorkFViewModel viewModel = (WorkFViewModel) variable;
            this.mViewModel = viewModel;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so a pass just resets the flags to 0, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
