/*
 * Wraps the camera_bottom_bar layout, whose LinearLayout root holds one required ImageButton, the
 * shutter button. Callers can inflate the layout through either inflate overload, which ends in
 * bind, or pass an already inflated view straight to bind. bind looks up the button and then
 * either returns a binding that holds both views or throws.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class CameraBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnShutterCamera;

  private CameraBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnShutterCamera) {
    this.rootView = rootView;
    this.btnShutterCamera = btnShutterCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout
    // parameters without adding the view. The view is added below only when asked, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_shutter_camera;
      ImageButton btnShutterCamera = rootView.findViewById(id);
      if (btnShutterCamera == null) {
        break missingId;
      }

      return new CameraBottomBarBinding((LinearLayout) rootView, btnShutterCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
