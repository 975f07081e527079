/*
 * Connects the entrust-transport list item layout, rooted in a RelativeLayout, to 25 typed view
 * fields. inflate loads the layout and always ends in bind. bind finds 24 children by id, fails on
 * the first one absent, and takes the remaining field straight from the root view. No child is a
 * nested binding, so every field holds a plain TextView, ImageView, LinearLayout or
 * RelativeLayout, and the private constructor only copies them in.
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

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityEntrustTransportListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  @NonNull
  public final LinearLayout entrustTransportLinearlayout;

  /**
   * This field is not looked up by id. bind casts the root view itself into it, so this field and
   * getRoot return one object, and a change to either affects the whole item.
   */
  @NonNull
  public final RelativeLayout entrustTransportLl;

  @NonNull
  public final RelativeLayout entrustTransportRelativelayout;

  @NonNull
  public final TextView goodsSign;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout llRl1;

  @NonNull
  public final TextView outerCodeDesc;

  @NonNull
  public final LinearLayout outerCodeLl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final LinearLayout rlLl2;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView trustApplyCode;

  @NonNull
  public final LinearLayout trustLinearLayout1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvOuterCode;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to get an instance. It assigns each
   * argument to the field of the same name without checks and relies on bind having rejected
   * nulls.
   */
  private ActivityEntrustTransportListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CargoName, @NonNull TextView deliveryCity,
      @NonNull TextView destinationCity, @NonNull LinearLayout entrustTransportLinearlayout,
      @NonNull RelativeLayout entrustTransportLl,
      @NonNull RelativeLayout entrustTransportRelativelayout, @NonNull TextView goodsSign,
      @NonNull ImageView iv, @NonNull ImageView ivExamine, @NonNull LinearLayout llMoney,
      @NonNull RelativeLayout llRl1, @NonNull TextView outerCodeDesc,
      @NonNull LinearLayout outerCodeLl, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull LinearLayout rlLl2, @NonNull TextView status,
      @NonNull TextView trustApplyCode, @NonNull LinearLayout trustLinearLayout1,
      @NonNull TextView tv, @NonNull TextView tvButton, @NonNull TextView tvOuterCode,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoneyDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.deliveryCity = deliveryCity;
    this.destinationCity = destinationCity;
    this.entrustTransportLinearlayout = entrustTransportLinearlayout;
    this.entrustTransportLl = entrustTransportLl;
    this.entrustTransportRelativelayout = entrustTransportRelativelayout;
    this.goodsSign = goodsSign;
    this.iv = iv;
    this.ivExamine = ivExamine;
    this.llMoney = llMoney;
    this.llRl1 = llRl1;
    this.outerCodeDesc = outerCodeDesc;
    this.outerCodeLl = outerCodeLl;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlLl2 = rlLl2;
    this.status = status;
    this.trustApplyCode = trustApplyCode;
    this.trustLinearLayout1 = trustLinearLayout1;
    this.tv = tv;
    this.tvButton = tvButton;
    this.tvOuterCode = tvOuterCode;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyDesc = tvPayMoneyDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustTransportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustTransportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_entrust_transport_list_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustTransportListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is written to id before each findViewById, so a break leaves the id of the failed
    // lookup. For example, if tvPayMoney is missing, the checks through tvOuterCode pass, id is
    // R.id.tvPayMoney at the break, and the exception names that entry. Lookups run in this fixed
    // order and only the first missing view is reported.
    missingId: {
      // findViewById searches the root and its descendants, so the view may sit at any depth of
      // the item layout.
      id = R.id.CargoName;
      TextView CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.deliveryCity;
      TextView deliveryCity = rootView.findViewById(id);
      if (deliveryCity == null) {
        break missingId;
      }

      id = R.id.destinationCity;
      TextView destinationCity = rootView.findViewById(id);
      if (destinationCity == null) {
        break missingId;
      }

      id = R.id.entrustTransportLinearlayout;
      LinearLayout entrustTransportLinearlayout = rootView.findViewById(id);
      if (entrustTransportLinearlayout == null) {
        break missingId;
      }

      // This entry has no null check and no id update. The root is cast directly, so a root that
      // is not a RelativeLayout throws ClassCastException here, before the later ids are checked.
      RelativeLayout entrustTransportLl = (RelativeLayout) rootView;

      id = R.id.entrustTransportRelativelayout;
      RelativeLayout entrustTransportRelativelayout = rootView.findViewById(id);
      if (entrustTransportRelativelayout == null) {
        break missingId;
      }

      id = R.id.goodsSign;
      TextView goodsSign = rootView.findViewById(id);
      if (goodsSign == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivExamine;
      ImageView ivExamine = rootView.findViewById(id);
      if (ivExamine == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      // Resource ids use underscores where the fields use camel case: ll_rl1 for llRl1, rl_ll2 for
      // rlLl2, trust_apply_code for trustApplyCode. Renaming an id in the layout needs the
      // matching change here.
      id = R.id.ll_rl1;
      RelativeLayout llRl1 = rootView.findViewById(id);
      if (llRl1 == null) {
        break missingId;
      }

      id = R.id.outerCodeDesc;
      TextView outerCodeDesc = rootView.findViewById(id);
      if (outerCodeDesc == null) {
        break missingId;
      }

      id = R.id.outerCodeLl;
      LinearLayout outerCodeLl = rootView.findViewById(id);
      if (outerCodeLl == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_ll2;
      LinearLayout rlLl2 = rootView.findViewById(id);
      if (rlLl2 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.trust_apply_code;
      TextView trustApplyCode = rootView.findViewById(id);
      if (trustApplyCode == null) {
        break missingId;
      }

      id = R.id.trustLinearLayout1;
      LinearLayout trustLinearLayout1 = rootView.findViewById(id);
      if (trustLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvOuterCode;
      TextView tvOuterCode = rootView.findViewById(id);
      if (tvOuterCode == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayMoneyDesc;
      TextView tvPayMoneyDesc = rootView.findViewById(id);
      if (tvPayMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // entrustTransportLl and the cast root passed first are the same view, so the constructor
      // stores it twice.
      return new ActivityEntrustTransportListItemBinding((RelativeLayout) rootView, CargoName,
          deliveryCity, destinationCity, entrustTransportLinearlayout, entrustTransportLl,
          entrustTransportRelativelayout, goodsSign, iv, ivExamine, llMoney, llRl1, outerCodeDesc,
          outerCodeLl, rl2, rl3, rlLl2, status, trustApplyCode, trustLinearLayout1, tv, tvButton,
          tvOuterCode, tvPayMoney, tvPayMoneyDesc, tvTime);
    }
    // getResourceName converts the saved numeric id into its full resource name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
