/*
 * Binds the activity_charge_collection_add_list layout: a pull-to-refresh list, an EmptyLayout,
 * and a search bar container holding an EditText. inflate creates the tree without attaching it,
 * optionally adds it to parent, then hands it to bind. bind resolves the four ids in a fixed
 * order, casts each view to its expected type, and returns a binding only when every view is
 * found. The first missing id ends the lookup and is reported by name in a NullPointerException.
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

public final class ActivityChargeCollectionAddListBinding implements ViewBinding {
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
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityChargeCollectionAddListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChargeCollectionAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCollectionAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done below so the root reaches
    // bind the same way in both cases.
    View root = inflater.inflate(R.layout.activity_charge_collection_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCollectionAddListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order driver_list, error_layout, search_bar_container, search_view.
    // If error_layout and search_view are both absent, the exception names error_layout, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.driver_list;
      // The view must be the library's PullToRefreshListView, not a plain ListView, or the cast
      // throws.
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

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityChargeCollectionAddListBinding((LinearLayout) rootView, driverList,
          errorLayout, searchBarContainer, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
