/*
 * Binds the views of the layout it inflates to typed fields in one pass. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by id
 * and either builds an instance holding them all or throws, naming the first id it could not find.
 * The fields are final and set only by the private constructor, so callers read them after inflate
 * or bind returns and cannot reassign them.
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
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.KylinSearchView;

public final class ActivityGoodsCreatCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final KylinSearchView searchView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityGoodsCreatCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull KylinSearchView searchView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCreatCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no parent container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCreatCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the view itself afterwards; parent is still passed
    // so its layout params apply. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_goods_creat_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCreatCompanyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = R.id.searchView;
      KylinSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout,
      // even when all four children were found.
      return new ActivityGoodsCreatCompanyListBinding((LinearLayout) rootView, errorLayout,
          recyclerView, refreshLayout, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
