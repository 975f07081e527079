/*
 * Binds the eight views of the com_dispatch_infos layout, whose root is a LinearLayout, to typed
 * fields. The views come in four pairs, each a TextView named ...Count with a LinearLayout named
 * ...Layout. inflate creates the layout and passes its root to bind, which looks up all eight by
 * id in declaration order. The first null result ends the sequence with a NullPointerException
 * naming that id. A returned binding therefore always has every view, and its fields never change
 * afterwards.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * Only bind creates instances, so every field below is non-null once a binding exists.
 */
public final class ComDispatchInfosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four pairs each share a name prefix, and each resource id equals its field name exactly.
     */
    @NonNull
    public final TextView loadedDiaptchCount;

    @NonNull
    public final LinearLayout loadedDiaptchLayout;

    @NonNull
    public final TextView noDispathOrderCount;

    @NonNull
    public final LinearLayout noDispathOrderLayout;

    @NonNull
    public final TextView signedDisaptchCount;

    @NonNull
    public final LinearLayout signedDisaptchLayout;

    @NonNull
    public final TextView unexecutedDispatchCount;

    @NonNull
    public final LinearLayout unexecutedDispatchLayout;

    /**
     * Stores its arguments as given; bind passes them in the same pairwise order as the fields.
     */
    private ComDispatchInfosBinding(@NonNull LinearLayout rootView,
            @NonNull TextView loadedDiaptchCount, @NonNull LinearLayout loadedDiaptchLayout,
            @NonNull TextView noDispathOrderCount, @NonNull LinearLayout noDispathOrderLayout,
            @NonNull TextView signedDisaptchCount, @NonNull LinearLayout signedDisaptchLayout,
            @NonNull TextView unexecutedDispatchCount,
            @NonNull LinearLayout unexecutedDispatchLayout) {
        this.rootView = rootView;
        this.loadedDiaptchCount = loadedDiaptchCount;
        this.loadedDiaptchLayout = loadedDiaptchLayout;
        this.noDispathOrderCount = noDispathOrderCount;
        this.noDispathOrderLayout = noDispathOrderLayout;
        this.signedDisaptchCount = signedDisaptchCount;
        this.signedDisaptchLayout = signedDisaptchLayout;
        this.unexecutedDispatchCount = unexecutedDispatchCount;
        this.unexecutedDispatchLayout = unexecutedDispatchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no container layout params.
     */
    @NonNull
    public static ComDispatchInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added to it after
     * inflation.
     */
    @NonNull
    public static ComDispatchInfosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the inflated root rather than the parent; bind
        // depends on that to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.com_dispatch_infos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComDispatchInfosBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Every lookup sets id before searching, so a break leaves id on the view that was not
        // found, and later lookups never run.
        missingId: {
            // Lookups follow the pair order: loaded, noDispathOrder, signed, unexecuted, each
            // Count before its Layout.
            id = R.id.loadedDiaptchCount;
            TextView loadedDiaptchCount = rootView.findViewById(id);
            if (loadedDiaptchCount == null) {
                break missingId;
            }

            id = R.id.loadedDiaptchLayout;
            LinearLayout loadedDiaptchLayout = rootView.findViewById(id);
            if (loadedDiaptchLayout == null) {
                break missingId;
            }

            id = R.id.noDispathOrderCount;
            TextView noDispathOrderCount = rootView.findViewById(id);
            if (noDispathOrderCount == null) {
                break missingId;
            }

            id = R.id.noDispathOrderLayout;
            LinearLayout noDispathOrderLayout = rootView.findViewById(id);
            if (noDispathOrderLayout == null) {
                break missingId;
            }

            id = R.id.signedDisaptchCount;
            TextView signedDisaptchCount = rootView.findViewById(id);
            if (signedDisaptchCount == null) {
                break missingId;
            }

            id = R.id.signedDisaptchLayout;
            LinearLayout signedDisaptchLayout = rootView.findViewById(id);
            if (signedDisaptchLayout == null) {
                break missingId;
            }

            id = R.id.unexecutedDispatchCount;
            TextView unexecutedDispatchCount = rootView.findViewById(id);
            if (unexecutedDispatchCount == null) {
                break missingId;
            }

            // Checked last, so this id is reported only when every other view is present.
            id = R.id.unexecutedDispatchLayout;
            LinearLayout unexecutedDispatchLayout = rootView.findViewById(id);
            if (unexecutedDispatchLayout == null) {
                break missingId;
            }

            return new ComDispatchInfosBinding((LinearLayout) rootView, loadedDiaptchCount,
                loadedDiaptchLayout, noDispathOrderCount, noDispathOrderLayout, signedDisaptchCount,
                signedDisaptchLayout, unexecutedDispatchCount, unexecutedDispatchLayout);
        }
        // Converts the failed id to its resource name so the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
