/*
 * Wraps the activity_good_list layout: a root LinearLayout holding two included sections, an
 * EmptyLayout, a RecyclerView and a SmartRefreshLayout. bind finds each child by ID in a fixed
 * order. The two included sections are handed to their own binding classes, so this holder exposes
 * nested bindings rather than raw views for them. A child missing at this level ends in a
 * NullPointerException naming its resource.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityGoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included header view, not the view itself.
   */
  @NonNull
  public final HeaderGoodsTopMenuBinding appGoodsHeader;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusTopMenuBinding statusTopMenu;

  private ActivityGoodListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderGoodsTopMenuBinding appGoodsHeader, @NonNull EmptyLayout errorLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusTopMenuBinding statusTopMenu) {
    this.rootView = rootView;
    this.appGoodsHeader = appGoodsHeader;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusTopMenu = statusTopMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind always receives the new root; attaching, when
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_goods_header;
      View appGoodsHeader = rootView.findViewById(id);
      if (appGoodsHeader == null) {
        break missingId;
      }
      // Delegating to the nested class's bind means that lookups inside the header are done by
      // that class, not here.
      HeaderGoodsTopMenuBinding binding_appGoodsHeader = HeaderGoodsTopMenuBinding.bind(appGoodsHeader);

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_top_menu;
      View statusTopMenu = rootView.findViewById(id);
      if (statusTopMenu == null) {
        break missingId;
      }
      // The status menu include gets the same delegation, and it runs last, after the four other
      // children have been found.
      StatusTopMenuBinding binding_statusTopMenu = StatusTopMenuBinding.bind(statusTopMenu);

      // All five lookups have passed, and the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityGoodListBinding((LinearLayout) rootView, binding_appGoodsHeader,
          errorLayout, recyclerView, refreshLayout, binding_statusTopMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
