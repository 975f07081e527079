/*
 * Binds the order selector layout, which holds a pull-to-refresh list and a search box. The
 * inflate overloads load the layout and pass its root to bind. bind finds both views by id, throws
 * a NullPointerException naming the first id it cannot find, and otherwise returns an instance
 * with both fields set.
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

public final class ActivityOrderSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final SearchView searchView;

  private ActivityOrderSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked first, so if both views are missing, the error names listView, not
      // search_view.
      id = R.id.listView;
      PullToRefreshListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      // searchView is the platform android.widget.SearchView. The layout's element must be that
      // class or a subclass, or this assignment throws ClassCastException.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // after both lookups succeed.
      return new ActivityOrderSelectorBinding((LinearLayout) rootView, listView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
