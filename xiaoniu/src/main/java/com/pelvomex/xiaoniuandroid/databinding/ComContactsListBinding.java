/*
 * Binds the views of the com_contacts_list layout, whose root is a FrameLayout, to typed fields.
 * inflate creates the layout and passes its root to bind. bind uses the root as contactsListLayout
 * and looks up dialog, listView, sidrbar and the swipe-refresh container in that order. The first
 * null lookup stops the sequence and raises NullPointerException carrying that view's resource
 * name, so no partly filled binding is ever returned.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

public final class ComContactsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root instead of searching for
     * it.
     */
    @NonNull
    public final FrameLayout contactsListLayout;

    @NonNull
    public final TextView dialog;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SideBar sidrbar;

    /**
     * Found under the resource id swipe_layout, not under a camel-case id matching the field name.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private ComContactsListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contactsListLayout, @NonNull TextView dialog,
            @NonNull ListView listView, @NonNull SideBar sidrbar,
            @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.contactsListLayout = contactsListLayout;
        this.dialog = dialog;
        this.listView = listView;
        this.sidrbar = sidrbar;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; with false, parent only supplies layout
     * params during inflation.
     */
    @NonNull
    public static ComContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root; attaching here would return
        // the parent, and the FrameLayout cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.com_contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComContactsListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Each failed lookup breaks out with id set to the view just searched for, so the message
        // names exactly the first missing view.
        missingId: {
            // Throws ClassCastException right away if the root is not a FrameLayout.
            FrameLayout contactsListLayout = (FrameLayout) rootView;

            id = R.id.dialog;
            TextView dialog = rootView.findViewById(id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.sidrbar;
            SideBar sidrbar = rootView.findViewById(id);
            if (sidrbar == null) {
                break missingId;
            }

            // Checked last, so if both sidrbar and swipe_layout are missing, the message names
            // sidrbar.
            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            return new ComContactsListBinding((FrameLayout) rootView, contactsListLayout, dialog,
                listView, sidrbar, swipeLayout);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
