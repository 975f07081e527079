/*
 * Binds the activity_vehicle_list_search layout, exposing a search bar container, an EditText, an
 * error view and a pull-to-refresh list as final fields. Inflation goes through inflate, which
 * defers to bind. bind checks the four children in a fixed order and either returns a binding
 * holding all of them or throws, naming the first one it could not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityVehicleListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final EditText searchView;

  /**
   * Only reached from bind, after all four lookups returned views.
   */
  private ActivityVehicleListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView driverList, @NonNull EmptyLayout errorLayout,
      @NonNull LinearLayout searchBarContainer, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.driverList = driverList;
    this.errorLayout = errorLayout;
    this.searchBarContainer = searchBarContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater does not attach; when attachToParent
    // is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleListSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup, so id still holds that view's
    // id; when several are missing, only the earliest in the order driver_list, error_layout,
    // search_bar_container, search_view is reported.
    missingId: {
      id = R.id.driver_list;
      PullToRefreshListView driverList = (PullToRefreshListView) rootView.findViewById(id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      LinearLayout searchBarContainer = (LinearLayout) rootView.findViewById(id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = (EditText) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element has another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityVehicleListSearchBinding((LinearLayout) rootView, driverList, errorLayout,
          searchBarContainer, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
