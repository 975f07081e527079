/*
 * Binds the dialog_add_circle_msg layout: a LinearLayout root, two ImageViews, and lineColor,
 * which is typed only as View, so a view of any type with that ID is accepted. bind looks up the
 * three children in order and builds the binding only if each is present. inflate inflates the
 * layout and feeds the result to bind.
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

public final class DialogAddCircleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnonymity;

  @NonNull
  public final ImageView ivAutonym;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineColor;

  private DialogAddCircleMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnonymity,
      @NonNull ImageView ivAutonym, @NonNull View lineColor) {
    this.rootView = rootView;
    this.ivAnonymity = ivAnonymity;
    this.ivAutonym = ivAutonym;
    this.lineColor = lineColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCircleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCircleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_circle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCircleMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared throw below, and id records which lookup failed.
    // For example, a missing iv_autonym after iv_anonymity was found leaves id set to
    // R.id.iv_autonym.
    missingId: {
      id = R.id.iv_anonymity;
      ImageView ivAnonymity = rootView.findViewById(id);
      if (ivAnonymity == null) {
        break missingId;
      }

      id = R.id.iv_autonym;
      ImageView ivAutonym = rootView.findViewById(id);
      if (ivAutonym == null) {
        break missingId;
      }

      id = R.id.lineColor;
      View lineColor = rootView.findViewById(id);
      if (lineColor == null) {
        break missingId;
      }

      return new DialogAddCircleMsgBinding((LinearLayout) rootView, ivAnonymity, ivAutonym,
          lineColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
