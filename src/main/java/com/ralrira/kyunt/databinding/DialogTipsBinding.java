package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the tips dialog, whose root is a ConstraintLayout. The constructor only
 * stores the references it is given and looks nothing up.
 */
public final class DialogTipsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View spacerView;

    public DialogTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton confirmButton, @NonNull View dividerView,
            @NonNull AppCompatButton cancelButton, @NonNull TextView messageText,
            @NonNull View spacerView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.dividerView = dividerView;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same ConstraintLayout passed to the constructor.
        return rootView;
    }

}
