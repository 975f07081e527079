/*
 * Binds the version dialog layout: an icon image, a title text, a content text and a confirm
 * button under a ConstraintLayout root. inflate produces the root view and passes it to bind. bind
 * finds the four views one by one and constructs the binding only when all are present, and
 * otherwise throws with the missing id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

/**
 * Holds the views of the version dialog, whose root is a ConstraintLayout. The constructor stores
 * the given references as they are and does no lookup or checking.
 */
public final class DialogVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final AppCompatButton confirmButton;

    private DialogVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull AppCompatButton confirmButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the dialog's own root; the parent here
        // only informs the layout params.
        View root = inflater.inflate(R.layout.dialog_version, parent, false);
        if (attachToParent) {
            // The manual attach needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVersionBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the failure path below can name it.
        int id;
        missingId: {
            id = R.id.icon_image;
            // Checks run icon, title, content, confirm; the first absent view stops the search and
            // is the one reported.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Casting the root comes last, after all four children are known to exist.
            return new DialogVersionBinding((ConstraintLayout) rootView, iconImage, titleText, contentText, confirmButton);
        }
        // Example: if title_text is missing, the icon lookup has already passed, the break leaves
        // id at R.id.title_text, and getResourceName turns it into the full name shown in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
