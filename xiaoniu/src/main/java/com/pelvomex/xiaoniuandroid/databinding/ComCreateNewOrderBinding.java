/*
 * Binds the two views of the com_create_new_order layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the layout and passes its root to bind. bind looks up the image and the
 * text by id, and throws on the first missing one. Callers read the public final fields
 * afterwards.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComCreateNewOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final TextView addNewOrder;

    /**
     * Private, so the only way to get an instance is bind, after both lookups have succeeded.
     */
    private ComCreateNewOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIcon,
            @NonNull TextView addNewOrder) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.addNewOrder = addNewOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComCreateNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the inflated root is added to it
     * by hand.
     */
    @NonNull
    public static ComCreateNewOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root that bind casts,
        // not the parent.
        View root = inflater.inflate(R.layout.com_create_new_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCreateNewOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Breaking out of this block skips the constructor; if add_icon is missing, id stays
        // R.id.add_icon and addNewOrder is never looked up.
        missingId: {
            id = R.id.add_icon;
            ImageView addIcon = rootView.findViewById(id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.addNewOrder;
            TextView addNewOrder = rootView.findViewById(id);
            if (addNewOrder == null) {
                break missingId;
            }

            return new ComCreateNewOrderBinding((LinearLayout) rootView, addIcon, addNewOrder);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
