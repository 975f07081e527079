/*
 * Binds the row_add_group layout: a RelativeLayout root with an avatar image, header and name
 * texts, and a nested group container. bind resolves the four children by id in that order and
 * throws NullPointerException carrying the resource name of the first missing id. inflate just
 * creates the tree and delegates, so both paths run identical checks.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowAddGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  /**
   * Resolved by the rl_group id rather than aliased to the root, so the layout needs this child as
   * well as its RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  private RowAddGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView header, @NonNull TextView name, @NonNull RelativeLayout rlGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.header = header;
    this.name = name;
    this.rlGroup = rlGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups pass, so a non-RelativeLayout root throws
      // ClassCastException instead of the missing-view error.
      return new RowAddGroupBinding((RelativeLayout) rootView, avatar, header, name, rlGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
