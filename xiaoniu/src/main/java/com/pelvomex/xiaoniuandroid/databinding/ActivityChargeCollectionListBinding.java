/*
 * Binds the activity_charge_collection_list layout. It has the same list, empty-state, and search
 * views as the add-list screen, plus an AddNewMember NiuItem. The inflate overloads create the
 * tree and hand it to bind. bind checks AddNewMember first, then the remaining four ids in order,
 * and throws NullPointerException with the resource name of the first one missing. A returned
 * instance therefore always holds five non-null children of a LinearLayout root.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityChargeCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem AddNewMember;

  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final EditText searchView;

  /**
   * Reachable only through bind, so callers never see a partly filled binding.
   */
  private ActivityChargeCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem AddNewMember, @NonNull PullToRefreshListView driverList,
      @NonNull EmptyLayout errorLayout, @NonNull LinearLayout searchBarContainer,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.AddNewMember = AddNewMember;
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
  public static ActivityChargeCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the root is added to parent here,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_charge_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCollectionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // AddNewMember is checked first. A layout lacking it reports AddNewMember even if the list
      // views are missing too.
      id = R.id.AddNewMember;
      NiuItem AddNewMember = (NiuItem) rootView.findViewById(id);
      if (AddNewMember == null) {
        break missingId;
      }

      id = R.id.driver_list;
      // The cast requires the library's PullToRefreshListView type. A different view under this id
      // throws ClassCastException instead of the missing-view error.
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

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityChargeCollectionListBinding((LinearLayout) rootView, AddNewMember,
          driverList, errorLayout, searchBarContainer, searchView);
    }
    // This is reached only by break missingId, with id still holding the last id looked up, which
    // is the one that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
