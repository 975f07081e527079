/*
 * Wraps the camera_header_bar layout: a LinearLayout root with two required ImageViews, the
 * flash-mode and switch-camera buttons. The inflate overloads inflate the layout and hand the root
 * to bind. bind finds each child by ID in a fixed order and builds the binding only when both are
 * found.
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

public final class CameraHeaderBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFlashMode;

  @NonNull
  public final ImageView btnSwitchCamera;

  private CameraHeaderBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFlashMode,
      @NonNull ImageView btnSwitchCamera) {
    this.rootView = rootView;
    this.btnFlashMode = btnFlashMode;
    this.btnSwitchCamera = btnSwitchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraHeaderBarBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the view that was missing.
    // For example, if btn_flash_mode is found but btn_switch_camera is not, the exception message
    // ends in id/btn_switch_camera.
    int id;
    missingId: {
      id = R.id.btn_flash_mode;
      ImageView btnFlashMode = rootView.findViewById(id);
      if (btnFlashMode == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CameraHeaderBarBinding((LinearLayout) rootView, btnFlashMode, btnSwitchCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
