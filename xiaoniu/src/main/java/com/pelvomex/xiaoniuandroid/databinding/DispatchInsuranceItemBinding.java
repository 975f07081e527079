/*
 * Binds the LinearLayout from R.layout.dispatch_insurance_item, which nests an included layout
 * beside a RelativeLayout and a TextView. bind finds the included view by id go_detail and wraps
 * it in a ComBizGoDetailBinding before looking up payNowRl and tvPayMoney. Callers then reach the
 * nested views through goDetail. A missing go_detail, payNowRl or tvPayMoney view raises a
 * NullPointerException naming that id.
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

public final class DispatchInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the view found under id go_detail, rather than that view itself.
   */
  @NonNull
  public final ComBizGoDetailBinding goDetail;

  @NonNull
  public final RelativeLayout payNowRl;

  @NonNull
  public final TextView tvPayMoney;

  private DispatchInsuranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComBizGoDetailBinding goDetail, @NonNull RelativeLayout payNowRl,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.goDetail = goDetail;
    this.payNowRl = payNowRl;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_insurance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchInsuranceItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      // The nested bind runs before payNowRl is checked, so any failure it raises comes ahead of
      // this class's later lookups.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      id = R.id.payNowRl;
      RelativeLayout payNowRl = rootView.findViewById(id);
      if (payNowRl == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      return new DispatchInsuranceItemBinding((LinearLayout) rootView, binding_goDetail, payNowRl,
          tvPayMoney);
    }
    // Example: with go_detail and payNowRl present but tvPayMoney absent, id ends as
    // R.id.tvPayMoney and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
