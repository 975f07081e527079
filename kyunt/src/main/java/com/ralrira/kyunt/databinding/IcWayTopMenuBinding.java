/*
 * View binding for ic_way_top_menu. bind looks up four LinearLayout children, R.id.status_one
 * through status_four, in that order, and builds the binding only when all four exist. The first
 * missing child stops the lookup and is named in a NullPointerException. FragmentWorkBindingImpl
 * builds this binding for its top menu view.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class IcWayTopMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * entryA to entryD hold, in order, the views found under status_one to status_four. bind
     * throws before construction if any is missing, so none is null here.
     */
    @NonNull
    public final LinearLayout entryA;

    @NonNull
    public final LinearLayout entryB;

    @NonNull
    public final LinearLayout entryC;

    @NonNull
    public final LinearLayout entryD;

    private IcWayTopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout entryA, @NonNull LinearLayout entryB, @NonNull LinearLayout entryC, @NonNull LinearLayout entryD) {
        this.rootView = rootView;
        this.entryA = entryA;
        this.entryB = entryB;
        this.entryC = entryC;
        this.entryD = entryD;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IcWayTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IcWayTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added with addView only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ic_way_top_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IcWayTopMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run from one to four. The first miss breaks out with id still holding
            // that view's id.
            id = R.id.status_one;
            LinearLayout entryA = ViewBindings.findChildViewById(rootView, id);
            if (entryA == null) {
                break missingId;
            }

            id = R.id.status_two;
            LinearLayout entryB = ViewBindings.findChildViewById(rootView, id);
            if (entryB == null) {
                break missingId;
            }

            id = R.id.status_three;
            LinearLayout entryC = ViewBindings.findChildViewById(rootView, id);
            if (entryC == null) {
                break missingId;
            }

            id = R.id.status_four;
            LinearLayout entryD = ViewBindings.findChildViewById(rootView, id);
            if (entryD == null) {
                break missingId;
            }

            // Reached only when all four entries were found; the root must be a LinearLayout or
            // the cast throws.
            return new IcWayTopMenuBinding((LinearLayout) rootView, entryA, entryB, entryC, entryD);
        }
        // Turns the id left by the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
