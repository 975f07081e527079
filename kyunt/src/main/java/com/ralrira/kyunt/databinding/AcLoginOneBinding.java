/*
 * Binds a login screen layout to typed fields. bind searches the root, in order, for a logo image,
 * title and hint texts, two buttons and an agreement check box, and the private constructor stores
 * them with the root. Both inflate overloads end in bind, so they throw the same way when a view
 * is absent, and every built instance holds all six views.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class AcLoginOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    private AcLoginOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull TextView hintText, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatCheckBox agreementCheckBox) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.hintText = hintText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.agreementCheckBox = agreementCheckBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcLoginOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLoginOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching and added to the parent afterwards, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ac_login_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcLoginOneBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the throw below reports the id that failed.
        int id;
        // A failed lookup breaks to the code after the block; reaching the return means all six
        // views were found.
        missingId: {
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.first_button;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The check box is searched last, so it is named in the error only when the other five
            // views were found.
            id = R.id.agreement_check_box;
            AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new AcLoginOneBinding((ConstraintLayout) rootView, logoImage, titleText, hintText, firstButton, secondButton, agreementCheckBox);
        }
        // The numeric id becomes its resource name, so a missing hint text gives a message ending
        // in id/hint_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
