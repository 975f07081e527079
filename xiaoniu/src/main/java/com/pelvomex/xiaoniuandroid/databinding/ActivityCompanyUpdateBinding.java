/*
 * Wraps the activity_company_update layout in typed references to its LinearLayout root and
 * fifteen child views. Among them are item rows, two image items, a logo image, a save button, a
 * scroll container and two inner layouts. Callers get an instance through inflate, which builds
 * the view tree and then delegates to bind, or they call bind directly on a tree that already
 * exists. bind checks all fifteen ids before the private constructor runs, so every public field
 * of a returned binding refers to a view found under the root.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityCompanyUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Address;

  @NonNull
  public final NiuItem BankAccount;

  @NonNull
  public final NiuImageItem BizLicensePhoto;

  @NonNull
  public final NiuItem City;

  @NonNull
  public final ImageView CompanyLogo;

  @NonNull
  public final NiuItem CompanyName;

  @NonNull
  public final NiuImageItem CompanyPhoto;

  @NonNull
  public final NiuItem Linkman;

  @NonNull
  public final NiuItem OpeningBank;

  @NonNull
  public final NiuItem TaxCode;

  @NonNull
  public final NiuItem Tel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final RelativeLayout layoutModifyIcon;

  @NonNull
  public final LinearLayout listItemLeft;

  /**
   * Stores each found view as given. The constructor is private, so bind is the only way to create
   * a binding and the only place the non-null checks happen.
   */
  private ActivityCompanyUpdateBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Address,
      @NonNull NiuItem BankAccount, @NonNull NiuImageItem BizLicensePhoto, @NonNull NiuItem City,
      @NonNull ImageView CompanyLogo, @NonNull NiuItem CompanyName,
      @NonNull NiuImageItem CompanyPhoto, @NonNull NiuItem Linkman, @NonNull NiuItem OpeningBank,
      @NonNull NiuItem TaxCode, @NonNull NiuItem Tel, @NonNull Button btnSave,
      @NonNull ReboundScrollView container, @NonNull RelativeLayout layoutModifyIcon,
      @NonNull LinearLayout listItemLeft) {
    this.rootView = rootView;
    this.Address = Address;
    this.BankAccount = BankAccount;
    this.BizLicensePhoto = BizLicensePhoto;
    this.City = City;
    this.CompanyLogo = CompanyLogo;
    this.CompanyName = CompanyName;
    this.CompanyPhoto = CompanyPhoto;
    this.Linkman = Linkman;
    this.OpeningBank = OpeningBank;
    this.TaxCode = TaxCode;
    this.Tel = Tel;
    this.btnSave = btnSave;
    this.container = container;
    this.layoutModifyIcon = layoutModifyIcon;
    this.listItemLeft = listItemLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params to the inflater, and the root is added by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_company_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and leaving id at
    // the lookup that failed. The checks run from Address first to listItemLeft last, so if Tel
    // and btnSave are both missing the error names Tel, and btnSave is only reported once Tel is
    // found.
    missingId: {
      id = R.id.Address;
      NiuItem Address = (NiuItem) rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.BankAccount;
      NiuItem BankAccount = (NiuItem) rootView.findViewById(id);
      if (BankAccount == null) {
        break missingId;
      }

      id = R.id.BizLicensePhoto;
      NiuImageItem BizLicensePhoto = (NiuImageItem) rootView.findViewById(id);
      if (BizLicensePhoto == null) {
        break missingId;
      }

      id = R.id.City;
      NiuItem City = (NiuItem) rootView.findViewById(id);
      if (City == null) {
        break missingId;
      }

      id = R.id.CompanyLogo;
      ImageView CompanyLogo = (ImageView) rootView.findViewById(id);
      if (CompanyLogo == null) {
        break missingId;
      }

      id = R.id.CompanyName;
      NiuItem CompanyName = (NiuItem) rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.CompanyPhoto;
      NiuImageItem CompanyPhoto = (NiuImageItem) rootView.findViewById(id);
      if (CompanyPhoto == null) {
        break missingId;
      }

      id = R.id.Linkman;
      NiuItem Linkman = (NiuItem) rootView.findViewById(id);
      if (Linkman == null) {
        break missingId;
      }

      id = R.id.OpeningBank;
      NiuItem OpeningBank = (NiuItem) rootView.findViewById(id);
      if (OpeningBank == null) {
        break missingId;
      }

      id = R.id.TaxCode;
      NiuItem TaxCode = (NiuItem) rootView.findViewById(id);
      if (TaxCode == null) {
        break missingId;
      }

      id = R.id.Tel;
      NiuItem Tel = (NiuItem) rootView.findViewById(id);
      if (Tel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_modify_icon;
      RelativeLayout layoutModifyIcon = (RelativeLayout) rootView.findViewById(id);
      if (layoutModifyIcon == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = (LinearLayout) rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to LinearLayout, so a
      // tree with a different root type throws ClassCastException here.
      return new ActivityCompanyUpdateBinding((LinearLayout) rootView, Address, BankAccount,
          BizLicensePhoto, City, CompanyLogo, CompanyName, CompanyPhoto, Linkman, OpeningBank,
          TaxCode, Tel, btnSave, container, layoutModifyIcon, listItemLeft);
    }
    // Converts the numeric id recorded above into its resource name, so the exception message
    // identifies the layout entry, for example the one for btnSave, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
