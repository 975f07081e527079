/*
 * Binds the two text views of the com_deliverydate layout, whose root is a RelativeLayout, to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up the
 * description and the text view by id, in that order. If either is missing, it throws
 * NullPointerException naming that id instead of returning a binding.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComDeliverydateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deliverydateDesc;

    @NonNull
    public final TextView deliverydateText;

    /**
     * Called only from bind, once both views have been found.
     */
    private ComDeliverydateBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView deliverydateDesc, @NonNull TextView deliverydateText) {
        this.rootView = rootView;
        this.deliverydateDesc = deliverydateDesc;
        this.deliverydateText = deliverydateText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComDeliverydateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: a true attachToParent needs a non-null parent, which receives the root after
     * inflation.
     */
    @NonNull
    public static ComDeliverydateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attach false so the call returns the layout root itself, which bind must cast to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.com_deliverydate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComDeliverydateBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break jumps past the return with id holding the id of the view that failed, for
        // example R.id.deliverydate_text when only the second lookup returns null.
        missingId: {
            id = R.id.deliverydate_desc;
            TextView deliverydateDesc = rootView.findViewById(id);
            if (deliverydateDesc == null) {
                break missingId;
            }

            id = R.id.deliverydate_text;
            TextView deliverydateText = rootView.findViewById(id);
            if (deliverydateText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only
            // after both lookups succeed.
            return new ComDeliverydateBinding((RelativeLayout) rootView, deliverydateDesc,
                deliverydateText);
        }
        // Uses the resource name of the failed id so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
