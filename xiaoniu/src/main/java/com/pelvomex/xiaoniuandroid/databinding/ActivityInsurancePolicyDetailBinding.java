/*
 * Binds the views of the activity_insurance_policy_detail layout to typed final fields, so callers
 * can read every row and the pay button without looking any of them up by ID. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout and hands the root to
 * bind. bind looks up each child and only then calls the private constructor. If a lookup fails,
 * bind throws instead of returning, so a returned instance never holds a null view. Every field is
 * final and stays tied to the one inflated view tree it was bound from.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

/**
 * The constructor is private, so the static methods below are the only way to get an instance, and
 * each call to them produces a new binding over a new or given view tree.
 */
public final class ActivityInsurancePolicyDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to LinearLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem address;

  @NonNull
  public final NiuItem bankAccount;

  @NonNull
  public final NiuItem bankDeposit;

  @NonNull
  public final NiuItem bdLinkMan;

  @NonNull
  public final NiuItem bemailMun;

  @NonNull
  public final NiuItem bphoneNum;

  @NonNull
  public final NiuItem btbPerson;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final NiuItem city;

  @NonNull
  public final NiuItem dispatchCode;

  @NonNull
  public final NiuItem eclarationdValue;

  @NonNull
  public final NiuItem emailMun;

  @NonNull
  public final NiuItem endAddress;

  @NonNull
  public final NiuItem goodsName;

  @NonNull
  public final NiuItem idNumber;

  @NonNull
  public final NiuItem insuranceCode;

  @NonNull
  public final NiuItem invoiceRequest;

  @NonNull
  public final NiuItem invoiceRise;

  @NonNull
  public final NiuItem linkMan;

  @NonNull
  public final NiuItem phoneNum;

  @NonNull
  public final NiuItem premium;

  @NonNull
  public final NiuItem rate;

  @NonNull
  public final NiuItem registAddress;

  @NonNull
  public final NiuItem registPhone;

  @NonNull
  public final NiuItem socialCreditNumber;

  @NonNull
  public final NiuItem startAddress;

  @NonNull
  public final NiuItem startTime;

  @NonNull
  public final NiuItem tdPerson;

  /**
   * Every parameter after the first except btnPay is a NiuItem, so swapping two arguments here or
   * in bind still compiles but wires the wrong row to a field; the argument order in bind must
   * match this parameter list exactly.
   */
  private ActivityInsurancePolicyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem address, @NonNull NiuItem bankAccount, @NonNull NiuItem bankDeposit,
      @NonNull NiuItem bdLinkMan, @NonNull NiuItem bemailMun, @NonNull NiuItem bphoneNum,
      @NonNull NiuItem btbPerson, @NonNull Button btnPay, @NonNull NiuItem city,
      @NonNull NiuItem dispatchCode, @NonNull NiuItem eclarationdValue, @NonNull NiuItem emailMun,
      @NonNull NiuItem endAddress, @NonNull NiuItem goodsName, @NonNull NiuItem idNumber,
      @NonNull NiuItem insuranceCode, @NonNull NiuItem invoiceRequest,
      @NonNull NiuItem invoiceRise, @NonNull NiuItem linkMan, @NonNull NiuItem phoneNum,
      @NonNull NiuItem premium, @NonNull NiuItem rate, @NonNull NiuItem registAddress,
      @NonNull NiuItem registPhone, @NonNull NiuItem socialCreditNumber,
      @NonNull NiuItem startAddress, @NonNull NiuItem startTime, @NonNull NiuItem tdPerson) {
    this.rootView = rootView;
    this.address = address;
    this.bankAccount = bankAccount;
    this.bankDeposit = bankDeposit;
    this.bdLinkMan = bdLinkMan;
    this.bemailMun = bemailMun;
    this.bphoneNum = bphoneNum;
    this.btbPerson = btbPerson;
    this.btnPay = btnPay;
    this.city = city;
    this.dispatchCode = dispatchCode;
    this.eclarationdValue = eclarationdValue;
    this.emailMun = emailMun;
    this.endAddress = endAddress;
    this.goodsName = goodsName;
    this.idNumber = idNumber;
    this.insuranceCode = insuranceCode;
    this.invoiceRequest = invoiceRequest;
    this.invoiceRise = invoiceRise;
    this.linkMan = linkMan;
    this.phoneNum = phoneNum;
    this.premium = premium;
    this.rate = rate;
    this.registAddress = registAddress;
    this.registPhone = registPhone;
    this.socialCreditNumber = socialCreditNumber;
    this.startAddress = startAddress;
    this.startTime = startTime;
    this.tdPerson = tdPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout because of the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityInsurancePolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent LayoutParams and is attached nowhere;
    // the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches; the parent here only supplies LayoutParams for
    // the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_insurance_policy_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view comes back from bind whether or not it was attached, so the attach step above never
    // changes what is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancePolicyDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first null; for example, if address is found
      // but bankAccount is not, id still equals R.id.bankAccount at the break, and the views after
      // it are never checked.
      id = R.id.address;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type; a view with this ID but another class throws ClassCastException before the null
      // check runs.
      NiuItem address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      NiuItem bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bankDeposit;
      NiuItem bankDeposit = rootView.findViewById(id);
      if (bankDeposit == null) {
        break missingId;
      }

      id = R.id.bdLinkMan;
      NiuItem bdLinkMan = rootView.findViewById(id);
      if (bdLinkMan == null) {
        break missingId;
      }

      id = R.id.bemailMun;
      NiuItem bemailMun = rootView.findViewById(id);
      if (bemailMun == null) {
        break missingId;
      }

      id = R.id.bphoneNum;
      NiuItem bphoneNum = rootView.findViewById(id);
      if (bphoneNum == null) {
        break missingId;
      }

      id = R.id.btbPerson;
      NiuItem btbPerson = rootView.findViewById(id);
      if (btbPerson == null) {
        break missingId;
      }

      id = R.id.btnPay;
      // btnPay is the only lookup here typed as Button; a NiuItem or other non-Button view under
      // this ID fails with ClassCastException rather than as a missing view.
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.city;
      NiuItem city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dispatchCode;
      NiuItem dispatchCode = rootView.findViewById(id);
      if (dispatchCode == null) {
        break missingId;
      }

      id = R.id.eclarationdValue;
      NiuItem eclarationdValue = rootView.findViewById(id);
      if (eclarationdValue == null) {
        break missingId;
      }

      id = R.id.emailMun;
      NiuItem emailMun = rootView.findViewById(id);
      if (emailMun == null) {
        break missingId;
      }

      id = R.id.endAddress;
      NiuItem endAddress = rootView.findViewById(id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.goodsName;
      NiuItem goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.idNumber;
      NiuItem idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.insuranceCode;
      NiuItem insuranceCode = rootView.findViewById(id);
      if (insuranceCode == null) {
        break missingId;
      }

      id = R.id.invoiceRequest;
      NiuItem invoiceRequest = rootView.findViewById(id);
      if (invoiceRequest == null) {
        break missingId;
      }

      id = R.id.invoiceRise;
      NiuItem invoiceRise = rootView.findViewById(id);
      if (invoiceRise == null) {
        break missingId;
      }

      id = R.id.linkMan;
      NiuItem linkMan = rootView.findViewById(id);
      if (linkMan == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      NiuItem phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.premium;
      NiuItem premium = rootView.findViewById(id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rate;
      NiuItem rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.registAddress;
      NiuItem registAddress = rootView.findViewById(id);
      if (registAddress == null) {
        break missingId;
      }

      id = R.id.registPhone;
      NiuItem registPhone = rootView.findViewById(id);
      if (registPhone == null) {
        break missingId;
      }

      id = R.id.socialCreditNumber;
      NiuItem socialCreditNumber = rootView.findViewById(id);
      if (socialCreditNumber == null) {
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

      id = R.id.tdPerson;
      NiuItem tdPerson = rootView.findViewById(id);
      if (tdPerson == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      return new ActivityInsurancePolicyDetailBinding((LinearLayout) rootView, address, bankAccount,
          bankDeposit, bdLinkMan, bemailMun, bphoneNum, btbPerson, btnPay, city, dispatchCode,
          eclarationdValue, emailMun, endAddress, goodsName, idNumber, insuranceCode, invoiceRequest,
          invoiceRise, linkMan, phoneNum, premium, rate, registAddress, registPhone,
          socialCreditNumber, startAddress, startTime, tdPerson);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example ending in
    // id/bankAccount, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces while binding, not later as a null field dereference somewhere in the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
