/*
 * Binds the quotation_type_check layout, a LinearLayout root with a nested LinearLayout and three
 * CheckBoxes. inflate creates the tree and calls bind, which resolves the four children by id in
 * declaration order. The first absent child aborts with a NullPointerException naming its id;
 * otherwise every field is filled and final. The checkboxes are separate views, and nothing in the
 * binding makes them mutually exclusive.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class QuotationTypeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id with findViewById, which also matches the root itself if the root carries this
   * id.
   */
  @NonNull
  public final LinearLayout quotationTypeCheck;

  @NonNull
  public final CheckBox radioHuoZhu;

  @NonNull
  public final CheckBox radioQuotationNormal;

  @NonNull
  public final CheckBox radioWuLiuBidding;

  private QuotationTypeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quotationTypeCheck, @NonNull CheckBox radioHuoZhu,
      @NonNull CheckBox radioQuotationNormal, @NonNull CheckBox radioWuLiuBidding) {
    this.rootView = rootView;
    this.quotationTypeCheck = quotationTypeCheck;
    this.radioHuoZhu = radioHuoZhu;
    this.radioQuotationNormal = radioQuotationNormal;
    this.radioWuLiuBidding = radioWuLiuBidding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationTypeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationTypeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quotation_type_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationTypeCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id the error reports when several are absent. For example, with
      // quotation_type_check and radioHuoZhu both missing, the message names quotation_type_check.
      id = R.id.quotation_type_check;
      LinearLayout quotationTypeCheck = rootView.findViewById(id);
      if (quotationTypeCheck == null) {
        break missingId;
      }

      id = R.id.radioHuoZhu;
      CheckBox radioHuoZhu = rootView.findViewById(id);
      if (radioHuoZhu == null) {
        break missingId;
      }

      id = R.id.radioQuotationNormal;
      CheckBox radioQuotationNormal = rootView.findViewById(id);
      if (radioQuotationNormal == null) {
        break missingId;
      }

      id = R.id.radioWuLiuBidding;
      CheckBox radioWuLiuBidding = rootView.findViewById(id);
      if (radioWuLiuBidding == null) {
        break missingId;
      }

      return new QuotationTypeCheckBinding((LinearLayout) rootView, quotationTypeCheck,
          radioHuoZhu, radioQuotationNormal, radioWuLiuBidding);
    }
    // getResourceName gives the full package:type/entry name; for example, the message ends in
    // id/radioHuoZhu when only that checkbox is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
