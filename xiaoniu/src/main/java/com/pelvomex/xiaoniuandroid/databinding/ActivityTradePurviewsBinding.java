/*
 * Binds the trade purviews layout, a LinearLayout root that holds an EmptyLayout error view and a
 * PullToRefreshListView. Both inflate methods end in bind. bind looks up error_layout first and
 * then trade_purview_list, and builds the binding only when both exist. Otherwise it throws,
 * naming the first one that is absent.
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

public final class ActivityTradePurviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView tradePurviewList;

  private ActivityTradePurviewsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull PullToRefreshListView tradePurviewList) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.tradePurviewList = tradePurviewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradePurviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradePurviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, and parent is used only for layout params
    // here. A true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_trade_purviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradePurviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.trade_purview_list;
      // Checked only after error_layout is found, so when both views are missing the error names
      // error_layout.
      PullToRefreshListView tradePurviewList = (PullToRefreshListView) rootView.findViewById(id);
      if (tradePurviewList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityTradePurviewsBinding((LinearLayout) rootView, errorLayout,
          tradePurviewList);
    }
    // For example, if error_layout is present but trade_purview_list is not, id still holds
    // R.id.trade_purview_list from its assignment and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
