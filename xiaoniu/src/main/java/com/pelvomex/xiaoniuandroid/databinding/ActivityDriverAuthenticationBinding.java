/*
 * Binds the views of the activity_driver_authentication layout to typed final fields, so callers
 * reach each required child without their own id lookups. Both inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names that id. When
 * every lookup succeeds, bind passes all the found views to the private constructor. getRoot then
 * returns the same LinearLayout the fields were resolved from.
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
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

/**
 * An instance holds only references to views that already live in the inflated tree, so every
 * field stays tied to that one tree.
 */
public final class ActivityDriverAuthenticationBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to LinearLayout. The cast runs only after all
   * child lookups succeed, so a root of another type fails with a ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once an instance exists, because bind never calls the
   * constructor while any lookup has returned null.
   */
  @NonNull
  public final NiuItem bankAccountName;

  @NonNull
  public final NiuItem bankName;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final NiuItem driverLicenseNo;

  @NonNull
  public final NiuItem driverQualificationGear;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final NiuItem idNumberEff;

  @NonNull
  public final NiuItem niDriverCardNumber;

  @NonNull
  public final NiuItem niDriverGender;

  @NonNull
  public final NiuItem niDriverIdNumber;

  @NonNull
  public final NiuItem niDriverIdNumberEt;

  @NonNull
  public final NiuItem niDriverIdNumberSt;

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
  public final GridView picList;

  @NonNull
  public final NiuItem qualificationCertificateExpiryDate;

  @NonNull
  public final NiuItem qualificationCertificateNumber;

  @NonNull
  public final NiuItem qualificationCertificateStartDate;

  @NonNull
  public final TextView text1;

  /**
   * This field is bound to the resource id tv_jz. Its name is the camel-case form of that id,
   * while the other 25 fields carry their id's name unchanged.
   */
  @NonNull
  public final TextView tvJz;

  @NonNull
  public final NiuItem ylMoile;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every argument for null. The arguments are stored as given, with no further checks.
   */
  private ActivityDriverAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem bankAccountName, @NonNull NiuItem bankName, @NonNull Button btnGo,
      @NonNull NiuItem driverLicenseNo, @NonNull NiuItem driverQualificationGear,
      @NonNull ImageView headImg, @NonNull LinearLayout headLl, @NonNull RelativeLayout headerRl,
      @NonNull NiuItem idNumberEff, @NonNull NiuItem niDriverCardNumber,
      @NonNull NiuItem niDriverGender, @NonNull NiuItem niDriverIdNumber,
      @NonNull NiuItem niDriverIdNumberEt, @NonNull NiuItem niDriverIdNumberSt,
      @NonNull NiuItem niDriverName, @NonNull NiuItem niDriverQualificationEt,
      @NonNull NiuItem niDriverQualificationFirstTime, @NonNull NiuItem niDriverQualificationSt,
      @NonNull NiuItem niDriverQualificationType, @NonNull GridView picList,
      @NonNull NiuItem qualificationCertificateExpiryDate,
      @NonNull NiuItem qualificationCertificateNumber,
      @NonNull NiuItem qualificationCertificateStartDate, @NonNull TextView text1,
      @NonNull TextView tvJz, @NonNull NiuItem ylMoile) {
    this.rootView = rootView;
    this.bankAccountName = bankAccountName;
    this.bankName = bankName;
    this.btnGo = btnGo;
    this.driverLicenseNo = driverLicenseNo;
    this.driverQualificationGear = driverQualificationGear;
    this.headImg = headImg;
    this.headLl = headLl;
    this.headerRl = headerRl;
    this.idNumberEff = idNumberEff;
    this.niDriverCardNumber = niDriverCardNumber;
    this.niDriverGender = niDriverGender;
    this.niDriverIdNumber = niDriverIdNumber;
    this.niDriverIdNumberEt = niDriverIdNumberEt;
    this.niDriverIdNumberSt = niDriverIdNumberSt;
    this.niDriverName = niDriverName;
    this.niDriverQualificationEt = niDriverQualificationEt;
    this.niDriverQualificationFirstTime = niDriverQualificationFirstTime;
    this.niDriverQualificationSt = niDriverQualificationSt;
    this.niDriverQualificationType = niDriverQualificationType;
    this.picList = picList;
    this.qualificationCertificateExpiryDate = qualificationCertificateExpiryDate;
    this.qualificationCertificateNumber = qualificationCertificateNumber;
    this.qualificationCertificateStartDate = qualificationCertificateStartDate;
    this.text1 = text1;
    this.tvJz = tvJz;
    this.ylMoile = ylMoile;
  }

  /**
   * Returns the top of the tree that bind searched; every bound field was found by a lookup
   * starting from this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve the
   * root's layout parameters against a container.
   */
  @NonNull
  public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with attach set to false, so there it only supplies
   * layout parameters. Attaching is done separately by addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the fields are resolved from the same root whether or not it
    // was added to the parent.
    return bind(root);
  }

  /**
   * Checks the 26 required ids one at a time in a fixed order and keeps the id being tried in id,
   * so the exception names the first missing view in that order. For example, if both headImg and
   * picList were absent, the message would name headImg, because headImg is checked sixth and
   * picList twentieth.
   */
  @NonNull
  public static ActivityDriverAuthenticationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. A view with this id but an incompatible class would instead fail with
      // ClassCastException at the assignment to the typed local.
      id = R.id.bankAccountName;
      NiuItem bankAccountName = rootView.findViewById(id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bankName;
      NiuItem bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      // btnGo is the only Button this class binds; the other non-NiuItem fields are the image, the
      // two header layouts, the GridView and the two TextViews.
      id = R.id.btnGo;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.driverLicenseNo;
      NiuItem driverLicenseNo = rootView.findViewById(id);
      if (driverLicenseNo == null) {
        break missingId;
      }

      id = R.id.driverQualificationGear;
      NiuItem driverQualificationGear = rootView.findViewById(id);
      if (driverQualificationGear == null) {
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

      // picList is typed as the GridView from the widgets.circle package, not the android.widget
      // one, so the layout must use that class under this id.
      id = R.id.picList;
      GridView picList = rootView.findViewById(id);
      if (picList == null) {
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

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_jz while the local and the field are named tvJz, so renaming this
      // id in the layout means editing this line by hand.
      id = R.id.tv_jz;
      TextView tvJz = rootView.findViewById(id);
      if (tvJz == null) {
        break missingId;
      }

      // This is the last required view. Reaching the constructor call below means all 26 lookups
      // returned non-null.
      id = R.id.ylMoile;
      NiuItem ylMoile = rootView.findViewById(id);
      if (ylMoile == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups and the field declarations.
      // Swapping two arguments of the same type, such as two NiuItems, would still compile but
      // would bind the wrong views.
      return new ActivityDriverAuthenticationBinding((LinearLayout) rootView, bankAccountName,
          bankName, btnGo, driverLicenseNo, driverQualificationGear, headImg, headLl, headerRl,
          idNumberEff, niDriverCardNumber, niDriverGender, niDriverIdNumber, niDriverIdNumberEt,
          niDriverIdNumberSt, niDriverName, niDriverQualificationEt, niDriverQualificationFirstTime,
          niDriverQualificationSt, niDriverQualificationType, picList,
          qualificationCertificateExpiryDate, qualificationCertificateNumber,
          qualificationCertificateStartDate, text1, tvJz, ylMoile);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    // getResourceName turns that id into its full name of the form package:type/entry, for example
    // one ending in id/picList when picList is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
