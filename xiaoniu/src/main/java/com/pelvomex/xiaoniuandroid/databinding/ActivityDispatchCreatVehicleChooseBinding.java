/*
 * Holds typed references into the activity_dispatch_creat_vehicle_choose layout: a
 * PullToRefreshListView, an EmptyLayout and a SearchView under a root that must be a LinearLayout.
 * It uses the same child ids as the driver-choosing binding but inflates its own layout resource.
 * Calls run from inflate to bind, which checks each child before the private constructor stores
 * them.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityDispatchCreatVehicleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView dispatchList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SearchView searchView;

  private ActivityDispatchCreatVehicleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView dispatchList, @NonNull EmptyLayout errorLayout,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.dispatchList = dispatchList;
    this.errorLayout = errorLayout;
    this.searchView = searchView;
  }

  /**
   * Returns the LinearLayout that bind received, which is the inflated layout root and not any
   * parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchCreatVehicleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchCreatVehicleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dispatch_creat_vehicle_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchCreatVehicleChooseBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so the throw after the block can report which of the three ids
    // came back null.
    int id;
    missingId: {
      id = R.id.dispatch_list;
      PullToRefreshListView dispatchList = (PullToRefreshListView) rootView.findViewById(id);
      if (dispatchList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDispatchCreatVehicleChooseBinding((LinearLayout) rootView, dispatchList,
          errorLayout, searchView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/search_view when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
