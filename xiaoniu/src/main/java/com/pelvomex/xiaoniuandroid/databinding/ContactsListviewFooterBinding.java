/*
 * Binds the contacts_listview_footer layout, a LinearLayout root with a single text view under
 * contacts_count_text. inflate creates the tree and hands it to bind. bind returns an instance
 * only when that view is present and otherwise throws NullPointerException with its resource name.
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

public final class ContactsListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactsCountText;

  private ContactsListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactsCountText) {
    this.rootView = rootView;
    this.contactsCountText = contactsCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding the root is left to attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.contacts_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListviewFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.contacts_count_text;
      TextView contactsCountText = rootView.findViewById(id);
      if (contactsCountText == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root of another type fails with
      // ClassCastException only once the text view was found.
      return new ContactsListviewFooterBinding((LinearLayout) rootView, contactsCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
