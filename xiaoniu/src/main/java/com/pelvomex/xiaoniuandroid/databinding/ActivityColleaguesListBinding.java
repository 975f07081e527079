/*
 * Binds the activity_colleagues_list layout, a LinearLayout root holding a pull-to-refresh list
 * and an EmptyLayout. inflate creates the tree from that layout, and bind fetches both views by
 * id. It returns a binding with both fields set or throws NullPointerException naming the missing
 * id.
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

public final class ActivityColleaguesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the layout id driver_list, which bind looks up.
   */
  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  private ActivityColleaguesListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView driverList, @NonNull EmptyLayout errorLayout) {
    this.rootView = rootView;
    this.driverList = driverList;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColleaguesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root element, and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColleaguesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_colleagues_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColleaguesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.driver_list;
      PullToRefreshListView driverList = rootView.findViewById(id);
      if (driverList == null) {
        break missingId;
      }

      // ActivityColleaguesBinding uses the same R.id.error_layout constant; findViewById searches
      // only this rootView's subtree, so each binding finds its own view.
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      return new ActivityColleaguesListBinding((LinearLayout) rootView, driverList, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
