/*
 * Wraps the desk_item layout, whose RelativeLayout root holds two ImageViews and two TextViews
 * that bind locates by ID. The root is also exposed as rlList, so rlList and getRoot return the
 * same object. bind returns a binding only when all four children exist; otherwise it throws,
 * naming the first child not found.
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

public final class DeskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTopLeft;

  @NonNull
  public final ImageView imageview;

  /**
   * The same object as the root view; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView unreadNumber;

  private DeskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTopLeft,
      @NonNull ImageView imageview, @NonNull RelativeLayout rlList, @NonNull TextView textview,
      @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.imageTopLeft = imageTopLeft;
    this.imageview = imageview;
    this.rlList = rlList;
    this.textview = textview;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.desk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_top_left;
      ImageView imageTopLeft = rootView.findViewById(id);
      if (imageTopLeft == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // rlList is the root itself rather than a child, so it needs no lookup or null check and
      // leaves id unchanged. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout rlList = (RelativeLayout) rootView;

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.unread_number;
      TextView unreadNumber = rootView.findViewById(id);
      if (unreadNumber == null) {
        break missingId;
      }

      return new DeskItemBinding((RelativeLayout) rootView, imageTopLeft, imageview, rlList,
          textview, unreadNumber);
    }
    // id still holds the last looked-up ID. For example, if unread_number is absent, the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
