/*
 * Binds the activity_modify_avatar layout, collecting its crop image view, a bottom bar, and four
 * buttons for cancel, save and rotating left or right, all under a LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind looks up the six children in
 * declared order and builds the holder once all are present. The references are final, so a holder
 * stays tied to the tree it was bound to, and a new tree needs a new bind call.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.CropImageView;

public final class ActivityModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout glModifyAvatarBottom;

  @NonNull
  public final Button glModifyAvatarCancel;

  @NonNull
  public final CropImageView glModifyAvatarImage;

  @NonNull
  public final Button glModifyAvatarRotateLeft;

  @NonNull
  public final Button glModifyAvatarRotateRight;

  @NonNull
  public final Button glModifyAvatarSave;

  private ActivityModifyAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout glModifyAvatarBottom, @NonNull Button glModifyAvatarCancel,
      @NonNull CropImageView glModifyAvatarImage, @NonNull Button glModifyAvatarRotateLeft,
      @NonNull Button glModifyAvatarRotateRight, @NonNull Button glModifyAvatarSave) {
    this.rootView = rootView;
    this.glModifyAvatarBottom = glModifyAvatarBottom;
    this.glModifyAvatarCancel = glModifyAvatarCancel;
    this.glModifyAvatarImage = glModifyAvatarImage;
    this.glModifyAvatarRotateLeft = glModifyAvatarRotateLeft;
    this.glModifyAvatarRotateRight = glModifyAvatarRotateRight;
    this.glModifyAvatarSave = glModifyAvatarSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated root, which bind needs. With true, inflate would
    // return the parent, and the cast in bind would apply to the parent instead.
    View root = inflater.inflate(R.layout.activity_modify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAvatarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The first null ends the sequence. If gl_modify_avatar_rotate_right is absent, four views
    // have been found, the save button is never looked up, and the message names rotate_right.
    missingId: {
      id = R.id.gl_modify_avatar_bottom;
      LinearLayout glModifyAvatarBottom = rootView.findViewById(id);
      if (glModifyAvatarBottom == null) {
        break missingId;
      }

      id = R.id.gl_modify_avatar_cancel;
      Button glModifyAvatarCancel = rootView.findViewById(id);
      if (glModifyAvatarCancel == null) {
        break missingId;
      }

      id = R.id.gl_modify_avatar_image;
      CropImageView glModifyAvatarImage = rootView.findViewById(id);
      if (glModifyAvatarImage == null) {
        break missingId;
      }

      id = R.id.gl_modify_avatar_rotate_left;
      Button glModifyAvatarRotateLeft = rootView.findViewById(id);
      if (glModifyAvatarRotateLeft == null) {
        break missingId;
      }

      id = R.id.gl_modify_avatar_rotate_right;
      Button glModifyAvatarRotateRight = rootView.findViewById(id);
      if (glModifyAvatarRotateRight == null) {
        break missingId;
      }

      id = R.id.gl_modify_avatar_save;
      Button glModifyAvatarSave = rootView.findViewById(id);
      if (glModifyAvatarSave == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Several arguments share
      // the Button type, so a swap would still compile but bind the wrong buttons.
      return new ActivityModifyAvatarBinding((LinearLayout) rootView, glModifyAvatarBottom,
          glModifyAvatarCancel, glModifyAvatarImage, glModifyAvatarRotateLeft,
          glModifyAvatarRotateRight, glModifyAvatarSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
