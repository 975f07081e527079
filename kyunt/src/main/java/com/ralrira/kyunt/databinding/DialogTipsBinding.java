/*
 * Binds the tips dialog layout: a message text, two plain views and cancel and confirm buttons
 * under a ConstraintLayout root. inflate creates the view and forwards it to bind. bind checks
 * each required id in turn. It either builds the binding from all five views or throws, naming the
 * first id it could not find.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

/**
 * Holds the views of the tips dialog, whose root is a ConstraintLayout. The constructor only
 * stores the references it is given and looks nothing up.
 */
public final class DialogTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final View spacerView;

    @NonNull
    public final AppCompatButton confirmButton;

    private DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText, @NonNull View dividerView, @NonNull AppCompatButton cancelButton, @NonNull View spacerView, @NonNull AppCompatButton confirmButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.dividerView = dividerView;
        this.cancelButton = cancelButton;
        this.spacerView = spacerView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false so the inflated
        // root, not the parent, comes back for bind.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, where a null parent would throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup just failed.
        int id;
        missingId: {
            id = R.id.message_text;
            // Lookups run in the order message, divider, cancel, spacer, confirm, so when several
            // views are missing only the first in this order is reported.
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.spacer_view;
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing child ends in the
            // exception below and never in a cast error.
            return new DialogTipsBinding((ConstraintLayout) rootView, messageText, dividerView, cancelButton, spacerView, confirmButton);
        }
        // Reached only through a break. Example: if cancel_button is absent, message_text and
        // divider_view pass, id holds R.id.cancel_button, and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
