/*
 * Binds the com_insurance_list_item layout: nine child views plus one nested binding for the
 * go_detail subtree, all under a LinearLayout root. Inflating goes through bind, which looks up
 * each id in order and stops at the first absent one, reporting its resource name. The go_detail
 * child is not kept as a raw view. It is handed to ComBizGoDetailBinding.bind, and only that
 * wrapper is stored, so callers reach its views through goDetail.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComInsuranceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdPerson;

  @NonNull
  public final TextView carDriverInfo;

  /**
   * Built from the go_detail child view; that raw view is not stored separately.
   */
  @NonNull
  public final ComBizGoDetailBinding goDetail;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final TextView insuranceCode;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final RelativeLayout payNowRl;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tdPerson;

  @NonNull
  public final TextView tvPayMoney;

  private ComInsuranceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bdPerson,
      @NonNull TextView carDriverInfo, @NonNull ComBizGoDetailBinding goDetail,
      @NonNull TextView goodsInfo, @NonNull TextView insuranceCode, @NonNull TextView payMoney,
      @NonNull RelativeLayout payNowRl, @NonNull RelativeLayout rlItem, @NonNull TextView tdPerson,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.bdPerson = bdPerson;
    this.carDriverInfo = carDriverInfo;
    this.goDetail = goDetail;
    this.goodsInfo = goodsInfo;
    this.insuranceCode = insuranceCode;
    this.payMoney = payMoney;
    this.payNowRl = payNowRl;
    this.rlItem = rlItem;
    this.tdPerson = tdPerson;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComInsuranceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComInsuranceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout keeps parent's layout parameters. addView then attaches the
    // view when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.com_insurance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComInsuranceListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bdPerson;
      TextView bdPerson = rootView.findViewById(id);
      if (bdPerson == null) {
        break missingId;
      }

      id = R.id.carDriverInfo;
      TextView carDriverInfo = rootView.findViewById(id);
      if (carDriverInfo == null) {
        break missingId;
      }

      id = R.id.go_detail;
      // Typed as a plain View; the nested binding below receives it as its own root.
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside the nested bind
      // propagates uncaught. It appears before any later missing id such as goodsInfo.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      id = R.id.goodsInfo;
      TextView goodsInfo = rootView.findViewById(id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.insuranceCode;
      TextView insuranceCode = rootView.findViewById(id);
      if (insuranceCode == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payNowRl;
      RelativeLayout payNowRl = rootView.findViewById(id);
      if (payNowRl == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tdPerson;
      TextView tdPerson = rootView.findViewById(id);
      if (tdPerson == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Reached only when all ten lookups and the nested bind succeeded. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ComInsuranceListItemBinding((LinearLayout) rootView, bdPerson, carDriverInfo,
          binding_goDetail, goodsInfo, insuranceCode, payMoney, payNowRl, rlItem, tdPerson,
          tvPayMoney);
    }
    // For example, if tdPerson is absent, id was last set to R.id.tdPerson, and its full resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
