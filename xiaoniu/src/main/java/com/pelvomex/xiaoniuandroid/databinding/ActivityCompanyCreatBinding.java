/*
 * Wraps the activity_company_creat layout in a class with one typed, non-null field for each of
 * its twenty-one required views: ten NiuItem rows, a Button, five nested layouts, two ImageViews
 * and three TextViews. inflate produces the tree, and bind walks the ids one by one, keeping the
 * current id so the first absent view can be named in a NullPointerException. bind calls the
 * private constructor only when every lookup has succeeded, so holders of an instance never see a
 * null view. The root must be a LinearLayout or the final cast fails.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityCompanyCreatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field takes its capital letter from the layout id R.id.Address, which bind looks up.
   */
  @NonNull
  public final NiuItem Address;

  @NonNull
  public final NiuItem City;

  @NonNull
  public final NiuItem bankcardNumber;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout businessLicenseRl;

  @NonNull
  public final LinearLayout businessLicensell;

  @NonNull
  public final NiuItem code;

  @NonNull
  public final NiuItem companyName;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView ivbusinessLicenseImg;

  @NonNull
  public final ImageView ivroadTransportImg;

  @NonNull
  public final NiuItem legalRepresentative;

  @NonNull
  public final NiuItem legalRepresentativeTel;

  @NonNull
  public final NiuItem openingBank;

  @NonNull
  public final NiuItem registerTel;

  @NonNull
  public final NiuItem roadTransportCertificateNo;

  @NonNull
  public final LinearLayout roadTransportLl;

  @NonNull
  public final RelativeLayout roadTransportRl;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textInfoDesc;

  /**
   * Takes the root plus the twenty-one views in the same order bind passes them; adding a view
   * means extending both this list and the call at the end of bind, in step.
   */
  private ActivityCompanyCreatBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Address,
      @NonNull NiuItem City, @NonNull NiuItem bankcardNumber, @NonNull Button btnNext,
      @NonNull RelativeLayout businessLicenseRl, @NonNull LinearLayout businessLicensell,
      @NonNull NiuItem code, @NonNull NiuItem companyName, @NonNull LinearLayout descLayout,
      @NonNull ImageView ivbusinessLicenseImg, @NonNull ImageView ivroadTransportImg,
      @NonNull NiuItem legalRepresentative, @NonNull NiuItem legalRepresentativeTel,
      @NonNull NiuItem openingBank, @NonNull NiuItem registerTel,
      @NonNull NiuItem roadTransportCertificateNo, @NonNull LinearLayout roadTransportLl,
      @NonNull RelativeLayout roadTransportRl, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textInfoDesc) {
    this.rootView = rootView;
    this.Address = Address;
    this.City = City;
    this.bankcardNumber = bankcardNumber;
    this.btnNext = btnNext;
    this.businessLicenseRl = businessLicenseRl;
    this.businessLicensell = businessLicensell;
    this.code = code;
    this.companyName = companyName;
    this.descLayout = descLayout;
    this.ivbusinessLicenseImg = ivbusinessLicenseImg;
    this.ivroadTransportImg = ivroadTransportImg;
    this.legalRepresentative = legalRepresentative;
    this.legalRepresentativeTel = legalRepresentativeTel;
    this.openingBank = openingBank;
    this.registerTel = registerTel;
    this.roadTransportCertificateNo = roadTransportCertificateNo;
    this.roadTransportLl = roadTransportLl;
    this.roadTransportRl = roadTransportRl;
    this.text1 = text1;
    this.text2 = text2;
    this.textInfoDesc = textInfoDesc;
  }

  /**
   * Returns the same root view bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_creat, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCreatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Capital-letter ids come first because lookups follow character-code order: Address and
      // City come before bankcardNumber. If Address is missing, bind stops here and the message
      // names Address even if later views are missing too.
      id = R.id.Address;
      NiuItem Address = rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.City;
      NiuItem City = rootView.findViewById(id);
      if (City == null) {
        break missingId;
      }

      id = R.id.bankcardNumber;
      NiuItem bankcardNumber = rootView.findViewById(id);
      if (bankcardNumber == null) {
        break missingId;
      }

      // Each lookup writes id before findViewById so that a break leaves id on the view that
      // failed; checking a view before assigning its id would report the previous name.
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.businessLicenseRl;
      RelativeLayout businessLicenseRl = rootView.findViewById(id);
      if (businessLicenseRl == null) {
        break missingId;
      }

      id = R.id.businessLicensell;
      LinearLayout businessLicensell = rootView.findViewById(id);
      if (businessLicensell == null) {
        break missingId;
      }

      id = R.id.code;
      NiuItem code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.companyName;
      NiuItem companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      // The two ImageViews are found by their own ids anywhere under rootView; bind does not check
      // that they sit inside businessLicenseRl or roadTransportRl.
      id = R.id.ivbusinessLicenseImg;
      ImageView ivbusinessLicenseImg = rootView.findViewById(id);
      if (ivbusinessLicenseImg == null) {
        break missingId;
      }

      id = R.id.ivroadTransportImg;
      ImageView ivroadTransportImg = rootView.findViewById(id);
      if (ivroadTransportImg == null) {
        break missingId;
      }

      id = R.id.legalRepresentative;
      NiuItem legalRepresentative = rootView.findViewById(id);
      if (legalRepresentative == null) {
        break missingId;
      }

      id = R.id.legalRepresentativeTel;
      NiuItem legalRepresentativeTel = rootView.findViewById(id);
      if (legalRepresentativeTel == null) {
        break missingId;
      }

      id = R.id.openingBank;
      NiuItem openingBank = rootView.findViewById(id);
      if (openingBank == null) {
        break missingId;
      }

      id = R.id.registerTel;
      NiuItem registerTel = rootView.findViewById(id);
      if (registerTel == null) {
        break missingId;
      }

      id = R.id.roadTransportCertificateNo;
      NiuItem roadTransportCertificateNo = rootView.findViewById(id);
      if (roadTransportCertificateNo == null) {
        break missingId;
      }

      id = R.id.roadTransportLl;
      LinearLayout roadTransportLl = rootView.findViewById(id);
      if (roadTransportLl == null) {
        break missingId;
      }

      id = R.id.roadTransportRl;
      RelativeLayout roadTransportRl = rootView.findViewById(id);
      if (roadTransportRl == null) {
        break missingId;
      }

      // Example: if text1 and text2 are both absent, the break at text1 fires first, so the
      // exception names text1 and text2 is never looked up.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textInfoDesc;
      TextView textInfoDesc = rootView.findViewById(id);
      if (textInfoDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast of rootView throws
      // ClassCastException if a caller binds a tree whose root is not a LinearLayout.
      return new ActivityCompanyCreatBinding((LinearLayout) rootView, Address, City, bankcardNumber,
          btnNext, businessLicenseRl, businessLicensell, code, companyName, descLayout,
          ivbusinessLicenseImg, ivroadTransportImg, legalRepresentative, legalRepresentativeTel,
          openingBank, registerTel, roadTransportCertificateNo, roadTransportLl, roadTransportRl,
          text1, text2, textInfoDesc);
    }
    // getResourceName resolves the saved id into a package:type/entry string; it throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
