/*
 * Binds the goods layout: inflate creates it from R.layout.fragment_goods, and bind resolves seven
 * ids under the root. Two of them, the header and the status menu, are wrapped by passing the
 * found subview to HeaderGoodsTopMenuBinding.bind and StatusTopMenuBinding.bind. Their inner views
 * are therefore reached through nested binding objects, while the other five are stored as the
 * widget types found. The first missing id aborts the walk with a NullPointerException naming it.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding over the header subview rather than the view itself; the header's children are
   * reached through it.
   */
  @NonNull
  public final HeaderGoodsTopMenuBinding appGoodsHeader;

  @NonNull
  public final RelativeLayout companyAuthBtn;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView goodsList;

  @NonNull
  public final ImageView operationIcon;

  /**
   * Like appGoodsHeader, this is a nested binding over the status_top_menu subview.
   */
  @NonNull
  public final StatusTopMenuBinding statusTopMenu;

  @NonNull
  public final TextView textInfoDesc;

  private FragmentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderGoodsTopMenuBinding appGoodsHeader, @NonNull RelativeLayout companyAuthBtn,
      @NonNull EmptyLayout errorLayout, @NonNull PullToRefreshListView goodsList,
      @NonNull ImageView operationIcon, @NonNull StatusTopMenuBinding statusTopMenu,
      @NonNull TextView textInfoDesc) {
    this.rootView = rootView;
    this.appGoodsHeader = appGoodsHeader;
    this.companyAuthBtn = companyAuthBtn;
    this.errorLayout = errorLayout;
    this.goodsList = goodsList;
    this.operationIcon = operationIcon;
    this.statusTopMenu = statusTopMenu;
    this.textInfoDesc = textInfoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Attachment happens separately, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_goods_header;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View appGoodsHeader = rootView.findViewById(id);
      if (appGoodsHeader == null) {
        break missingId;
      }
      // Wrapping happens at once, before company_auth_btn is looked up, so nested and outer work
      // follow the field order.
      HeaderGoodsTopMenuBinding binding_appGoodsHeader = HeaderGoodsTopMenuBinding.bind(appGoodsHeader);

      id = R.id.company_auth_btn;
      RelativeLayout companyAuthBtn = rootView.findViewById(id);
      if (companyAuthBtn == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.goods_list;
      PullToRefreshListView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.operationIcon;
      ImageView operationIcon = rootView.findViewById(id);
      if (operationIcon == null) {
        break missingId;
      }

      id = R.id.status_top_menu;
      // A second included subview, wrapped the same way right after it is found.
      View statusTopMenu = rootView.findViewById(id);
      if (statusTopMenu == null) {
        break missingId;
      }
      StatusTopMenuBinding binding_statusTopMenu = StatusTopMenuBinding.bind(statusTopMenu);

      id = R.id.textInfoDesc;
      TextView textInfoDesc = rootView.findViewById(id);
      if (textInfoDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException rather than
      // the named-id exception.
      return new FragmentGoodsBinding((LinearLayout) rootView, binding_appGoodsHeader,
          companyAuthBtn, errorLayout, goodsList, operationIcon, binding_statusTopMenu,
          textInfoDesc);
    }
    // Reached only by a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
