/*
 * Wraps the cameracontainer layout, a RelativeLayout root holding a CameraView and a
 * FocusImageView. bind resolves both children by ID, cameraView first, and returns a binding that
 * exposes them as final fields. If either is absent it throws a NullPointerException naming that
 * ID, and the inflate overloads reach the same check through bind.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.camera.CameraView;
import com.pelvomex.xiaoniuandroid.widgets.camera.FocusImageView;

public final class CameracontainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusImageView focusImageView;

  private CameracontainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cameraView, @NonNull FocusImageView focusImageView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.focusImageView = focusImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameracontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameracontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the parent's layout
    // parameters while leaving the attach decision to the caller. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cameracontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameracontainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focusImageView;
      FocusImageView focusImageView = rootView.findViewById(id);
      if (focusImageView == null) {
        break missingId;
      }

      return new CameracontainerBinding((RelativeLayout) rootView, cameraView, focusImageView);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
