/*
 * Wraps the activity_coordinate_points_details layout in typed references to its LinearLayout root
 * and four children: an inner layout, a pull-to-refresh list, an error layout and a text view.
 * Both inflate overloads end in bind, which looks up the four ids in a fixed order and returns a
 * binding only if all are found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityCoordinatePointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityUserActionSelector;

  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final TextView tv;

  private ActivityCoordinatePointsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUserActionSelector, @NonNull PullToRefreshListView driverList,
      @NonNull EmptyLayout errorLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.activityUserActionSelector = activityUserActionSelector;
    this.driverList = driverList;
    this.errorLayout = errorLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatePointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatePointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the root to it. The
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coordinate_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatePointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup and jumps to the throw. The lookups go
    // activity_user_action_selector, driver_list, error_layout, tv, so a layout missing both
    // error_layout and tv reports only error_layout.
    missingId: {
      id = R.id.activity_user_action_selector;
      LinearLayout activityUserActionSelector = (LinearLayout) rootView.findViewById(id);
      if (activityUserActionSelector == null) {
        break missingId;
      }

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

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the unconditional cast requires the root to
      // be a LinearLayout.
      return new ActivityCoordinatePointsDetailsBinding((LinearLayout) rootView,
          activityUserActionSelector, driverList, errorLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
