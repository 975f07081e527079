/*
 * Wraps the root LinearLayout of the driver_relationtype_desc layout; no child views are looked up
 * by id, so the binding holds only that root, returned by getRoot.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class DriverRelationtypeDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DriverRelationtypeDescBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRelationtypeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRelationtypeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_relationtype_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRelationtypeDescBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and produce a binding whose getRoot
    // returns null; failing here names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DriverRelationtypeDescBinding((LinearLayout) rootView);
  }
}
