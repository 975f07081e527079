/*
 * Binds the activity_vehicle_selector layout, exposing a platform SearchView and a pull-to-refresh
 * list. inflate builds the tree and bind resolves both children, failing with the id of the first
 * missing one.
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

public final class ActivityVehicleSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.SearchView, whereas the list-search layout has an EditText under the
   * same search_view id; the cast in bind depends on this layout using the platform widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final PullToRefreshListView vehicleSelectorList;

  private ActivityVehicleSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchView, @NonNull PullToRefreshListView vehicleSelectorList) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.vehicleSelectorList = vehicleSelectorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent but the view is attached only by the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.vehicle_selector_list;
      PullToRefreshListView vehicleSelectorList = (PullToRefreshListView) rootView.findViewById(id);
      if (vehicleSelectorList == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityVehicleSelectorBinding((LinearLayout) rootView, searchView,
          vehicleSelectorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
