/*
 * Binds the activity_camera layout, whose bottom and header bars are included sub-layouts. Bind
 * finds each include's root by id and hands it to CameraBottomBarBinding.bind or
 * CameraHeaderBarBinding.bind. It then finds the CameraContainer and wraps all three with the
 * RelativeLayout root. The nested bindings are stored rather than the raw views, so callers reach
 * bar contents through cameraBottomBar and cameraHeaderBar.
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
import com.pelvomex.xiaoniuandroid.widgets.camera.CameraContainer;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraBottomBarBinding cameraBottomBar;

  @NonNull
  public final CameraHeaderBarBinding cameraHeaderBar;

  @NonNull
  public final CameraContainer container;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraBottomBarBinding cameraBottomBar,
      @NonNull CameraHeaderBarBinding cameraHeaderBar, @NonNull CameraContainer container) {
    this.rootView = rootView;
    this.cameraBottomBar = cameraBottomBar;
    this.cameraHeaderBar = cameraHeaderBar;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.camera_bottom_bar;
      // Kept as a plain View with no cast, because it is only passed on to the nested bind.
      View cameraBottomBar = rootView.findViewById(id);
      if (cameraBottomBar == null) {
        break missingId;
      }
      // The nested bind runs before the header bar lookup, so whatever it does with the bottom
      // bar's views happens first. Until the next assignment, id still holds
      // R.id.camera_bottom_bar.
      CameraBottomBarBinding binding_cameraBottomBar = CameraBottomBarBinding.bind(cameraBottomBar);

      id = R.id.camera_header_bar;
      View cameraHeaderBar = rootView.findViewById(id);
      if (cameraHeaderBar == null) {
        break missingId;
      }
      CameraHeaderBarBinding binding_cameraHeaderBar = CameraHeaderBarBinding.bind(cameraHeaderBar);

      id = R.id.container;
      CameraContainer container = (CameraContainer) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires a RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, binding_cameraBottomBar,
          binding_cameraHeaderBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
