/*
 * Binds the activity_splash_video layout, whose FrameLayout root holds two Buttons and a
 * FullScreenVideoView. inflate builds the view tree from the resource and passes the root to bind.
 * bind finds the three views by ID and constructs the binding only when all exist; otherwise it
 * throws naming the first missing ID. getRoot returns the same FrameLayout that bind received.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.FullScreenVideoView;

public final class ActivitySplashVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivitySplashVideoBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order btnLogin, btnRegister, videoView. If btnRegister and videoView
      // are both absent, only btnRegister appears in the message.
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.videoView;
      FullScreenVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySplashVideoBinding((FrameLayout) rootView, btnLogin, btnRegister,
          videoView);
    }
    // getResourceName resolves the ID against the root's Resources to produce a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
