/*
 * Wraps the header_fleet_top layout, whose root FrameLayout is the only view exposed. inflate
 * creates the tree and bind wraps it with no child lookups.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderFleetTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Takes only the root, as no child views are bound.
   */
  private HeaderFleetTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFleetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFleetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation. The parent gives layout params, and addView runs only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_fleet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFleetTopBinding bind(@NonNull View rootView) {
    // A null root is rejected by name. A root that is not a FrameLayout throws ClassCastException
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderFleetTopBinding((FrameLayout) rootView);
  }
}
