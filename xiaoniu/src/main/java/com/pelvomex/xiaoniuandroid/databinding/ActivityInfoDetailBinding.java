/*
 * Binds the activity_info_detail layout into typed fields. The layout is a LinearLayout root
 * holding a ReboundScrollView, several LinearLayout sections, many NiuItem rows, two NiuImageItem
 * rows, two Buttons and two sub-layouts wrapped in ComBizCompanyBinding and ComBizUcBinding. The
 * inflate overloads inflate the layout and hand it to bind. bind checks every id in a fixed order
 * and wraps each sub-layout as soon as its root is found. It then passes 27 references to the
 * private constructor in field order. The first id not found ends the process with a
 * NullPointerException naming that id.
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
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids as written in the layout, so capitalised ids such as BankAccount
   * give capitalised fields, and underscored ids such as company_Address become camel case.
   */
  @NonNull
  public final NiuItem BankAccount;

  @NonNull
  public final NiuImageItem BizLicensePhoto;

  @NonNull
  public final NiuImageItem CompanyPhoto;

  @NonNull
  public final NiuItem ComplainCount;

  @NonNull
  public final NiuItem Linkman;

  @NonNull
  public final NiuItem OpeningBank;

  @NonNull
  public final NiuItem TaxCode;

  @NonNull
  public final NiuItem Tel;

  /**
   * A nested binding rather than a View; its getRoot returns the view found under
   * R.id.btn_activity_company.
   */
  @NonNull
  public final ComBizCompanyBinding btnActivityCompany;

  /**
   * Built the same way from the view under R.id.btn_activity_uc, right after that view passes its
   * null check.
   */
  @NonNull
  public final ComBizUcBinding btnActivityUc;

  @NonNull
  public final Button btnAddOrSendMsg;

  @NonNull
  public final Button btnDelContact;

  @NonNull
  public final NiuItem companyAddress;

  @NonNull
  public final LinearLayout companyDetailLayout;

  @NonNull
  public final LinearLayout companyDetailLayout2;

  @NonNull
  public final LinearLayout companyDetailLayout3;

  @NonNull
  public final LinearLayout companyToDetailLayout;

  @NonNull
  public final NiuItem companyToDetailName;

  /**
   * Found by id anywhere below the root, not only as a direct child, because findViewById searches
   * the whole tree.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem estimated;

  @NonNull
  public final NiuItem goodsCount;

  @NonNull
  public final NiuItem motorcade;

  @NonNull
  public final NiuItem turnover;

  @NonNull
  public final NiuItem turnoverMoney;

  @NonNull
  public final NiuItem userinfoAddress;

  @NonNull
  public final LinearLayout userinfoDetailLayout;

  @NonNull
  public final NiuItem userinfoMobile;

  /**
   * Many parameters share the type NiuItem, so swapping two arguments in the call inside bind
   * would still compile while binding fields to the wrong rows; keep the call's order identical to
   * this list.
   */
  private ActivityInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull NiuItem BankAccount,
      @NonNull NiuImageItem BizLicensePhoto, @NonNull NiuImageItem CompanyPhoto,
      @NonNull NiuItem ComplainCount, @NonNull NiuItem Linkman, @NonNull NiuItem OpeningBank,
      @NonNull NiuItem TaxCode, @NonNull NiuItem Tel, @NonNull ComBizCompanyBinding btnActivityCompany,
      @NonNull ComBizUcBinding btnActivityUc, @NonNull Button btnAddOrSendMsg,
      @NonNull Button btnDelContact, @NonNull NiuItem companyAddress,
      @NonNull LinearLayout companyDetailLayout, @NonNull LinearLayout companyDetailLayout2,
      @NonNull LinearLayout companyDetailLayout3, @NonNull LinearLayout companyToDetailLayout,
      @NonNull NiuItem companyToDetailName, @NonNull ReboundScrollView container,
      @NonNull NiuItem estimated, @NonNull NiuItem goodsCount, @NonNull NiuItem motorcade,
      @NonNull NiuItem turnover, @NonNull NiuItem turnoverMoney, @NonNull NiuItem userinfoAddress,
      @NonNull LinearLayout userinfoDetailLayout, @NonNull NiuItem userinfoMobile) {
    this.rootView = rootView;
    this.BankAccount = BankAccount;
    this.BizLicensePhoto = BizLicensePhoto;
    this.CompanyPhoto = CompanyPhoto;
    this.ComplainCount = ComplainCount;
    this.Linkman = Linkman;
    this.OpeningBank = OpeningBank;
    this.TaxCode = TaxCode;
    this.Tel = Tel;
    this.btnActivityCompany = btnActivityCompany;
    this.btnActivityUc = btnActivityUc;
    this.btnAddOrSendMsg = btnAddOrSendMsg;
    this.btnDelContact = btnDelContact;
    this.companyAddress = companyAddress;
    this.companyDetailLayout = companyDetailLayout;
    this.companyDetailLayout2 = companyDetailLayout2;
    this.companyDetailLayout3 = companyDetailLayout3;
    this.companyToDetailLayout = companyToDetailLayout;
    this.companyToDetailName = companyToDetailName;
    this.container = container;
    this.estimated = estimated;
    this.goodsCount = goodsCount;
    this.motorcade = motorcade;
    this.turnover = turnover;
    this.turnoverMoney = turnoverMoney;
    this.userinfoAddress = userinfoAddress;
    this.userinfoDetailLayout = userinfoDetailLayout;
    this.userinfoMobile = userinfoMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is attached by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break always leaves id pointing at the view that
    // was just found missing; checks stop at the first failure.
    missingId: {
      id = R.id.BankAccount;
      NiuItem BankAccount = rootView.findViewById(R.id.BankAccount);
      if (BankAccount == null) {
        break missingId;
      }

      id = R.id.BizLicensePhoto;
      NiuImageItem BizLicensePhoto = rootView.findViewById(R.id.BizLicensePhoto);
      if (BizLicensePhoto == null) {
        break missingId;
      }

      id = R.id.CompanyPhoto;
      NiuImageItem CompanyPhoto = rootView.findViewById(R.id.CompanyPhoto);
      if (CompanyPhoto == null) {
        break missingId;
      }

      id = R.id.ComplainCount;
      NiuItem ComplainCount = rootView.findViewById(R.id.ComplainCount);
      if (ComplainCount == null) {
        break missingId;
      }

      id = R.id.Linkman;
      NiuItem Linkman = rootView.findViewById(R.id.Linkman);
      if (Linkman == null) {
        break missingId;
      }

      id = R.id.OpeningBank;
      NiuItem OpeningBank = rootView.findViewById(R.id.OpeningBank);
      if (OpeningBank == null) {
        break missingId;
      }

      id = R.id.TaxCode;
      NiuItem TaxCode = rootView.findViewById(R.id.TaxCode);
      if (TaxCode == null) {
        break missingId;
      }

      id = R.id.Tel;
      NiuItem Tel = rootView.findViewById(R.id.Tel);
      if (Tel == null) {
        break missingId;
      }

      id = R.id.btn_activity_company;
      View btnActivityCompany = rootView.findViewById(R.id.btn_activity_company);
      if (btnActivityCompany == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so this sub-layout is bound even when a
      // later outer view turns out to be missing and the method throws.
      ComBizCompanyBinding binding_btnActivityCompany = ComBizCompanyBinding.bind(btnActivityCompany);

      id = R.id.btn_activity_uc;
      View btnActivityUc = rootView.findViewById(R.id.btn_activity_uc);
      if (btnActivityUc == null) {
        break missingId;
      }
      ComBizUcBinding binding_btnActivityUc = ComBizUcBinding.bind(btnActivityUc);

      id = R.id.btnAddOrSendMsg;
      Button btnAddOrSendMsg = rootView.findViewById(R.id.btnAddOrSendMsg);
      if (btnAddOrSendMsg == null) {
        break missingId;
      }

      id = R.id.btnDelContact;
      Button btnDelContact = rootView.findViewById(R.id.btnDelContact);
      if (btnDelContact == null) {
        break missingId;
      }

      // The resource id keeps its capital A (company_Address); it must match the layout exactly or
      // this lookup returns null.
      id = R.id.company_Address;
      NiuItem companyAddress = rootView.findViewById(R.id.company_Address);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_detail_layout;
      LinearLayout companyDetailLayout = rootView.findViewById(R.id.company_detail_layout);
      if (companyDetailLayout == null) {
        break missingId;
      }

      id = R.id.company_detail_layout_2;
      LinearLayout companyDetailLayout2 = rootView.findViewById(R.id.company_detail_layout_2);
      if (companyDetailLayout2 == null) {
        break missingId;
      }

      id = R.id.company_detail_layout_3;
      LinearLayout companyDetailLayout3 = rootView.findViewById(R.id.company_detail_layout_3);
      if (companyDetailLayout3 == null) {
        break missingId;
      }

      id = R.id.company_to_detail_layout;
      LinearLayout companyToDetailLayout = rootView.findViewById(R.id.company_to_detail_layout);
      if (companyToDetailLayout == null) {
        break missingId;
      }

      id = R.id.company_to_detail_name;
      NiuItem companyToDetailName = rootView.findViewById(R.id.company_to_detail_name);
      if (companyToDetailName == null) {
        break missingId;
      }

      // A ReboundScrollView is expected under R.id.container; a view of another class there gives
      // a ClassCastException at this assignment, not the missing-view error.
      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.estimated;
      NiuItem estimated = rootView.findViewById(R.id.estimated);
      if (estimated == null) {
        break missingId;
      }

      id = R.id.goodsCount;
      NiuItem goodsCount = rootView.findViewById(R.id.goodsCount);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.motorcade;
      NiuItem motorcade = rootView.findViewById(R.id.motorcade);
      if (motorcade == null) {
        break missingId;
      }

      id = R.id.turnover;
      NiuItem turnover = rootView.findViewById(R.id.turnover);
      if (turnover == null) {
        break missingId;
      }

      id = R.id.turnover_money;
      NiuItem turnoverMoney = rootView.findViewById(R.id.turnover_money);
      if (turnoverMoney == null) {
        break missingId;
      }

      // Like company_Address, this id and userinfo_Mobile below use mixed case that the layout ids
      // must match.
      id = R.id.userinfo_Address;
      NiuItem userinfoAddress = rootView.findViewById(R.id.userinfo_Address);
      if (userinfoAddress == null) {
        break missingId;
      }

      id = R.id.userinfo_detail_layout;
      LinearLayout userinfoDetailLayout = rootView.findViewById(R.id.userinfo_detail_layout);
      if (userinfoDetailLayout == null) {
        break missingId;
      }

      id = R.id.userinfo_Mobile;
      NiuItem userinfoMobile = rootView.findViewById(R.id.userinfo_Mobile);
      if (userinfoMobile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root, and each
      // sub-layout is passed as its binding, not as its raw view.
      return new ActivityInfoDetailBinding((LinearLayout) rootView, BankAccount, BizLicensePhoto,
          CompanyPhoto, ComplainCount, Linkman, OpeningBank, TaxCode, Tel, binding_btnActivityCompany,
          binding_btnActivityUc, btnAddOrSendMsg, btnDelContact, companyAddress,
          companyDetailLayout, companyDetailLayout2, companyDetailLayout3, companyToDetailLayout,
          companyToDetailName, container, estimated, goodsCount, motorcade, turnover, turnoverMoney,
          userinfoAddress, userinfoDetailLayout, userinfoMobile);
    }
    // Example: if turnover_money is absent, id still holds R.id.turnover_money, so the message
    // ends with "id/turnover_money" rather than the field name turnoverMoney; ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
