/*
 * Gives typed access to the driver list screen's views. inflate builds the tree from its layout
 * and passes the root to bind, which finds the pull-to-refresh list and the error layout by id and
 * stores them with the root. A binding is only built when both views are found.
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

public final class ActivityDriverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  private ActivityDriverListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching
    // happens below, and attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out names the view that was missing. The
    // lookups stop at the first gap.
    missingId: {
      id = R.id.driver_list;
      PullToRefreshListView driverList = rootView.findViewById(id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      return new ActivityDriverListBinding((LinearLayout) rootView, driverList, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
