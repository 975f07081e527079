/*
 * Wraps the coordinate_points_details_item layout through its LinearLayout root alone, with no
 * child views exposed. Either inflate overload produces the view and passes it to bind. Callers
 * that already hold the view can call bind directly.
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

public final class CoordinatePointsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoordinatePointsDetailsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatePointsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatePointsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinate_points_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatePointsDetailsItemBinding bind(@NonNull View rootView) {
     if (rootView == null) {
         throw new NullPointerException("rootView");
     }
    // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
    // thrown, and no other views are checked.
    return new CoordinatePointsDetailsItemBinding((LinearLayout) rootView);
  }
}
