/*
 * Holds direct references to the views of the common_goods_list layout so callers can reach each
 * one without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves every child ID in a fixed order and calls the private constructor only after
 * all of them are found, so an instance never holds a partly bound tree. The root must be a
 * RelativeLayout, and rlContent refers to that same root object rather than to a child. Once
 * built, the fields never change and all point into the one tree returned by getRoot.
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

/**
 * Every public field is final and set once by the constructor, so binding a different tree means
 * calling bind again and dropping the old instance.
 */
public final class CommonGoodsListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to RelativeLayout, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View divierView;

  @NonNull
  public final TextView goodsCode;

  @NonNull
  public final TextView goodsSign;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView myQuoteDesc;

  @NonNull
  public final LinearLayout myQuoteLayout;

  @NonNull
  public final TextView myQuoteText;

  @NonNull
  public final TextView outerCodeDesc;

  @NonNull
  public final LinearLayout outerCodeLl;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a findViewById lookup,
   * so changes through either reference reach the same view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView status;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is a found, non-null view.
   */
  private CommonGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView CargoName,
      @NonNull TextView deliveryCity, @NonNull TextView destinationCity,
      @NonNull View divierView, @NonNull TextView goodsCode, @NonNull TextView goodsSign,
      @NonNull ImageView iv, @NonNull ImageView ivExamine, @NonNull LinearLayout llMoney,
      @NonNull TextView myQuoteDesc, @NonNull LinearLayout myQuoteLayout,
      @NonNull TextView myQuoteText, @NonNull TextView outerCodeDesc,
      @NonNull LinearLayout outerCodeLl, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlContent, @NonNull TextView status, @NonNull TextView tv,
      @NonNull TextView tvButton, @NonNull TextView tvOuterCode, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.deliveryCity = deliveryCity;
    this.destinationCity = destinationCity;
    this.divierView = divierView;
    this.goodsCode = goodsCode;
    this.goodsSign = goodsSign;
    this.iv = iv;
    this.ivExamine = ivExamine;
    this.llMoney = llMoney;
    this.myQuoteDesc = myQuoteDesc;
    this.myQuoteLayout = myQuoteLayout;
    this.myQuoteText = myQuoteText;
    this.outerCodeDesc = outerCodeDesc;
    this.outerCodeLl = outerCodeLl;
    this.rl2 = rl2;
    this.rlContent = rlContent;
    this.status = status;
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

  /**
   * With no parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes from XML are not applied.
   */
  @NonNull
  public static CommonGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent's type, while the flag below decides whether the root is actually added.
    View root = inflater.inflate(R.layout.common_goods_list, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID in field declaration order, skipping rlContent, and the first ID not
   * found ends the search. Example: if both goodsCode and tvTime were absent, the error names
   * goodsCode, since it is checked fifth and tvTime last.
   */
  @NonNull
  public static CommonGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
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

      id = R.id.divierView;
      View divierView = rootView.findViewById(id);
      if (divierView == null) {
        break missingId;
      }

      id = R.id.goodsCode;
      TextView goodsCode = rootView.findViewById(id);
      if (goodsCode == null) {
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

      // Field names are camelCase forms of the snake_case IDs, so myQuoteDesc binds
      // R.id.my_quote_desc; renaming the XML ID means changing this lookup as well.
      id = R.id.my_quote_desc;
      TextView myQuoteDesc = rootView.findViewById(id);
      if (myQuoteDesc == null) {
        break missingId;
      }

      id = R.id.my_quote_layout;
      LinearLayout myQuoteLayout = rootView.findViewById(id);
      if (myQuoteLayout == null) {
        break missingId;
      }

      id = R.id.my_quote_text;
      TextView myQuoteText = rootView.findViewById(id);
      if (myQuoteText == null) {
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

      // No lookup here: the root itself becomes rlContent, so this cast and the one in the
      // constructor call below both need a RelativeLayout root.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      // Reached only when all 22 lookups succeeded; the constructor argument order must match the
      // field order, since many parameters share the TextView type and a swapped pair would still
      // compile.
      return new CommonGoodsListBinding((RelativeLayout) rootView, CargoName, deliveryCity,
          destinationCity, divierView, goodsCode, goodsSign, iv, ivExamine, llMoney, myQuoteDesc,
          myQuoteLayout, myQuoteText, outerCodeDesc, outerCodeLl, rl2, rlContent, status, tv,
          tvButton, tvOuterCode, tvPayMoney, tvPayMoneyDesc, tvTime);
    }
    // Runs only after a break, so id holds the failing lookup's ID, and getResourceName turns it
    // into the package:type/entry form for the message; an ID unknown to the resources would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so any caller handling this failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
