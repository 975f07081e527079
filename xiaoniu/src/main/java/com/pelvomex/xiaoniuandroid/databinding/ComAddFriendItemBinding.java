/*
 * Gives typed access to the views of the com_add_friend_item layout, so callers read fields
 * instead of searching by id. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called on a tree inflated elsewhere; it finds eight required children under a
 * LinearLayout root and throws if any is absent. Every field is final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComAddFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addedTv;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView itemDescTv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout linkmanInfoLayout;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView operationIcon;

  private ComAddFriendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addedTv,
      @NonNull Button agreeBtn, @NonNull ImageView avatar, @NonNull TextView itemDescTv,
      @NonNull TextView itemTv, @NonNull LinearLayout linkmanInfoLayout,
      @NonNull LinearLayout listItemLeft, @NonNull ImageView operationIcon) {
    this.rootView = rootView;
    this.addedTv = addedTv;
    this.agreeBtn = agreeBtn;
    this.avatar = avatar;
    this.itemDescTv = itemDescTv;
    this.itemTv = itemTv;
    this.linkmanInfoLayout = linkmanInfoLayout;
    this.listItemLeft = listItemLeft;
    this.operationIcon = operationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComAddFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have no container to resolve against, and
    // the new view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComAddFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, while a
    // non-null parent still supplies layout parameters; attaching happens by hand below. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.com_add_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComAddFriendItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the view that was not found. Lookups stop at the first absence, so a message names
    // only one missing view even when several are gone.
    missingId: {
      id = R.id.added_tv;
      TextView addedTv = rootView.findViewById(id);
      if (addedTv == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      Button agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.itemDescTv;
      TextView itemDescTv = rootView.findViewById(id);
      if (itemDescTv == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.linkmanInfo_layout;
      LinearLayout linkmanInfoLayout = rootView.findViewById(id);
      if (linkmanInfoLayout == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.operationIcon;
      ImageView operationIcon = rootView.findViewById(id);
      if (operationIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the root itself to be
      // a LinearLayout, otherwise ClassCastException.
      return new ComAddFriendItemBinding((LinearLayout) rootView, addedTv, agreeBtn, avatar,
          itemDescTv, itemTv, linkmanInfoLayout, listItemLeft, operationIcon);
    }
    // getResourceName turns the numeric id into package:type/name form; for example, a missing
    // avatar gives a message ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
