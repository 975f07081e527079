/*
 * Gives typed access to the activity_colleagues layout: a pull-to-refresh list, an EmptyLayout and
 * a TextView under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * resolves the three ids in turn and returns a binding only when all are found; otherwise it
 * throws NullPointerException carrying the resource name of the first id that failed.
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

public final class ActivityColleaguesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView colleaguesList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final TextView textCompanyNameDesc;

  private ActivityColleaguesBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView colleaguesList, @NonNull EmptyLayout errorLayout,
      @NonNull TextView textCompanyNameDesc) {
    this.rootView = rootView;
    this.colleaguesList = colleaguesList;
    this.errorLayout = errorLayout;
    this.textCompanyNameDesc = textCompanyNameDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColleaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColleaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_colleagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColleaguesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.colleagues_list;
      PullToRefreshListView colleaguesList = rootView.findViewById(id);
      if (colleaguesList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.textCompanyNameDesc;
      TextView textCompanyNameDesc = rootView.findViewById(id);
      if (textCompanyNameDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a tree passed straight to bind has a root other than
      // a LinearLayout.
      return new ActivityColleaguesBinding((LinearLayout) rootView, colleaguesList, errorLayout,
          textCompanyNameDesc);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; this runs
    // only after a break, when id names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
