/*
 * Binds the activity_goods_list layout and exposes its error_layout and goods_list children as
 * typed fields. inflate builds the root and passes it to bind. bind checks error_layout first and
 * goods_list second, and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it builds the instance around the root LinearLayout.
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

public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView goodsList;

  private ActivityGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull PullToRefreshListView goodsList) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.goodsList = goodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done separately, so bind gets this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_layout;
      // If both views are missing, the message names error_layout, because it is checked first.
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.goods_list;
      PullToRefreshListView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      // Both children are known to be non-null at this point, and the root must be a LinearLayout
      // for the cast to succeed.
      return new ActivityGoodsListBinding((LinearLayout) rootView, errorLayout, goodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
