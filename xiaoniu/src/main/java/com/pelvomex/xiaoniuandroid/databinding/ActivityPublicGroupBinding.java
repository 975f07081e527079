/*
 * Binds the activity_public_group layout under a LinearLayout root: an EmptyLayout, a ListView, an
 * included search bar and a SwipeRefreshLayout. bind checks them in that order. The search bar's
 * view is wrapped by SearchBarWithPaddingBinding.bind as soon as it is found, before swipe_layout
 * is looked up. The first null lookup ends the block and is reported by resource name.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityPublicGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ListView list;

  /**
   * Holds the included search bar's binding, not its view.
   */
  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityPublicGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ListView list,
      @NonNull SearchBarWithPaddingBinding searchBarView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.list = list;
    this.searchBarView = searchBarView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. Attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_public_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      // Built before the swipe layout is checked. If swipe_layout is missing, this nested binding
      // is made and then dropped, while the exception reports swipe_layout.
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      // Reusing id keeps the reported name in step: after this line, a failure names swipe_layout,
      // not search_bar_view.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityPublicGroupBinding((LinearLayout) rootView, errorLayout, list,
          binding_searchBarView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
