/*
 * Binds the activity_centre_list layout, pairing a PullToRefreshListView from the handmark
 * pull-to-refresh library with an EmptyLayout under the LinearLayout root. Bind checks the list
 * first and the error layout second, and throws a NullPointerException naming whichever is missing
 * first.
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

public final class ActivityCentreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored with the library's own type, so the cast in bind throws ClassCastException if this id
   * names some other kind of view.
   */
  @NonNull
  public final PullToRefreshListView centreList;

  @NonNull
  public final EmptyLayout errorLayout;

  private ActivityCentreListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView centreList, @NonNull EmptyLayout errorLayout) {
    this.rootView = rootView;
    this.centreList = centreList;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root rather than parent. When attachToParent is
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_centre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.centre_list;
      PullToRefreshListView centreList = (PullToRefreshListView) rootView.findViewById(id);
      if (centreList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityCentreListBinding((LinearLayout) rootView, centreList, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
