/*
 * Binds the activity_my_fleet_list layout: a LinearLayout root with an EmptyLayout and a
 * PullToRefreshListView, both exposed as final fields. inflate inflates without attaching,
 * optionally adds the root to parent, then calls bind, which alone creates instances.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityMyFleetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView fleetList;

  private ActivityMyFleetListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull PullToRefreshListView fleetList) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.fleetList = fleetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFleetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFleetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. The false flag keeps inflate returning the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_fleet_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFleetListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // error_layout is looked up before fleet_list, so if both are absent the message names
    // error_layout.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fleet_list;
      PullToRefreshListView fleetList = rootView.findViewById(id);
      if (fleetList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A view of another class passed to
      // bind throws ClassCastException here.
      return new ActivityMyFleetListBinding((LinearLayout) rootView, errorLayout, fleetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
