/*
 * Wraps an inflated fragment_my_goods tree in one object holding its five required children, all
 * as direct views with no nested bindings. Both inflate overloads end in bind, which looks the ids
 * up in alphabetical field order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class FragmentMyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout companyAuthBtn;

  @NonNull
  public final EmptyLayout errorLayout;

  /**
   * PullToRefreshListView comes from the handmark pull-to-refresh library, and the element under
   * goods_list must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final PullToRefreshListView goodsList;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final TextView textInfoDesc;

  private FragmentMyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout companyAuthBtn, @NonNull EmptyLayout errorLayout,
      @NonNull PullToRefreshListView goodsList, @NonNull ImageView operationIcon,
      @NonNull TextView textInfoDesc) {
    this.rootView = rootView;
    this.companyAuthBtn = companyAuthBtn;
    this.errorLayout = errorLayout;
    this.goodsList = goodsList;
    this.operationIcon = operationIcon;
    this.textInfoDesc = textInfoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so bind always receives the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.company_auth_btn;
      // Each cast comes before its null check. A view with the right id but the wrong class
      // therefore throws ClassCastException rather than the missing-view message.
      RelativeLayout companyAuthBtn = (RelativeLayout) rootView.findViewById(id);
      if (companyAuthBtn == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.goods_list;
      PullToRefreshListView goodsList = (PullToRefreshListView) rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      // operationIcon and textInfoDesc use camelCase ids, unlike the underscored ids above, so
      // their R.id constants must be written exactly in that form.
      id = R.id.operationIcon;
      ImageView operationIcon = (ImageView) rootView.findViewById(id);
      if (operationIcon == null) {
        break missingId;
      }

      id = R.id.textInfoDesc;
      TextView textInfoDesc = (TextView) rootView.findViewById(id);
      if (textInfoDesc == null) {
        break missingId;
      }

      return new FragmentMyGoodsBinding((LinearLayout) rootView, companyAuthBtn, errorLayout,
          goodsList, operationIcon, textInfoDesc);
    }
    // The id left in id after the break is the first missing one, turned into its package:id/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
