/*
 * Binds the activity_new_friends layout, a LinearLayout root with a ListView and an included
 * contacts block wrapped by ComActivityContactsBinding. bind resolves both by id, builds the
 * nested binding as it goes, and constructs the instance only when every lookup succeeds.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityNewFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComActivityContactsBinding btnActivityContacts;

  @NonNull
  public final ListView list;

  private ActivityNewFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ComActivityContactsBinding btnActivityContacts, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnActivityContacts = btnActivityContacts;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching is deferred to the next step, so bind receives
    // the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_new_friends, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_activity_contacts;
      View btnActivityContacts = rootView.findViewById(id);
      if (btnActivityContacts == null) {
        break missingId;
      }
      // The nested binding is created before list is checked, so a missing list discards it along
      // with the rest of the partial work.
      ComActivityContactsBinding binding_btnActivityContacts = ComActivityContactsBinding.bind(btnActivityContacts);

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The LinearLayout cast holds only for views whose root is that class. Any other root throws
      // ClassCastException.
      return new ActivityNewFriendsBinding((LinearLayout) rootView, binding_btnActivityContacts,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
