/*
 * Gives typed access to the views of a dispatch batch row: many TextViews, several layouts and
 * images, a MiniListView, and a nested binding for an included go-detail block. inflate builds the
 * layout and delegates to bind. bind looks up each view in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. The nested block is bound by passing its found
 * root to ComBizGoDetailBinding.bind, so those checks run in the middle of this sequence. The
 * field ll is the root itself rather than a child lookup.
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
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;

public final class ComComplexItemDispatchBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DriverName;

  @NonNull
  public final LinearLayout collectionLl;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final TextView collectionPhone;

  @NonNull
  public final TextView createTimeDate;

  @NonNull
  public final TextView createTimeTime;

  @NonNull
  public final TextView dispatchBatchCode;

  /**
   * A MiniListView from the app's widgets package; bind requires it to be present, but this class
   * does not fill it.
   */
  @NonNull
  public final MiniListView dispatchlistView;

  /**
   * Holds a ComBizGoDetailBinding rather than a view; the included block's root, found under
   * go_detail, is passed to that class's bind.
   */
  @NonNull
  public final ComBizGoDetailBinding goDetail;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout listItemLeft;

  /**
   * Refers to the same LinearLayout as rootView, set from a cast in bind rather than a lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RelativeLayout payNowRl;

  @NonNull
  public final TextView paymentMoney;

  @NonNull
  public final TextView plSign;

  @NonNull
  public final TextView plTh;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView vehicleCode;

  /**
   * Parameter order must match the argument order in bind. Many neighbours share the TextView
   * type, so a swap would still compile and silently bind the wrong view.
   */
  private ComComplexItemDispatchBatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DriverName, @NonNull LinearLayout collectionLl,
      @NonNull TextView collectionName, @NonNull TextView collectionPhone,
      @NonNull TextView createTimeDate, @NonNull TextView createTimeTime,
      @NonNull TextView dispatchBatchCode, @NonNull MiniListView dispatchlistView,
      @NonNull ComBizGoDetailBinding goDetail, @NonNull ImageView iv,
      @NonNull LinearLayout listItemLeft, @NonNull LinearLayout ll, @NonNull LinearLayout llMoney,
      @NonNull TextView msgTv, @NonNull TextView pay, @NonNull RelativeLayout payNowRl,
      @NonNull TextView paymentMoney, @NonNull TextView plSign, @NonNull TextView plTh,
      @NonNull ImageView sendImg, @NonNull TextView vehicleCode) {
    this.rootView = rootView;
    this.DriverName = DriverName;
    this.collectionLl = collectionLl;
    this.collectionName = collectionName;
    this.collectionPhone = collectionPhone;
    this.createTimeDate = createTimeDate;
    this.createTimeTime = createTimeTime;
    this.dispatchBatchCode = dispatchBatchCode;
    this.dispatchlistView = dispatchlistView;
    this.goDetail = goDetail;
    this.iv = iv;
    this.listItemLeft = listItemLeft;
    this.ll = ll;
    this.llMoney = llMoney;
    this.msgTv = msgTv;
    this.pay = pay;
    this.payNowRl = payNowRl;
    this.paymentMoney = paymentMoney;
    this.plSign = plSign;
    this.plTh = plTh;
    this.sendImg = sendImg;
    this.vehicleCode = vehicleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemDispatchBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemDispatchBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_complex_item_dispatch_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemDispatchBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so when any step breaks out, id names the missing
    // view. For example, if collection_phone is absent, DriverName, collection_ll and
    // collection_name have already passed and the message names collection_phone.
    missingId: {
      id = R.id.DriverName;
      TextView DriverName = rootView.findViewById(id);
      if (DriverName == null) {
        break missingId;
      }

      id = R.id.collection_ll;
      LinearLayout collectionLl = rootView.findViewById(id);
      if (collectionLl == null) {
        break missingId;
      }

      id = R.id.collection_name;
      TextView collectionName = rootView.findViewById(id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collection_phone;
      TextView collectionPhone = rootView.findViewById(id);
      if (collectionPhone == null) {
        break missingId;
      }

      id = R.id.createTime_date;
      TextView createTimeDate = rootView.findViewById(id);
      if (createTimeDate == null) {
        break missingId;
      }

      id = R.id.createTime_time;
      TextView createTimeTime = rootView.findViewById(id);
      if (createTimeTime == null) {
        break missingId;
      }

      id = R.id.dispatchBatchCode;
      TextView dispatchBatchCode = rootView.findViewById(id);
      if (dispatchBatchCode == null) {
        break missingId;
      }

      id = R.id.dispatchlistView;
      MiniListView dispatchlistView = rootView.findViewById(id);
      if (dispatchlistView == null) {
        break missingId;
      }

      id = R.id.go_detail;
      // Looked up as a plain View because it is the root of the included block, then checked for
      // null before the nested bind.
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      // The included block's own checks run inside ComBizGoDetailBinding.bind, not through this
      // method's missingId break.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      // No lookup and no null check: the root doubles as the ll field, so this step cannot break
      // out, and id keeps the value from listItemLeft.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payNowRl;
      RelativeLayout payNowRl = rootView.findViewById(id);
      if (payNowRl == null) {
        break missingId;
      }

      id = R.id.payment_money;
      TextView paymentMoney = rootView.findViewById(id);
      if (paymentMoney == null) {
        break missingId;
      }

      id = R.id.plSign;
      TextView plSign = rootView.findViewById(id);
      if (plSign == null) {
        break missingId;
      }

      id = R.id.plTh;
      TextView plTh = rootView.findViewById(id);
      if (plTh == null) {
        break missingId;
      }

      id = R.id.sendImg;
      ImageView sendImg = rootView.findViewById(id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.vehicleCode;
      TextView vehicleCode = rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast for ll would already have thrown
      // ClassCastException if the root were not a LinearLayout.
      return new ComComplexItemDispatchBatchBinding((LinearLayout) rootView, DriverName,
          collectionLl, collectionName, collectionPhone, createTimeDate, createTimeTime,
          dispatchBatchCode, dispatchlistView, binding_goDetail, iv, listItemLeft, ll, llMoney,
          msgTv, pay, payNowRl, paymentMoney, plSign, plTh, sendImg, vehicleCode);
    }
    // Only reached by a break; getResourceName turns the failed numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
