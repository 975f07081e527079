/*
 * Holds typed references to the views of the activity_user_center_realname_driver layout, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds every listed view by ID and passes all of them, with the
 * root, to the private constructor. bind can also be called directly on a tree that already
 * exists. Each public field is final and set once in that constructor, and a layout lacking any of
 * the views makes bind throw instead of returning a partial binding.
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
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityUserCenterRealnameDriverBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once from bind's lookup and is never null, because
   * bind throws rather than build a binding with a missing view.
   */
  @NonNull
  public final NiuImageItem DrivingLicense;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuImageItem idBackPhoto;

  @NonNull
  public final NiuImageItem idFrontPhoto;

  @NonNull
  public final NiuItem idNumberEff;

  @NonNull
  public final NiuItem niDriverCardNumber;

  @NonNull
  public final NiuItem niDriverDrivingYears;

  @NonNull
  public final NiuItem niDriverIdNumber;

  @NonNull
  public final NiuItem niDriverIdNumberEt;

  @NonNull
  public final NiuItem niDriverIdNumberSt;

  @NonNull
  public final NiuItem niDriverQualification;

  @NonNull
  public final NiuItem niDriverQualificationEt;

  @NonNull
  public final NiuItem niDriverQualificationFirstTime;

  @NonNull
  public final NiuItem niDriverQualificationSt;

  @NonNull
  public final NiuItem niDriverQualificationType;

  /**
   * The only NiuItemBoolean in this binding; findViewById is typed by the assignment, so the view
   * with this ID must be a NiuItemBoolean or a subclass, otherwise bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final NiuItemBoolean niDriverSaveContacts;

  @NonNull
  public final NiuItem swIdNum;

  @NonNull
  public final NiuItem swIdNumAddress;

  @NonNull
  public final NiuImageItem swIdZmPhoto;

  @NonNull
  public final NiuItem swKhh;

  @NonNull
  public final NiuItem swName;

  @NonNull
  public final NiuItem swPhone;

  @NonNull
  public final NiuImageItem yhkZmPhoto;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * for null; the parameter order matches both the field list and the call in bind, so adding a
   * view means changing all three together.
   */
  private ActivityUserCenterRealnameDriverBinding(@NonNull LinearLayout rootView,
      @NonNull NiuImageItem DrivingLicense, @NonNull Button btnGo,
      @NonNull ReboundScrollView container, @NonNull NiuImageItem idBackPhoto,
      @NonNull NiuImageItem idFrontPhoto, @NonNull NiuItem idNumberEff,
      @NonNull NiuItem niDriverCardNumber, @NonNull NiuItem niDriverDrivingYears,
      @NonNull NiuItem niDriverIdNumber, @NonNull NiuItem niDriverIdNumberEt,
      @NonNull NiuItem niDriverIdNumberSt, @NonNull NiuItem niDriverQualification,
      @NonNull NiuItem niDriverQualificationEt, @NonNull NiuItem niDriverQualificationFirstTime,
      @NonNull NiuItem niDriverQualificationSt, @NonNull NiuItem niDriverQualificationType,
      @NonNull NiuItemBoolean niDriverSaveContacts, @NonNull NiuItem swIdNum,
      @NonNull NiuItem swIdNumAddress, @NonNull NiuImageItem swIdZmPhoto, @NonNull NiuItem swKhh,
      @NonNull NiuItem swName, @NonNull NiuItem swPhone, @NonNull NiuImageItem yhkZmPhoto) {
    this.rootView = rootView;
    this.DrivingLicense = DrivingLicense;
    this.btnGo = btnGo;
    this.container = container;
    this.idBackPhoto = idBackPhoto;
    this.idFrontPhoto = idFrontPhoto;
    this.idNumberEff = idNumberEff;
    this.niDriverCardNumber = niDriverCardNumber;
    this.niDriverDrivingYears = niDriverDrivingYears;
    this.niDriverIdNumber = niDriverIdNumber;
    this.niDriverIdNumberEt = niDriverIdNumberEt;
    this.niDriverIdNumberSt = niDriverIdNumberSt;
    this.niDriverQualification = niDriverQualification;
    this.niDriverQualificationEt = niDriverQualificationEt;
    this.niDriverQualificationFirstTime = niDriverQualificationFirstTime;
    this.niDriverQualificationSt = niDriverQualificationSt;
    this.niDriverQualificationType = niDriverQualificationType;
    this.niDriverSaveContacts = niDriverSaveContacts;
    this.swIdNum = swIdNum;
    this.swIdNumAddress = swIdNumAddress;
    this.swIdZmPhoto = swIdZmPhoto;
    this.swKhh = swKhh;
    this.swName = swName;
    this.swPhone = swPhone;
    this.yhkZmPhoto = yhkZmPhoto;
  }

  /**
   * Returns the root stored at construction, which contains every bound child; the binding itself
   * is not a View, so this is what a caller displays or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes from XML are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityUserCenterRealnameDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterRealnameDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent. The parent is still passed so the root's layout_* attributes
    // become LayoutParams of the parent's type. Passing true here would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_user_center_realname_driver, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout's top view; addView is called
    // on parent directly, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. findViewById checks rootView itself and
   * then its descendants, returning the first match, so if an ID appears twice in the tree only
   * the first view found is bound.
   */
  @NonNull
  public static ActivityUserCenterRealnameDriverBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Every break out of this block comes right after id was set to the ID just searched for, so
    // id is definitely assigned after the block and names the view that was missing. For example,
    // if DrivingLicense, btnGo, container and idBackPhoto are found but idFrontPhoto is not, id
    // holds R.id.idFrontPhoto at the break and the remaining lookups never run.
    missingId: {
      id = R.id.DrivingLicense;
      NiuImageItem DrivingLicense = rootView.findViewById(id);
      if (DrivingLicense == null) {
        break missingId;
      }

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

      id = R.id.niDriverCardNumber;
      NiuItem niDriverCardNumber = rootView.findViewById(id);
      if (niDriverCardNumber == null) {
        break missingId;
      }

      id = R.id.niDriverDrivingYears;
      NiuItem niDriverDrivingYears = rootView.findViewById(id);
      if (niDriverDrivingYears == null) {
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

      id = R.id.niDriverQualification;
      NiuItem niDriverQualification = rootView.findViewById(id);
      if (niDriverQualification == null) {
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

      id = R.id.niDriverSaveContacts;
      NiuItemBoolean niDriverSaveContacts = rootView.findViewById(id);
      if (niDriverSaveContacts == null) {
        break missingId;
      }

      id = R.id.swIdNum;
      NiuItem swIdNum = rootView.findViewById(id);
      if (swIdNum == null) {
        break missingId;
      }

      id = R.id.swIdNumAddress;
      NiuItem swIdNumAddress = rootView.findViewById(id);
      if (swIdNumAddress == null) {
        break missingId;
      }

      id = R.id.swIdZmPhoto;
      NiuImageItem swIdZmPhoto = rootView.findViewById(id);
      if (swIdZmPhoto == null) {
        break missingId;
      }

      id = R.id.swKhh;
      NiuItem swKhh = rootView.findViewById(id);
      if (swKhh == null) {
        break missingId;
      }

      id = R.id.swName;
      NiuItem swName = rootView.findViewById(id);
      if (swName == null) {
        break missingId;
      }

      id = R.id.swPhone;
      NiuItem swPhone = rootView.findViewById(id);
      if (swPhone == null) {
        break missingId;
      }

      id = R.id.yhkZmPhoto;
      NiuImageItem yhkZmPhoto = rootView.findViewById(id);
      if (yhkZmPhoto == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still throws ClassCastException if
      // the layout's top view is not a LinearLayout, even though every child was found.
      return new ActivityUserCenterRealnameDriverBinding((LinearLayout) rootView, DrivingLicense,
          btnGo, container, idBackPhoto, idFrontPhoto, idNumberEff, niDriverCardNumber,
          niDriverDrivingYears, niDriverIdNumber, niDriverIdNumberEt, niDriverIdNumberSt,
          niDriverQualification, niDriverQualificationEt, niDriverQualificationFirstTime,
          niDriverQualificationSt, niDriverQualificationType, niDriverSaveContacts, swIdNum,
          swIdNumAddress, swIdZmPhoto, swKhh, swName, swPhone, yhkZmPhoto);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so a
    // missing idFrontPhoto gives a message ending in ":id/idFrontPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block at the call site; a layout that drops or renames
    // one of these views fails here, at bind time, rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
