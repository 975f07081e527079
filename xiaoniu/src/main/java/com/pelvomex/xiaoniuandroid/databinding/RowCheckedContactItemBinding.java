/*
 * Binds the row_checked_contact_item layout, whose LinearLayout root must contain an ImageView
 * with id group_contacts_img. inflate builds the tree and calls bind, which returns a holder
 * exposing the root and that image, or throws NullPointerException naming the id when it is
 * absent.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowCheckedContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupContactsImg;

  private RowCheckedContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupContactsImg) {
    this.rootView = rootView;
    this.groupContactsImg = groupContactsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckedContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckedContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_checked_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckedContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one required view, any failure reports group_contacts_img.
    missingId: {
      id = R.id.group_contacts_img;
      ImageView groupContactsImg = rootView.findViewById(id);
      if (groupContactsImg == null) {
        break missingId;
      }

      // The root cast runs only after the image is found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new RowCheckedContactItemBinding((LinearLayout) rootView, groupContactsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
