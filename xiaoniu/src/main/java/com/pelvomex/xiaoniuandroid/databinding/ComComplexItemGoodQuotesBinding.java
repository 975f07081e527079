/*
 * Binds the views of the com_complex_item_good_quotes layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up fifteen required children
 * by ID and hands them, with the root cast to LinearLayout, to the private constructor. Every
 * field of a returned binding refers to a view inside that one tree and never changes afterward.
 * If a child is missing, an exception is thrown instead of a partly filled binding being returned.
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

public final class ComComplexItemGoodQuotesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CertificationImg;

  @NonNull
  public final ImageView evaluateImg;

  @NonNull
  public final TextView goodQuoteCompanyName;

  @NonNull
  public final TextView goodQuoteComplainCount;

  @NonNull
  public final TextView goodQuoteComplainTv;

  @NonNull
  public final TextView goodQuoteDesc;

  @NonNull
  public final TextView goodQuoteNiChengyunliang;

  @NonNull
  public final TextView goodQuoteTotalPrice;

  @NonNull
  public final TextView goodQuoteTotalPriceDesc;

  @NonNull
  public final TextView goodQuoteTurnoverCount;

  @NonNull
  public final TextView goodQuoteTurnoverTv;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final TextView niChengyunliangDesc;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final ImageView vipImg;

  /**
   * Private, so bind is the only way to create an instance. The arguments are stored without any
   * checks because bind has already verified them.
   */
  private ComComplexItemGoodQuotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CertificationImg, @NonNull ImageView evaluateImg,
      @NonNull TextView goodQuoteCompanyName, @NonNull TextView goodQuoteComplainCount,
      @NonNull TextView goodQuoteComplainTv, @NonNull TextView goodQuoteDesc,
      @NonNull TextView goodQuoteNiChengyunliang, @NonNull TextView goodQuoteTotalPrice,
      @NonNull TextView goodQuoteTotalPriceDesc, @NonNull TextView goodQuoteTurnoverCount,
      @NonNull TextView goodQuoteTurnoverTv, @NonNull LinearLayout listItemLeft,
      @NonNull TextView niChengyunliangDesc, @NonNull ImageView portraitPhoto,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.CertificationImg = CertificationImg;
    this.evaluateImg = evaluateImg;
    this.goodQuoteCompanyName = goodQuoteCompanyName;
    this.goodQuoteComplainCount = goodQuoteComplainCount;
    this.goodQuoteComplainTv = goodQuoteComplainTv;
    this.goodQuoteDesc = goodQuoteDesc;
    this.goodQuoteNiChengyunliang = goodQuoteNiChengyunliang;
    this.goodQuoteTotalPrice = goodQuoteTotalPrice;
    this.goodQuoteTotalPriceDesc = goodQuoteTotalPriceDesc;
    this.goodQuoteTurnoverCount = goodQuoteTurnoverCount;
    this.goodQuoteTurnoverTv = goodQuoteTurnoverTv;
    this.listItemLeft = listItemLeft;
    this.niChengyunliangDesc = niChengyunliangDesc;
    this.portraitPhoto = portraitPhoto;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ComComplexItemGoodQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn layout_ attributes on the layout's root into
    // LayoutParams. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemGoodQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create LayoutParams for the root. Passing false
    // leaves attaching to the addView step below.
    View root = inflater.inflate(R.layout.com_complex_item_good_quotes, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ComComplexItemGoodQuotesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if only vipImg is absent, all earlier lookups pass and id equals R.id.vipImg when
    // the block is left.
    missingId: {
      id = R.id.CertificationImg;
      // findViewById checks rootView itself and then its descendants, taking the first view with a
      // matching ID. The result is assigned through an implicit cast, so a view with this ID of a
      // different type throws a ClassCastException rather than breaking out.
      ImageView CertificationImg = rootView.findViewById(id);
      if (CertificationImg == null) {
        break missingId;
      }

      id = R.id.evaluate_img;
      ImageView evaluateImg = rootView.findViewById(id);
      if (evaluateImg == null) {
        break missingId;
      }

      id = R.id.good_quote_company_name;
      TextView goodQuoteCompanyName = rootView.findViewById(id);
      if (goodQuoteCompanyName == null) {
        break missingId;
      }

      id = R.id.good_quote_complain_count;
      TextView goodQuoteComplainCount = rootView.findViewById(id);
      if (goodQuoteComplainCount == null) {
        break missingId;
      }

      id = R.id.good_quote_complain_tv;
      TextView goodQuoteComplainTv = rootView.findViewById(id);
      if (goodQuoteComplainTv == null) {
        break missingId;
      }

      id = R.id.good_quote_desc;
      TextView goodQuoteDesc = rootView.findViewById(id);
      if (goodQuoteDesc == null) {
        break missingId;
      }

      id = R.id.good_quote_ni_chengyunliang;
      TextView goodQuoteNiChengyunliang = rootView.findViewById(id);
      if (goodQuoteNiChengyunliang == null) {
        break missingId;
      }

      id = R.id.good_quote_totalPrice;
      TextView goodQuoteTotalPrice = rootView.findViewById(id);
      if (goodQuoteTotalPrice == null) {
        break missingId;
      }

      id = R.id.good_quote_totalPrice_desc;
      TextView goodQuoteTotalPriceDesc = rootView.findViewById(id);
      if (goodQuoteTotalPriceDesc == null) {
        break missingId;
      }

      id = R.id.good_quote_turnover_count;
      TextView goodQuoteTurnoverCount = rootView.findViewById(id);
      if (goodQuoteTurnoverCount == null) {
        break missingId;
      }

      id = R.id.good_quote_turnover_tv;
      TextView goodQuoteTurnoverTv = rootView.findViewById(id);
      if (goodQuoteTurnoverTv == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.ni_chengyunliang_desc;
      TextView niChengyunliangDesc = rootView.findViewById(id);
      if (niChengyunliangDesc == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ComComplexItemGoodQuotesBinding((LinearLayout) rootView, CertificationImg,
          evaluateImg, goodQuoteCompanyName, goodQuoteComplainCount, goodQuoteComplainTv,
          goodQuoteDesc, goodQuoteNiChengyunliang, goodQuoteTotalPrice, goodQuoteTotalPriceDesc,
          goodQuoteTurnoverCount, goodQuoteTurnoverTv, listItemLeft, niChengyunliangDesc,
          portraitPhoto, vipImg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
