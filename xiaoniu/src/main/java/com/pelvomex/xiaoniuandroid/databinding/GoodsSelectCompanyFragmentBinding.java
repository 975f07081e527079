/*
 * Binds the goods_select_company_fragment layout: a NiuItem, an EmptyLayout, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate creates the tree and calls bind. bind
 * looks up the four ids in order and throws on the first one absent, so every public field of a
 * returned binding is non-null. The binding holds references only; configuring the list, its
 * adapter or refresh behaviour is left to callers.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class GoodsSelectCompanyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem AddNewMember;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private GoodsSelectCompanyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem AddNewMember, @NonNull EmptyLayout errorLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.AddNewMember = AddNewMember;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsSelectCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSelectCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.goods_select_company_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsSelectCompanyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AddNewMember;
      NiuItem AddNewMember = rootView.findViewById(id);
      if (AddNewMember == null) {
        break missingId;
      }

      // The field errorLayout is backed by the id error_layout, so a missing view is reported
      // under that underscored name.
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

      // The cast makes a non-LinearLayout root throw ClassCastException, even after all four
      // lookups succeed.
      return new GoodsSelectCompanyFragmentBinding((LinearLayout) rootView, AddNewMember,
          errorLayout, recyclerView, refreshLayout);
    }
    // For example, if refreshLayout is absent, the first three lookups pass and id still holds
    // R.id.refreshLayout when the labelled block is left, so the message ends with
    // id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
