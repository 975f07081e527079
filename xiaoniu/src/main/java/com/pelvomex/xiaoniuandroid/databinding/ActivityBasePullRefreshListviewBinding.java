/*
 * Binds the activity_base_pull_refresh_listview layout to typed fields. Either inflate method
 * builds the view tree from the layout, then bind looks up the error layout, list view and
 * swipe-refresh container by id and wraps them with the root. Instances come only from bind, so
 * any binding that exists holds every view. A layout lacking one of them fails at bind time with a
 * NullPointerException rather than later, when the view is used.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityBasePullRefreshListviewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as a RelativeLayout, because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private ActivityBasePullRefreshListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ListView listview,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listview = listview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePullRefreshListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePullRefreshListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters.
    // Inflating with true would return the parent instead of the new root, so attaching is done
    // below and bind always receives the inflated view.
    View root = inflater.inflate(R.layout.activity_base_pull_refresh_listview, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePullRefreshListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // RelativeLayout.
      return new ActivityBasePullRefreshListviewBinding((RelativeLayout) rootView, errorLayout,
          listview, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
