/*
 * Binds the views of the com_contacts_group_list layout, whose root is a FrameLayout, to typed
 * fields. inflate creates the layout and passes its root to bind. bind takes the root as
 * contactsListLayout and finds dialog, listView and sidrbar by id. It throws NullPointerException
 * naming the first id it cannot find, so a returned binding always has all four views.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

public final class ComContactsGroupListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root here rather than looking it up.
     */
    @NonNull
    public final FrameLayout contactsListLayout;

    @NonNull
    public final TextView dialog;

    @NonNull
    public final MiniListView listView;

    @NonNull
    public final SideBar sidrbar;

    private ComContactsGroupListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contactsListLayout, @NonNull TextView dialog,
            @NonNull MiniListView listView, @NonNull SideBar sidrbar) {
        this.rootView = rootView;
        this.contactsListLayout = contactsListLayout;
        this.dialog = dialog;
        this.listView = listView;
        this.sidrbar = sidrbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComContactsGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null; the view is added only after inflation
     * finishes.
     */
    @NonNull
    public static ComContactsGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the call returns the layout root, which bind casts to
        // FrameLayout, rather than the parent.
        View root = inflater.inflate(R.layout.com_contacts_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComContactsGroupListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break from this block skips construction, and id then still holds the failed id. For
        // example, if only the side bar is absent, the first two lookups pass and id is
        // R.id.sidrbar.
        missingId: {
            // The cast runs before any lookup and throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout contactsListLayout = (FrameLayout) rootView;

            id = R.id.dialog;
            TextView dialog = rootView.findViewById(id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.listView;
            MiniListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.sidrbar;
            SideBar sidrbar = rootView.findViewById(id);
            if (sidrbar == null) {
                break missingId;
            }

            return new ComContactsGroupListBinding((FrameLayout) rootView, contactsListLayout,
                dialog, listView, sidrbar);
        }
        // Builds the error message from the resource name of the failed id rather than its raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
