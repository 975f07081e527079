/*
 * Binds the com_complex_item_goods layout. inflate creates the view tree, and bind pulls eight
 * required children by ID into public fields and wraps the LinearLayout root. All three entry
 * points end in bind, so a layout lacking any of these IDs fails the same way however the binding
 * is obtained.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemGoodsBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bidImg;

  @NonNull
  public final TextView deliverydateDesc;

  @NonNull
  public final TextView deliverydateText;

  @NonNull
  public final ImageView goodsImg;

  /**
   * findViewById also matches the root view itself. If the layout's root carried the
   * list_item_layout ID, this field would be the same object as rootView.
   */
  @NonNull
  public final LinearLayout listItemLayout;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final ImageView portraitPhoto;

  /**
   * Only bind calls this. Every argument is already known to be non-null.
   */
  private ComComplexItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bidImg,
      @NonNull TextView deliverydateDesc, @NonNull TextView deliverydateText,
      @NonNull ImageView goodsImg, @NonNull LinearLayout listItemLayout,
      @NonNull LinearLayout listItemLeft, @NonNull TextView msgTv,
      @NonNull ImageView portraitPhoto) {
    this.rootView = rootView;
    this.bidImg = bidImg;
    this.deliverydateDesc = deliverydateDesc;
    this.deliverydateText = deliverydateText;
    this.goodsImg = goodsImg;
    this.listItemLayout = listItemLayout;
    this.listItemLeft = listItemLeft;
    this.msgTv = msgTv;
    this.portraitPhoto = portraitPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes give no LayoutParams, and the result is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while false prevents automatic attaching.
    View root = inflater.inflate(R.layout.com_complex_item_goods, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order written, and each failure breaks out with id still holding the
    // failing ID. If several views are missing, only the first one is named.
    missingId: {
      id = R.id.bid_img;
      // The assignment casts implicitly. A view with this ID but of another type throws a
      // ClassCastException instead of the missing-view error.
      ImageView bidImg = rootView.findViewById(id);
      if (bidImg == null) {
        break missingId;
      }

      id = R.id.deliverydate_desc;
      TextView deliverydateDesc = rootView.findViewById(id);
      if (deliverydateDesc == null) {
        break missingId;
      }

      id = R.id.deliverydate_text;
      TextView deliverydateText = rootView.findViewById(id);
      if (deliverydateText == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.list_item_layout;
      LinearLayout listItemLayout = rootView.findViewById(id);
      if (listItemLayout == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ComComplexItemGoodsBinding((LinearLayout) rootView, bidImg, deliverydateDesc,
          deliverydateText, goodsImg, listItemLayout, listItemLeft, msgTv, portraitPhoto);
    }
    // Converts the last attempted ID into its full resource name for the NullPointerException
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
