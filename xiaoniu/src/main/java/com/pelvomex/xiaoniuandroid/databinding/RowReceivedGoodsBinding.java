/*
 * Collects the views of the row_received_goods layout: the sender head button, user ID and
 * timestamp, plus goods fields such as cargo name, amount description, delivery and destination
 * cities, and trustor name and company. One child, btn_activity_detail, is not kept as a plain
 * view. It is wrapped in its own ComActivityDetailBinding, so callers reach its contents through
 * that nested holder. Both inflate methods feed the inflated tree into bind, which resolves
 * sixteen IDs in a fixed order and returns the holder only when all of them are found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowReceivedGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to match the CargoName ID that bind looks up.
   */
  @NonNull
  public final TextView CargoName;

  /**
   * Typed as a nested binding built from the view found under btn_activity_detail, not as that
   * view itself.
   */
  @NonNull
  public final ComActivityDetailBinding btnActivityDetail;

  @NonNull
  public final TextView cargoInfoAmountDesc;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final LinearLayout listItemLayout;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageView toImg;

  @NonNull
  public final TextView trustorCompanyName;

  @NonNull
  public final TextView trustorName;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView CargoName,
      @NonNull ComActivityDetailBinding btnActivityDetail, @NonNull TextView cargoInfoAmountDesc,
      @NonNull TextView deliveryCity, @NonNull TextView destinationCity,
      @NonNull LinearLayout goodsLayout, @NonNull ImageButton ivUserhead,
      @NonNull LinearLayout listItemLayout, @NonNull LinearLayout listItemLeft,
      @NonNull ImageView portraitPhoto, @NonNull TextView timestamp, @NonNull ImageView toImg,
      @NonNull TextView trustorCompanyName, @NonNull TextView trustorName,
      @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.btnActivityDetail = btnActivityDetail;
    this.cargoInfoAmountDesc = cargoInfoAmountDesc;
    this.deliveryCity = deliveryCity;
    this.destinationCity = destinationCity;
    this.goodsLayout = goodsLayout;
    this.ivUserhead = ivUserhead;
    this.listItemLayout = listItemLayout;
    this.listItemLeft = listItemLeft;
    this.portraitPhoto = portraitPhoto;
    this.timestamp = timestamp;
    this.toImg = toImg;
    this.trustorCompanyName = trustorCompanyName;
    this.trustorName = trustorName;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only shapes the root's layout
    // parameters. addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_received_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedGoodsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks to the throw below with id left at the failing ID. For example, a
    // row that has all IDs up to timestamp but lacks to_img reports to_img, and the IDs after it
    // are never looked up.
    missingId: {
      id = R.id.CargoName;
      TextView CargoName = (TextView) rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.btn_activity_detail;
      // Looked up as a plain View because only the nested binding uses it. Its concrete type is
      // left to ComActivityDetailBinding.bind.
      View btnActivityDetail = rootView.findViewById(id);
      if (btnActivityDetail == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining IDs are
      // checked. The constructor receives this binding, not the view.
      ComActivityDetailBinding binding_btnActivityDetail = ComActivityDetailBinding.bind(btnActivityDetail);

      id = R.id.cargoInfoAmountDesc;
      TextView cargoInfoAmountDesc = (TextView) rootView.findViewById(id);
      if (cargoInfoAmountDesc == null) {
        break missingId;
      }

      id = R.id.deliveryCity;
      TextView deliveryCity = (TextView) rootView.findViewById(id);
      if (deliveryCity == null) {
        break missingId;
      }

      id = R.id.destinationCity;
      TextView destinationCity = (TextView) rootView.findViewById(id);
      if (destinationCity == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = (LinearLayout) rootView.findViewById(id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageButton ivUserhead = (ImageButton) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.list_item_layout;
      LinearLayout listItemLayout = (LinearLayout) rootView.findViewById(id);
      if (listItemLayout == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = (LinearLayout) rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = (ImageView) rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.to_img;
      ImageView toImg = (ImageView) rootView.findViewById(id);
      if (toImg == null) {
        break missingId;
      }

      id = R.id.trustorCompanyName;
      TextView trustorCompanyName = (TextView) rootView.findViewById(id);
      if (trustorCompanyName == null) {
        break missingId;
      }

      id = R.id.trustorName;
      TextView trustorName = (TextView) rootView.findViewById(id);
      if (trustorName == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. The arguments follow the
      // constructor's parameter order.
      return new RowReceivedGoodsBinding((LinearLayout) rootView, CargoName,
          binding_btnActivityDetail, cargoInfoAmountDesc, deliveryCity, destinationCity, goodsLayout,
          ivUserhead, listItemLayout, listItemLeft, portraitPhoto, timestamp, toImg,
          trustorCompanyName, trustorName, tvChatcontent, tvUserid);
    }
    // Resolves the numeric ID to its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
