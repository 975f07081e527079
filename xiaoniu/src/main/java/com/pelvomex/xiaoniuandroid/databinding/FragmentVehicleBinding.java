/*
 * Binds the fragment_vehicle layout to three final fields: a header sub-binding, an EmptyLayout
 * and a PullToRefreshListView. inflate creates the tree and bind does the lookups. bind returns
 * only once all three views are found and cast; otherwise it throws, naming the first missing id.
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

public final class FragmentVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderAddTitleSearchBinding appVehicleHeader;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView vehicleList;

  private FragmentVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderAddTitleSearchBinding appVehicleHeader, @NonNull EmptyLayout errorLayout,
      @NonNull PullToRefreshListView vehicleList) {
    this.rootView = rootView;
    this.appVehicleHeader = appVehicleHeader;
    this.errorLayout = errorLayout;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_vehicle_header;
      View appVehicleHeader = rootView.findViewById(id);
      if (appVehicleHeader == null) {
        break missingId;
      }
      // The header is an included sub-layout wrapped in HeaderAddTitleSearchBinding. Only its root
      // id is checked here.
      HeaderAddTitleSearchBinding binding_appVehicleHeader = HeaderAddTitleSearchBinding.bind(appVehicleHeader);

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_list;
      // Both custom view types are cast directly, so a view of another type under this id throws
      // ClassCastException.
      PullToRefreshListView vehicleList = (PullToRefreshListView) rootView.findViewById(id);
      if (vehicleList == null) {
        break missingId;
      }

      return new FragmentVehicleBinding((LinearLayout) rootView, binding_appVehicleHeader,
          errorLayout, vehicleList);
    }
    // Example: if only vehicle_list is absent, the first two lookups pass, and the message ends
    // with a name of the form package:id/vehicle_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
