/*
 * Gives typed access to the activity_imageshower layout: an ImageView Photo and a Button btnOpen
 * inside a RelativeLayout root. The inflate overloads build the tree and call bind. bind looks up
 * Photo then btnOpen and returns the holder, or throws a NullPointerException naming the first id
 * it did not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityImageshowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name matches the resource id R.id.Photo exactly, so renaming the id in
   * the layout changes this field's name.
   */
  @NonNull
  public final ImageView Photo;

  @NonNull
  public final Button btnOpen;

  private ActivityImageshowerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Photo,
      @NonNull Button btnOpen) {
    this.rootView = rootView;
    this.Photo = Photo;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageshowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageshowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root; when
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_imageshower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageshowerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.Photo;
      ImageView Photo = rootView.findViewById(R.id.Photo);
      if (Photo == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      Button btnOpen = rootView.findViewById(R.id.btnOpen);
      if (btnOpen == null) {
        break missingId;
      }

      // Only reached when both views exist; the cast requires the root to be a RelativeLayout, not
      // a LinearLayout as in the other layouts.
      return new ActivityImageshowerBinding((RelativeLayout) rootView, Photo, btnOpen);
    }
    // Example: if btnOpen is missing, id holds R.id.btnOpen and the message ends with
    // "id/btnOpen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
