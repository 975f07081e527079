/*
 * Binds the activity_my_vehicle_list layout, a LinearLayout root holding an EmptyLayout and a
 * PullToRefreshListView, and hands them out as final non-null fields. Callers either inflate,
 * which always ends in bind, or call bind on a view they already hold. bind either finds both
 * children or throws, naming the missing id.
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

public final class ActivityMyVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView vehicleList;

  private ActivityMyVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull PullToRefreshListView vehicleList) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my_vehicle_list, parent, false);
    // parent must not be null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Of the two lookups, error_layout runs first. For example, a layout lacking both reports
    // error_layout, not vehicle_list.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_list;
      PullToRefreshListView vehicleList = rootView.findViewById(id);
      if (vehicleList == null) {
        break missingId;
      }

      return new ActivityMyVehicleListBinding((LinearLayout) rootView, errorLayout, vehicleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
