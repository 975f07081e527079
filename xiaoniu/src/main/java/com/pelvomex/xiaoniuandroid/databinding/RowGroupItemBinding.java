/*
 * Wraps the row_group_item layout: a LinearLayout root holding an avatar image, a selection
 * CheckBox and a name text. Both inflate methods create the view tree and hand it to bind. bind
 * finds the three children by ID in the order avatar, group_select_cb, name, and builds the holder
 * only if all of them are present.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox groupSelectCb;

  @NonNull
  public final TextView name;

  private RowGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CheckBox groupSelectCb, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.groupSelectCb = groupSelectCb;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, so the
    // error below names the first missing view. If avatar is present but group_select_cb is not,
    // the message ends with the resource name of group_select_cb and name is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.group_select_cb;
      CheckBox groupSelectCb = (CheckBox) rootView.findViewById(id);
      if (groupSelectCb == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RowGroupItemBinding((LinearLayout) rootView, avatar, groupSelectCb, name);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
