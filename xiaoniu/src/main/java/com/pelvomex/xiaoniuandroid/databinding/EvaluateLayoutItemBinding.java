/*
 * Holds direct references to the eighteen child views of the evaluate_layout_item layout, so
 * callers can set text, images and the rating without repeated lookups. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all of them are found; otherwise it throws, naming the first id
 * that was missing.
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
import com.pelvomex.xiaoniuandroid.view.ProperRatingBar;

public final class EvaluateLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  @NonNull
  public final TextView goodsCode;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * This is the project ProperRatingBar rather than a platform widget, so the view with id starNum
   * in the layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProperRatingBar starNum;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * This field is bound from the id tv_Time1, whose spelling differs from the field name, so
   * renaming either side must keep the lookup in bind matched.
   */
  @NonNull
  public final TextView tvTime1;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after finding it non-null.
   */
  private EvaluateLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView CargoName,
      @NonNull TextView deliveryCity, @NonNull TextView destinationCity,
      @NonNull TextView goodsCode, @NonNull ImageView iv, @NonNull ImageView ivHeadImg,
      @NonNull RelativeLayout rl2, @NonNull LinearLayout rlContent,
      @NonNull ProperRatingBar starNum, @NonNull TextView status, @NonNull TextView tv,
      @NonNull TextView tvButton, @NonNull TextView tvCompanyName, @NonNull TextView tvContent,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoneyDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.deliveryCity = deliveryCity;
    this.destinationCity = destinationCity;
    this.goodsCode = goodsCode;
    this.iv = iv;
    this.ivHeadImg = ivHeadImg;
    this.rl2 = rl2;
    this.rlContent = rlContent;
    this.starNum = starNum;
    this.status = status;
    this.tv = tv;
    this.tvButton = tvButton;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyDesc = tvPayMoneyDesc;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built unattached, and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params; it is attached by hand below,
    // so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.evaluate_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateLayoutItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // In this labeled block, each failed lookup breaks out to the code after the block, skipping
    // the constructor with id still set to the view that was not found. For example, if CargoName
    // is found but deliveryCity is not, id equals R.id.deliveryCity at the break, so the exception
    // names deliveryCity.
    missingId: {
      id = R.id.CargoName;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      TextView CargoName = rootView.findViewById(R.id.CargoName);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.deliveryCity;
      TextView deliveryCity = rootView.findViewById(R.id.deliveryCity);
      if (deliveryCity == null) {
        break missingId;
      }

      id = R.id.destinationCity;
      TextView destinationCity = rootView.findViewById(R.id.destinationCity);
      if (destinationCity == null) {
        break missingId;
      }

      id = R.id.goodsCode;
      TextView goodsCode = rootView.findViewById(R.id.goodsCode);
      if (goodsCode == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      // The lookup id iv_head_img maps to the field ivHeadImg; the exception reports the id's
      // resource name, not the field name.
      id = R.id.iv_head_img;
      ImageView ivHeadImg = rootView.findViewById(R.id.iv_head_img);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(R.id.rl2);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rlContent;
      LinearLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.starNum;
      ProperRatingBar starNum = rootView.findViewById(R.id.starNum);
      if (starNum == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(R.id.tvButton);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(R.id.tvCompanyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(R.id.tvPayMoney);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayMoneyDesc;
      TextView tvPayMoneyDesc = rootView.findViewById(R.id.tvPayMoneyDesc);
      if (tvPayMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_Time1;
      TextView tvTime1 = rootView.findViewById(R.id.tv_Time1);
      if (tvTime1 == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded. The root is cast to
      // LinearLayout, which throws ClassCastException if the layout's root is another type.
      return new EvaluateLayoutItemBinding((LinearLayout) rootView, CargoName, deliveryCity, destinationCity, goodsCode, iv, ivHeadImg, rl2, rlContent, starNum, status, tv, tvButton, tvCompanyName, tvContent, tvPayMoney, tvPayMoneyDesc, tvTime, tvTime1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
