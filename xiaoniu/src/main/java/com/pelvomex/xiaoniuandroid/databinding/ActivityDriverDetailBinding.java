/*
 * Binds the views of the activity_driver_detail layout to typed final fields: text rows, image
 * rows, three buttons and a scroll container. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind checks 34 required ids in a fixed order and throws as
 * soon as one is missing, naming that id. When all are present, bind passes the found views to the
 * private constructor, whose argument order matches the lookup order. getRoot returns the
 * LinearLayout the fields were resolved from, and the fields stay tied to that one tree.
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

/**
 * An instance only holds references to views already in the inflated tree. A new inflate or bind
 * call produces a separate instance with its own views.
 */
public final class ActivityDriverDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout only after every child lookup has succeeded. A
   * root of another type therefore fails with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name matches its id exactly, capitalisation included, so Desc, Name and the other
   * ids that start with a capital letter produce upper-case field names. The lookups follow that
   * ordering too, checking these capitalised ids before the lower-case ones.
   */
  @NonNull
  public final NiuItem Desc;

  /**
   * NiuImageItem fields are found with the same findViewById call as NiuItem fields; only the
   * declared type of the local in bind differs. A view of another class under one of these ids
   * would fail at that assignment.
   */
  @NonNull
  public final NiuImageItem DrivingLicense;

  @NonNull
  public final NiuItem DrivingTeam;

  @NonNull
  public final NiuItem Exchange;

  @NonNull
  public final NiuItem IDNumber;

  @NonNull
  public final NiuItem Mobile;

  @NonNull
  public final NiuItem Name;

  @NonNull
  public final NiuItem Relation;

  @NonNull
  public final NiuImageItem arrOtherPhotoInfo;

  /**
   * Several ids here, such as bankAccountName and idNumberEff, are also looked up by the
   * authentication binding. R.id values are shared across the app, and each bind searches only
   * under its own root, so the two classes never pick up each other's views.
   */
  @NonNull
  public final NiuItem bankAccountName;

  @NonNull
  public final NiuItem bankName;

  /**
   * btnCollect, btnDel and btnEdit are the only plain Buttons in this binding and are checked
   * consecutively, twelfth to fourteenth.
   */
  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final NiuItem cardNumber;

  @NonNull
  public final NiuItem comment;

  /**
   * The container is the one ReboundScrollView in this binding. bind searches the whole tree from
   * rootView, so the nesting of the other views under this container does not affect any lookup.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem driverLicenseAuthority;

  @NonNull
  public final NiuItem driverLicenseNo;

  @NonNull
  public final NiuImageItem idBackPhoto;

  @NonNull
  public final NiuImageItem idFrontPhoto;

  @NonNull
  public final NiuItem idNumberEff;

  @NonNull
  public final NiuItem niDriverIdNumberEt;

  @NonNull
  public final NiuItem niDriverIdNumberSt;

  @NonNull
  public final NiuItem niDriverQualificationEt;

  @NonNull
  public final NiuItem niDriverQualificationFirstTime;

  @NonNull
  public final NiuItem niDriverQualificationSt;

  @NonNull
  public final NiuItem niDriverQualificationType;

  @NonNull
  public final NiuItem qualificationCertificateExpiryDate;

  @NonNull
  public final NiuImageItem qualificationCertificateFileID;

  @NonNull
  public final NiuItem qualificationCertificateStartDate;

  @NonNull
  public final NiuItem qualificationNumber;

  @NonNull
  public final NiuItem reserveMobile;

  @NonNull
  public final NiuImageItem yhkZmPhoto;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * rejected null for every argument. The values are stored as given.
   */
  private ActivityDriverDetailBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Desc,
      @NonNull NiuImageItem DrivingLicense, @NonNull NiuItem DrivingTeam, @NonNull NiuItem Exchange,
      @NonNull NiuItem IDNumber, @NonNull NiuItem Mobile, @NonNull NiuItem Name,
      @NonNull NiuItem Relation, @NonNull NiuImageItem arrOtherPhotoInfo,
      @NonNull NiuItem bankAccountName, @NonNull NiuItem bankName, @NonNull Button btnCollect,
      @NonNull Button btnDel, @NonNull Button btnEdit, @NonNull NiuItem cardNumber,
      @NonNull NiuItem comment, @NonNull ReboundScrollView container,
      @NonNull NiuItem driverLicenseAuthority, @NonNull NiuItem driverLicenseNo,
      @NonNull NiuImageItem idBackPhoto, @NonNull NiuImageItem idFrontPhoto,
      @NonNull NiuItem idNumberEff, @NonNull NiuItem niDriverIdNumberEt,
      @NonNull NiuItem niDriverIdNumberSt, @NonNull NiuItem niDriverQualificationEt,
      @NonNull NiuItem niDriverQualificationFirstTime, @NonNull NiuItem niDriverQualificationSt,
      @NonNull NiuItem niDriverQualificationType,
      @NonNull NiuItem qualificationCertificateExpiryDate,
      @NonNull NiuImageItem qualificationCertificateFileID,
      @NonNull NiuItem qualificationCertificateStartDate, @NonNull NiuItem qualificationNumber,
      @NonNull NiuItem reserveMobile, @NonNull NiuImageItem yhkZmPhoto) {
    this.rootView = rootView;
    this.Desc = Desc;
    this.DrivingLicense = DrivingLicense;
    this.DrivingTeam = DrivingTeam;
    this.Exchange = Exchange;
    this.IDNumber = IDNumber;
    this.Mobile = Mobile;
    this.Name = Name;
    this.Relation = Relation;
    this.arrOtherPhotoInfo = arrOtherPhotoInfo;
    this.bankAccountName = bankAccountName;
    this.bankName = bankName;
    this.btnCollect = btnCollect;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.cardNumber = cardNumber;
    this.comment = comment;
    this.container = container;
    this.driverLicenseAuthority = driverLicenseAuthority;
    this.driverLicenseNo = driverLicenseNo;
    this.idBackPhoto = idBackPhoto;
    this.idFrontPhoto = idFrontPhoto;
    this.idNumberEff = idNumberEff;
    this.niDriverIdNumberEt = niDriverIdNumberEt;
    this.niDriverIdNumberSt = niDriverIdNumberSt;
    this.niDriverQualificationEt = niDriverQualificationEt;
    this.niDriverQualificationFirstTime = niDriverQualificationFirstTime;
    this.niDriverQualificationSt = niDriverQualificationSt;
    this.niDriverQualificationType = niDriverQualificationType;
    this.qualificationCertificateExpiryDate = qualificationCertificateExpiryDate;
    this.qualificationCertificateFileID = qualificationCertificateFileID;
    this.qualificationCertificateStartDate = qualificationCertificateStartDate;
    this.qualificationNumber = qualificationNumber;
    this.reserveMobile = reserveMobile;
    this.yhkZmPhoto = yhkZmPhoto;
  }

  /**
   * Returns the top of the tree that bind searched; each bound field was found by a lookup that
   * started at this view.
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
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, because attach is passed as
   * false. Any attaching is done afterwards by addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the fields refer to the same views whether the root stands
    // alone or sits in the parent.
    return bind(root);
  }

  /**
   * Works on any root that contains all 34 ids, whether or not it came from inflate here. Lookups
   * stop at the first null, so the error names only the earliest missing view in this order. For
   * example, if btnDel and yhkZmPhoto were both missing, only btnDel would be reported, because it
   * is checked thirteenth and yhkZmPhoto last.
   */
  @NonNull
  public static ActivityDriverDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Desc;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries this id, which triggers the break.
      NiuItem Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.DrivingLicense;
      NiuImageItem DrivingLicense = rootView.findViewById(id);
      if (DrivingLicense == null) {
        break missingId;
      }

      id = R.id.DrivingTeam;
      NiuItem DrivingTeam = rootView.findViewById(id);
      if (DrivingTeam == null) {
        break missingId;
      }

      id = R.id.Exchange;
      NiuItem Exchange = rootView.findViewById(id);
      if (Exchange == null) {
        break missingId;
      }

      id = R.id.IDNumber;
      NiuItem IDNumber = rootView.findViewById(id);
      if (IDNumber == null) {
        break missingId;
      }

      id = R.id.Mobile;
      NiuItem Mobile = rootView.findViewById(id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.Name;
      NiuItem Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Relation;
      NiuItem Relation = rootView.findViewById(id);
      if (Relation == null) {
        break missingId;
      }

      id = R.id.arrOtherPhotoInfo;
      NiuImageItem arrOtherPhotoInfo = rootView.findViewById(id);
      if (arrOtherPhotoInfo == null) {
        break missingId;
      }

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

      // btnCollect is checked twelfth, so its absence is reported ahead of any missing view from
      // cardNumber onward.
      id = R.id.btnCollect;
      Button btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnDel;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      NiuItem cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.comment;
      NiuItem comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      // The container is looked up like any other view; a layout without this id fails here even
      // if every view that would sit inside it is present.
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

      id = R.id.idBackPhoto;
      NiuImageItem idBackPhoto = rootView.findViewById(id);
      if (idBackPhoto == null) {
        break missingId;
      }

      id = R.id.idFrontPhoto;
      NiuImageItem idFrontPhoto = rootView.findViewById(id);
      if (idFrontPhoto == null) {
        break missingId;
      }

      id = R.id.idNumberEff;
      NiuItem idNumberEff = rootView.findViewById(id);
      if (idNumberEff == null) {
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

      id = R.id.qualificationCertificateExpiryDate;
      NiuItem qualificationCertificateExpiryDate = rootView.findViewById(id);
      if (qualificationCertificateExpiryDate == null) {
        break missingId;
      }

      id = R.id.qualificationCertificateFileID;
      NiuImageItem qualificationCertificateFileID = rootView.findViewById(id);
      if (qualificationCertificateFileID == null) {
        break missingId;
      }

      id = R.id.qualificationCertificateStartDate;
      NiuItem qualificationCertificateStartDate = rootView.findViewById(id);
      if (qualificationCertificateStartDate == null) {
        break missingId;
      }

      id = R.id.qualificationNumber;
      NiuItem qualificationNumber = rootView.findViewById(id);
      if (qualificationNumber == null) {
        break missingId;
      }

      id = R.id.reserveMobile;
      NiuItem reserveMobile = rootView.findViewById(id);
      if (reserveMobile == null) {
        break missingId;
      }

      // This is the 34th and last lookup. Passing this check means every required view was found.
      id = R.id.yhkZmPhoto;
      NiuImageItem yhkZmPhoto = rootView.findViewById(id);
      if (yhkZmPhoto == null) {
        break missingId;
      }

      // The arguments follow the field and lookup order. Two arguments of the same type swapped
      // here, for example idBackPhoto and idFrontPhoto, would compile and silently bind the wrong
      // views.
      return new ActivityDriverDetailBinding((LinearLayout) rootView, Desc, DrivingLicense,
          DrivingTeam, Exchange, IDNumber, Mobile, Name, Relation, arrOtherPhotoInfo,
          bankAccountName, bankName, btnCollect, btnDel, btnEdit, cardNumber, comment, container,
          driverLicenseAuthority, driverLicenseNo, idBackPhoto, idFrontPhoto, idNumberEff,
          niDriverIdNumberEt, niDriverIdNumberSt, niDriverQualificationEt,
          niDriverQualificationFirstTime, niDriverQualificationSt, niDriverQualificationType,
          qualificationCertificateExpiryDate, qualificationCertificateFileID,
          qualificationCertificateStartDate, qualificationNumber, reserveMobile, yhkZmPhoto);
    }
    // Reached only by a break, when id still holds the id whose lookup failed. getResourceName
    // converts it into a full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never see an object with a null field, matching
    // the @NonNull marks on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
