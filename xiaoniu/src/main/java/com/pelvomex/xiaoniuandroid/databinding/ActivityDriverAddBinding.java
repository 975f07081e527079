/*
 * Gives the activity_driver_add layout a single holder of typed references to 34 child views:
 * mostly NiuItem rows, plus a photo GridView, a button, header views and text labels. Either
 * inflate overload passes the new root straight to bind, and bind can also be used on a root
 * inflated elsewhere. bind walks the ids in a fixed order, stops at the first view that is absent
 * and throws a NullPointerException carrying that id's resource name, so an instance exists only
 * when every view was found. Every field is final and is set once in the private constructor.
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
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

public final class ActivityDriverAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem bankAccountName;

  @NonNull
  public final NiuItem bankName;

  @NonNull
  public final Button btnGo;

  /**
   * Typed as ReboundScrollView, so the view with id container must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem driverLicenseAuthority;

  @NonNull
  public final NiuItem driverLicenseNo;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headLl;

  /**
   * The three header views have three different types (ImageView, LinearLayout, RelativeLayout),
   * and each one must match its declared type for bind to succeed.
   */
  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final NiuItem idNumberEff;

  @NonNull
  public final NiuItem niDriverCardNumber;

  @NonNull
  public final NiuItem niDriverDesc;

  @NonNull
  public final NiuItem niDriverGender;

  @NonNull
  public final NiuItem niDriverIdNumber;

  @NonNull
  public final NiuItem niDriverIdNumberEt;

  @NonNull
  public final NiuItem niDriverIdNumberSt;

  @NonNull
  public final NiuItem niDriverMobile;

  @NonNull
  public final NiuItem niDriverName;

  @NonNull
  public final NiuItem niDriverQualificationEt;

  @NonNull
  public final NiuItem niDriverQualificationFirstTime;

  @NonNull
  public final NiuItem niDriverQualificationSt;

  @NonNull
  public final NiuItem niDriverQualificationType;

  @NonNull
  public final NiuItem niDriverRelationType;

  @NonNull
  public final NiuItem niTransportName;

  /**
   * This is the app's own GridView from the widgets.circle package, not android.widget.GridView,
   * so a platform GridView carrying the picList id would fail with a ClassCastException in bind.
   */
  @NonNull
  public final GridView picList;

  /**
   * Typed as a plain View, so any kind of view with the picView id passes bind; only its absence
   * is checked.
   */
  @NonNull
  public final View picView;

  @NonNull
  public final NiuItem qualificationCertificateExpiryDate;

  @NonNull
  public final NiuItem qualificationCertificateNumber;

  @NonNull
  public final NiuItem qualificationCertificateStartDate;

  @NonNull
  public final NiuItem reserveMobile;

  /**
   * Looked up through the app's R.id.text1 rather than android.R.id.text1, so a layout that uses
   * the platform id would fail the lookup here.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final NiuItem toContactsAdd;

  @NonNull
  public final NiuItem toFriendAdd;

  @NonNull
  public final TextView tvJz;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * argument order must match the call at the end of bind, and because most arguments share the
   * type NiuItem, swapping two of them would still compile but store rows in the wrong fields.
   */
  private ActivityDriverAddBinding(@NonNull LinearLayout rootView, @NonNull NiuItem bankAccountName,
      @NonNull NiuItem bankName, @NonNull Button btnGo, @NonNull ReboundScrollView container,
      @NonNull NiuItem driverLicenseAuthority, @NonNull NiuItem driverLicenseNo,
      @NonNull ImageView headImg, @NonNull LinearLayout headLl, @NonNull RelativeLayout headerRl,
      @NonNull NiuItem idNumberEff, @NonNull NiuItem niDriverCardNumber,
      @NonNull NiuItem niDriverDesc, @NonNull NiuItem niDriverGender,
      @NonNull NiuItem niDriverIdNumber, @NonNull NiuItem niDriverIdNumberEt,
      @NonNull NiuItem niDriverIdNumberSt, @NonNull NiuItem niDriverMobile,
      @NonNull NiuItem niDriverName, @NonNull NiuItem niDriverQualificationEt,
      @NonNull NiuItem niDriverQualificationFirstTime, @NonNull NiuItem niDriverQualificationSt,
      @NonNull NiuItem niDriverQualificationType, @NonNull NiuItem niDriverRelationType,
      @NonNull NiuItem niTransportName, @NonNull GridView picList, @NonNull View picView,
      @NonNull NiuItem qualificationCertificateExpiryDate,
      @NonNull NiuItem qualificationCertificateNumber,
      @NonNull NiuItem qualificationCertificateStartDate, @NonNull NiuItem reserveMobile,
      @NonNull TextView text1, @NonNull NiuItem toContactsAdd, @NonNull NiuItem toFriendAdd,
      @NonNull TextView tvJz) {
    this.rootView = rootView;
    this.bankAccountName = bankAccountName;
    this.bankName = bankName;
    this.btnGo = btnGo;
    this.container = container;
    this.driverLicenseAuthority = driverLicenseAuthority;
    this.driverLicenseNo = driverLicenseNo;
    this.headImg = headImg;
    this.headLl = headLl;
    this.headerRl = headerRl;
    this.idNumberEff = idNumberEff;
    this.niDriverCardNumber = niDriverCardNumber;
    this.niDriverDesc = niDriverDesc;
    this.niDriverGender = niDriverGender;
    this.niDriverIdNumber = niDriverIdNumber;
    this.niDriverIdNumberEt = niDriverIdNumberEt;
    this.niDriverIdNumberSt = niDriverIdNumberSt;
    this.niDriverMobile = niDriverMobile;
    this.niDriverName = niDriverName;
    this.niDriverQualificationEt = niDriverQualificationEt;
    this.niDriverQualificationFirstTime = niDriverQualificationFirstTime;
    this.niDriverQualificationSt = niDriverQualificationSt;
    this.niDriverQualificationType = niDriverQualificationType;
    this.niDriverRelationType = niDriverRelationType;
    this.niTransportName = niTransportName;
    this.picList = picList;
    this.picView = picView;
    this.qualificationCertificateExpiryDate = qualificationCertificateExpiryDate;
    this.qualificationCertificateNumber = qualificationCertificateNumber;
    this.qualificationCertificateStartDate = qualificationCertificateStartDate;
    this.reserveMobile = reserveMobile;
    this.text1 = text1;
    this.toContactsAdd = toContactsAdd;
    this.toFriendAdd = toFriendAdd;
    this.tvJz = tvJz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the XML layout_ attributes on the root produce no
    // layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit addView, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_driver_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so the break leaves id naming the view that failed; for
    // example, if bankAccountName and bankName are found but btnGo is absent, the third check
    // breaks with id equal to R.id.btnGo.
    missingId: {
      id = R.id.bankAccountName;
      // findViewById checks rootView itself and then its descendants, so a matching id anywhere in
      // the tree satisfies the check; with duplicate ids, the first match in that search is the
      // one bound.
      NiuItem bankAccountName = rootView.findViewById(id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bankName;
      NiuItem bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      // A view with this id that is not a Button causes a ClassCastException on assignment, not
      // the NullPointerException reported for a missing id.
      id = R.id.btnGo;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.driverLicenseAuthority;
      NiuItem driverLicenseAuthority = rootView.findViewById(id);
      if (driverLicenseAuthority == null) {
        break missingId;
      }

      id = R.id.driverLicenseNo;
      NiuItem driverLicenseNo = rootView.findViewById(id);
      if (driverLicenseNo == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.headLl;
      LinearLayout headLl = rootView.findViewById(id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.headerRl;
      RelativeLayout headerRl = rootView.findViewById(id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.idNumberEff;
      NiuItem idNumberEff = rootView.findViewById(id);
      if (idNumberEff == null) {
        break missingId;
      }

      id = R.id.niDriverCardNumber;
      NiuItem niDriverCardNumber = rootView.findViewById(id);
      if (niDriverCardNumber == null) {
        break missingId;
      }

      id = R.id.niDriverDesc;
      NiuItem niDriverDesc = rootView.findViewById(id);
      if (niDriverDesc == null) {
        break missingId;
      }

      id = R.id.niDriverGender;
      NiuItem niDriverGender = rootView.findViewById(id);
      if (niDriverGender == null) {
        break missingId;
      }

      id = R.id.niDriverIdNumber;
      NiuItem niDriverIdNumber = rootView.findViewById(id);
      if (niDriverIdNumber == null) {
        break missingId;
      }

      id = R.id.niDriverIdNumberEt;
      NiuItem niDriverIdNumberEt = rootView.findViewById(id);
      if (niDriverIdNumberEt == null) {
        break missingId;
      }

      id = R.id.niDriverIdNumberSt;
      NiuItem niDriverIdNumberSt = rootView.findViewById(id);
      if (niDriverIdNumberSt == null) {
        break missingId;
      }

      id = R.id.niDriverMobile;
      NiuItem niDriverMobile = rootView.findViewById(id);
      if (niDriverMobile == null) {
        break missingId;
      }

      id = R.id.niDriverName;
      NiuItem niDriverName = rootView.findViewById(id);
      if (niDriverName == null) {
        break missingId;
      }

      id = R.id.niDriverQualificationEt;
      NiuItem niDriverQualificationEt = rootView.findViewById(id);
      if (niDriverQualificationEt == null) {
        break missingId;
      }

      id = R.id.niDriverQualificationFirstTime;
      NiuItem niDriverQualificationFirstTime = rootView.findViewById(id);
      if (niDriverQualificationFirstTime == null) {
        break missingId;
      }

      id = R.id.niDriverQualificationSt;
      NiuItem niDriverQualificationSt = rootView.findViewById(id);
      if (niDriverQualificationSt == null) {
        break missingId;
      }

      id = R.id.niDriverQualificationType;
      NiuItem niDriverQualificationType = rootView.findViewById(id);
      if (niDriverQualificationType == null) {
        break missingId;
      }

      id = R.id.niDriverRelationType;
      NiuItem niDriverRelationType = rootView.findViewById(id);
      if (niDriverRelationType == null) {
        break missingId;
      }

      id = R.id.niTransportName;
      NiuItem niTransportName = rootView.findViewById(id);
      if (niTransportName == null) {
        break missingId;
      }

      id = R.id.picList;
      GridView picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      // Only a null result is checked here, because the declared type View accepts any match.
      id = R.id.picView;
      View picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.qualificationCertificateExpiryDate;
      NiuItem qualificationCertificateExpiryDate = rootView.findViewById(id);
      if (qualificationCertificateExpiryDate == null) {
        break missingId;
      }

      id = R.id.qualificationCertificateNumber;
      NiuItem qualificationCertificateNumber = rootView.findViewById(id);
      if (qualificationCertificateNumber == null) {
        break missingId;
      }

      id = R.id.qualificationCertificateStartDate;
      NiuItem qualificationCertificateStartDate = rootView.findViewById(id);
      if (qualificationCertificateStartDate == null) {
        break missingId;
      }

      id = R.id.reserveMobile;
      NiuItem reserveMobile = rootView.findViewById(id);
      if (reserveMobile == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.to_contacts_add;
      NiuItem toContactsAdd = rootView.findViewById(id);
      if (toContactsAdd == null) {
        break missingId;
      }

      id = R.id.to_friend_add;
      NiuItem toFriendAdd = rootView.findViewById(id);
      if (toFriendAdd == null) {
        break missingId;
      }

      // This is the last of the 34 lookups, so if only tvJz is missing, all 33 earlier searches
      // have already run before the failure is reported.
      id = R.id.tv_jz;
      TextView tvJz = rootView.findViewById(id);
      if (tvJz == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast to LinearLayout runs last and
      // throws a ClassCastException if the root has a different type.
      return new ActivityDriverAddBinding((LinearLayout) rootView, bankAccountName, bankName, btnGo,
          container, driverLicenseAuthority, driverLicenseNo, headImg, headLl, headerRl,
          idNumberEff, niDriverCardNumber, niDriverDesc, niDriverGender, niDriverIdNumber,
          niDriverIdNumberEt, niDriverIdNumberSt, niDriverMobile, niDriverName,
          niDriverQualificationEt, niDriverQualificationFirstTime, niDriverQualificationSt,
          niDriverQualificationType, niDriverRelationType, niTransportName, picList, picView,
          qualificationCertificateExpiryDate, qualificationCertificateNumber,
          qualificationCertificateStartDate, reserveMobile, text1, toContactsAdd, toFriendAdd,
          tvJz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
