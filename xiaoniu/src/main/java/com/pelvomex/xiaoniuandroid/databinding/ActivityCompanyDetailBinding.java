/*
 * Binds the activity_company_detail layout: eleven NiuItem rows, two NiuImageItem views and one
 * included block bound through ComBizCompanyBinding, all under a LinearLayout root. inflate
 * produces the tree, and bind resolves each id in turn. The included view is found as a plain View
 * and handed straight to ComBizCompanyBinding.bind, so this class stores the nested binding rather
 * than the view. A missing view stops bind with a NullPointerException naming that id, and a
 * binding is built only when every lookup succeeds.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Address;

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

  @NonNull
  public final NiuItem TradedCount;

  @NonNull
  public final NiuItem Turnover;

  /**
   * Holds the ComBizCompanyBinding built from the view with id btn_activity_company, not that view
   * itself.
   */
  @NonNull
  public final ComBizCompanyBinding btnActivityCompany;

  @NonNull
  public final NiuItem estimated;

  @NonNull
  public final NiuItem myColleague;

  /**
   * Parameter order matches the argument list in bind; the included block arrives already wrapped
   * as a ComBizCompanyBinding.
   */
  private ActivityCompanyDetailBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Address,
      @NonNull NiuItem BankAccount, @NonNull NiuImageItem BizLicensePhoto,
      @NonNull NiuImageItem CompanyPhoto, @NonNull NiuItem ComplainCount, @NonNull NiuItem Linkman,
      @NonNull NiuItem OpeningBank, @NonNull NiuItem TaxCode, @NonNull NiuItem Tel,
      @NonNull NiuItem TradedCount, @NonNull NiuItem Turnover,
      @NonNull ComBizCompanyBinding btnActivityCompany, @NonNull NiuItem estimated,
      @NonNull NiuItem myColleague) {
    this.rootView = rootView;
    this.Address = Address;
    this.BankAccount = BankAccount;
    this.BizLicensePhoto = BizLicensePhoto;
    this.CompanyPhoto = CompanyPhoto;
    this.ComplainCount = ComplainCount;
    this.Linkman = Linkman;
    this.OpeningBank = OpeningBank;
    this.TaxCode = TaxCode;
    this.Tel = Tel;
    this.TradedCount = TradedCount;
    this.Turnover = Turnover;
    this.btnActivityCompany = btnActivityCompany;
    this.estimated = estimated;
    this.myColleague = myColleague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true,
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Address;
      NiuItem Address = rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.BankAccount;
      NiuItem BankAccount = rootView.findViewById(id);
      if (BankAccount == null) {
        break missingId;
      }

      id = R.id.BizLicensePhoto;
      NiuImageItem BizLicensePhoto = rootView.findViewById(id);
      if (BizLicensePhoto == null) {
        break missingId;
      }

      id = R.id.CompanyPhoto;
      NiuImageItem CompanyPhoto = rootView.findViewById(id);
      if (CompanyPhoto == null) {
        break missingId;
      }

      id = R.id.ComplainCount;
      NiuItem ComplainCount = rootView.findViewById(id);
      if (ComplainCount == null) {
        break missingId;
      }

      id = R.id.Linkman;
      NiuItem Linkman = rootView.findViewById(id);
      if (Linkman == null) {
        break missingId;
      }

      id = R.id.OpeningBank;
      NiuItem OpeningBank = rootView.findViewById(id);
      if (OpeningBank == null) {
        break missingId;
      }

      id = R.id.TaxCode;
      NiuItem TaxCode = rootView.findViewById(id);
      if (TaxCode == null) {
        break missingId;
      }

      id = R.id.Tel;
      NiuItem Tel = rootView.findViewById(id);
      if (Tel == null) {
        break missingId;
      }

      id = R.id.TradedCount;
      NiuItem TradedCount = rootView.findViewById(id);
      if (TradedCount == null) {
        break missingId;
      }

      id = R.id.Turnover;
      NiuItem Turnover = rootView.findViewById(id);
      if (Turnover == null) {
        break missingId;
      }

      id = R.id.btn_activity_company;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View btnActivityCompany = rootView.findViewById(id);
      if (btnActivityCompany == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before estimated and myColleague are looked up;
      // nothing here catches what this call throws, so in that case those two are never checked.
      ComBizCompanyBinding binding_btnActivityCompany = ComBizCompanyBinding.bind(btnActivityCompany);

      // id is reassigned after the nested bind, so a missing estimated is still reported under its
      // own name rather than btn_activity_company.
      id = R.id.estimated;
      NiuItem estimated = rootView.findViewById(id);
      if (estimated == null) {
        break missingId;
      }

      id = R.id.myColleague;
      NiuItem myColleague = rootView.findViewById(id);
      if (myColleague == null) {
        break missingId;
      }

      // Example: with all fourteen views present, fourteen values plus the root go to the
      // constructor; the cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityCompanyDetailBinding((LinearLayout) rootView, Address, BankAccount,
          BizLicensePhoto, CompanyPhoto, ComplainCount, Linkman, OpeningBank, TaxCode, Tel,
          TradedCount, Turnover, binding_btnActivityCompany, estimated, myColleague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
