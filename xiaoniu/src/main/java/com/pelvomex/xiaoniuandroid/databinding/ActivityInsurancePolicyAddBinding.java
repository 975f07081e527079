/*
 * Binds the activity_insurance_policy_add layout to typed fields for nineteen required child
 * views: twelve NiuItem rows, one Button, three TextViews and three LinearLayouts. inflate builds
 * the view tree from that resource and passes its root to bind. bind looks up each child by id and
 * stops at the first one that is absent, throwing a NullPointerException with its resource name.
 * Otherwise it wraps the root and every child in an immutable holder. The object keeps no other
 * state, and getRoot returns the LinearLayout a caller places on screen.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityInsurancePolicyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id are spelled alike, capital A included; bind reads R.id.Amount exactly as written.
   */
  @NonNull
  public final NiuItem Amount;

  @NonNull
  public final NiuItem bdPerson;

  @NonNull
  public final Button btnNext;

  /**
   * Filled from the clause_one id; ids written with underscores become camelCase fields. The three
   * clause fields follow the ids' alphabetical order, which is why clauseThree comes before
   * clauseTwo.
   */
  @NonNull
  public final TextView clauseOne;

  @NonNull
  public final TextView clauseThree;

  @NonNull
  public final TextView clauseTwo;

  @NonNull
  public final NiuItem endAddress;

  /**
   * goodsLl, hcLl and hwLL are typed only as LinearLayout, so callers get the container API on
   * them, not NiuItem's.
   */
  @NonNull
  public final LinearLayout goodsLl;

  @NonNull
  public final LinearLayout hcLl;

  @NonNull
  public final LinearLayout hwLL;

  @NonNull
  public final NiuItem insuranceGoodsType;

  @NonNull
  public final NiuItem insuranceLimit;

  @NonNull
  public final NiuItem insuranceLimitHc;

  @NonNull
  public final NiuItem insuranceName;

  @NonNull
  public final NiuItem insurancePremium;

  @NonNull
  public final NiuItem insurancePremiumHc;

  @NonNull
  public final NiuItem insuranceRate;

  @NonNull
  public final NiuItem startAddress;

  @NonNull
  public final NiuItem startTime;

  /**
   * Private, so the only way to build one is through bind, after all nineteen lookups have
   * returned non-null views.
   */
  private ActivityInsurancePolicyAddBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem Amount, @NonNull NiuItem bdPerson, @NonNull Button btnNext,
      @NonNull TextView clauseOne, @NonNull TextView clauseThree, @NonNull TextView clauseTwo,
      @NonNull NiuItem endAddress, @NonNull LinearLayout goodsLl, @NonNull LinearLayout hcLl,
      @NonNull LinearLayout hwLL, @NonNull NiuItem insuranceGoodsType,
      @NonNull NiuItem insuranceLimit, @NonNull NiuItem insuranceLimitHc,
      @NonNull NiuItem insuranceName, @NonNull NiuItem insurancePremium,
      @NonNull NiuItem insurancePremiumHc, @NonNull NiuItem insuranceRate,
      @NonNull NiuItem startAddress, @NonNull NiuItem startTime) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.bdPerson = bdPerson;
    this.btnNext = btnNext;
    this.clauseOne = clauseOne;
    this.clauseThree = clauseThree;
    this.clauseTwo = clauseTwo;
    this.endAddress = endAddress;
    this.goodsLl = goodsLl;
    this.hcLl = hcLl;
    this.hwLL = hwLL;
    this.insuranceGoodsType = insuranceGoodsType;
    this.insuranceLimit = insuranceLimit;
    this.insuranceLimitHc = insuranceLimitHc;
    this.insuranceName = insuranceName;
    this.insurancePremium = insurancePremium;
    this.insurancePremiumHc = insurancePremiumHc;
    this.insuranceRate = insuranceRate;
    this.startAddress = startAddress;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurancePolicyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancePolicyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, because attaching is done by hand
    // just below. Passing true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_insurance_policy_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancePolicyAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name; Amount comes before bdPerson because
      // uppercase letters sort before lowercase. This order decides which id is reported when
      // several are missing.
      id = R.id.Amount;
      NiuItem Amount = rootView.findViewById(id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.bdPerson;
      NiuItem bdPerson = rootView.findViewById(id);
      if (bdPerson == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clause_one;
      TextView clauseOne = rootView.findViewById(id);
      if (clauseOne == null) {
        break missingId;
      }

      id = R.id.clause_three;
      TextView clauseThree = rootView.findViewById(id);
      if (clauseThree == null) {
        break missingId;
      }

      id = R.id.clause_two;
      TextView clauseTwo = rootView.findViewById(id);
      if (clauseTwo == null) {
        break missingId;
      }

      id = R.id.endAddress;
      NiuItem endAddress = rootView.findViewById(id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.goodsLl;
      // Each findViewById result is assigned to its declared type, so a view of a different class
      // under this id fails with a ClassCastException rather than returning null.
      LinearLayout goodsLl = rootView.findViewById(id);
      if (goodsLl == null) {
        break missingId;
      }

      id = R.id.hcLl;
      LinearLayout hcLl = rootView.findViewById(id);
      if (hcLl == null) {
        break missingId;
      }

      id = R.id.hwLL;
      LinearLayout hwLL = rootView.findViewById(id);
      if (hwLL == null) {
        break missingId;
      }

      id = R.id.insuranceGoodsType;
      NiuItem insuranceGoodsType = rootView.findViewById(id);
      if (insuranceGoodsType == null) {
        break missingId;
      }

      id = R.id.insuranceLimit;
      NiuItem insuranceLimit = rootView.findViewById(id);
      if (insuranceLimit == null) {
        break missingId;
      }

      id = R.id.insuranceLimitHc;
      NiuItem insuranceLimitHc = rootView.findViewById(id);
      if (insuranceLimitHc == null) {
        break missingId;
      }

      id = R.id.insuranceName;
      NiuItem insuranceName = rootView.findViewById(id);
      if (insuranceName == null) {
        break missingId;
      }

      id = R.id.insurancePremium;
      NiuItem insurancePremium = rootView.findViewById(id);
      if (insurancePremium == null) {
        break missingId;
      }

      id = R.id.insurancePremiumHc;
      NiuItem insurancePremiumHc = rootView.findViewById(id);
      if (insurancePremiumHc == null) {
        break missingId;
      }

      id = R.id.insuranceRate;
      NiuItem insuranceRate = rootView.findViewById(id);
      if (insuranceRate == null) {
        break missingId;
      }

      id = R.id.startAddress;
      NiuItem startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.startTime;
      NiuItem startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Runs only when all nineteen views exist. The cast still requires the layout's top element
      // to be a LinearLayout.
      return new ActivityInsurancePolicyAddBinding((LinearLayout) rootView, Amount, bdPerson,
          btnNext, clauseOne, clauseThree, clauseTwo, endAddress, goodsLl, hcLl, hwLL,
          insuranceGoodsType, insuranceLimit, insuranceLimitHc, insuranceName, insurancePremium,
          insurancePremiumHc, insuranceRate, startAddress, startTime);
    }
    // id still holds the first failing lookup. For example, with clause_two and startTime both
    // missing, the message names clause_two, since the clause ids are checked well before
    // startTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
