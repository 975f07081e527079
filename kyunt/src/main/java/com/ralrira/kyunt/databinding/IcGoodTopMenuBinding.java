/*
 * View binding for ic_good_top_menu. bind looks up three LinearLayout children and one divider
 * view by R.id constant, in a fixed order, and builds the binding only when all four are present.
 * A missing child stops the lookup at once and is reported by its resource name in a
 * NullPointerException. Both inflate overloads end in bind, so an inflated layout gets the same
 * check.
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

public final class IcGoodTopMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The children of the root found by bind. Each is non-null once the constructor runs, since
     * bind throws instead of passing a null.
     */
    @NonNull
    public final LinearLayout menuCity;

    @NonNull
    public final LinearLayout menuToCity;

    @NonNull
    public final LinearLayout menuOptions;

    @NonNull
    public final View menuDivider;

    private IcGoodTopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuCity, @NonNull LinearLayout menuToCity, @NonNull LinearLayout menuOptions, @NonNull View menuDivider) {
        this.rootView = rootView;
        this.menuCity = menuCity;
        this.menuToCity = menuToCity;
        this.menuOptions = menuOptions;
        this.menuDivider = menuDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IcGoodTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IcGoodTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching with addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ic_good_top_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IcGoodTopMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so a failed search leaves the absent view's id in it
            // for the message below. The lookup order decides which absent view is reported when
            // several are missing.
            id = R.id.menu_city;
            LinearLayout menuCity = ViewBindings.findChildViewById(rootView, id);
            if (menuCity == null) {
                break missingId;
            }

            id = R.id.menu_to_city;
            LinearLayout menuToCity = ViewBindings.findChildViewById(rootView, id);
            if (menuToCity == null) {
                break missingId;
            }

            id = R.id.menu_options;
            LinearLayout menuOptions = ViewBindings.findChildViewById(rootView, id);
            if (menuOptions == null) {
                break missingId;
            }

            id = R.id.menu_divider;
            View menuDivider = ViewBindings.findChildViewById(rootView, id);
            if (menuDivider == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. A root that is not a LinearLayout fails
            // the cast with ClassCastException.
            return new IcGoodTopMenuBinding((LinearLayout) rootView, menuCity, menuToCity, menuOptions, menuDivider);
        }
        // The local missingId shadows the block label and holds the resource name of the absent
        // view for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
