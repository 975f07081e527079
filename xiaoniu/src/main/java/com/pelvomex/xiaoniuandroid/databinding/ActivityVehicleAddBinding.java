/*
 * Wraps the view tree of the layout activity_vehicle_add in one object that holds a typed
 * reference to each of its views, so callers read fields instead of searching the tree themselves.
 * Control runs from either inflate overload down to bind, which looks each view up by its R.id and
 * passes them all to the private constructor. A view tree inflated elsewhere can also go straight
 * to bind. Every reference is final and set once, so the object does not change after bind
 * returns. If any expected ID is absent, bind throws before an instance exists, so a caller never
 * gets a partly filled binding.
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
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

/**
 * Implements ViewBinding, so getRoot returns the top-level LinearLayout, which a caller can hand
 * to setContentView or add to a parent. The public fields are child views named after their layout
 * IDs in camelCase: ID tv_dang_an becomes field tvDangAn, while IDs already in camelCase, such as
 * approvedPassengersCapacity, keep their spelling. Instances come only from bind, directly or
 * through inflate.
 */
public final class ActivityVehicleAddBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and reached only through getRoot, and its LinearLayout
   * type comes from the cast in bind rather than from a lookup by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most fields here hold a NiuItem, the project's own view type from its view package. The
   * binding only holds the reference; reading or setting a value goes through NiuItem's own
   * methods.
   */
  @NonNull
  public final NiuItem approvedPassengersCapacity;

  @NonNull
  public final NiuItem axisNumber;

  @NonNull
  public final NiuItem bankAccName;

  @NonNull
  public final NiuItem bankCardNumber;

  @NonNull
  public final NiuItem bankName;

  @NonNull
  public final NiuItem brandModel;

  /**
   * The only Button field. No click handling is attached here; whoever holds the binding sets
   * listeners after bind returns.
   */
  @NonNull
  public final Button btnGo;

  @NonNull
  public final NiuItem carSbm;

  @NonNull
  public final NiuItem carSyType;

  @NonNull
  public final NiuItem clearance;

  /**
   * A ReboundScrollView from the project's widgets package. bind looks it up by ID like any other
   * child, so it is a separate object from rootView, which remains the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem deviceCode;

  @NonNull
  public final NiuItem driveringLicenseAuthority;

  @NonNull
  public final NiuItem engineNo;

  @NonNull
  public final NiuItem expiryDate;

  @NonNull
  public final NiuItem fileNo;

  @NonNull
  public final NiuItem grossMass;

  @NonNull
  public final NiuItem isAttach;

  @NonNull
  public final NiuItem issueDate;

  @NonNull
  public final NiuItem lengthID;

  @NonNull
  public final NiuItem manufactureDate;

  /**
   * A MiniListView from the project's view package. Its adapter or items are not set here, so it
   * starts as the layout declares it until calling code fills it.
   */
  @NonNull
  public final MiniListView mlvCarToCityEdit;

  @NonNull
  public final NiuItem niAddCites;

  @NonNull
  public final NiuItem niCarColor;

  @NonNull
  public final NiuItem niCarOwner;

  @NonNull
  public final NiuItem niCarType;

  @NonNull
  public final NiuItem niTransportName;

  @NonNull
  public final NiuItem niVehicleDefaultDriver;

  @NonNull
  public final NiuItem niVehicleMode;

  @NonNull
  public final NiuItem niVehicleNumber;

  @NonNull
  public final NiuItem overallDimension;

  @NonNull
  public final NiuItem ownerIdNo;

  @NonNull
  public final NiuItem ownerMobile;

  @NonNull
  public final NiuItem ownerName;

  @NonNull
  public final NiuItem ownerRoadTransportOperationPermitCode;

  @NonNull
  public final NiuItem ownerRoadTransportOperationPermitEndDate;

  @NonNull
  public final NiuItem ownerRoadTransportOperationPermitStartDate;

  /**
   * Typed as the project's widgets.circle.GridView, as the import shows, and not as
   * android.widget.GridView. Code that takes this field must use the project class's API, not the
   * platform grid's.
   */
  @NonNull
  public final GridView picList;

  @NonNull
  public final NiuItem purchaseDate;

  @NonNull
  public final NiuItem purchasePrice;

  @NonNull
  public final NiuItem registerDate;

  @NonNull
  public final NiuItem registraterCertificateNo;

  @NonNull
  public final NiuItem registraterDate;

  @NonNull
  public final NiuItem registraterOrgans;

  @NonNull
  public final NiuItem relationType;

  @NonNull
  public final NiuItem roadTranCertCodeTime;

  @NonNull
  public final NiuItem roadTranCertWord;

  @NonNull
  public final NiuItem roadTransportCertificateCheckDate;

  @NonNull
  public final NiuItem roadTransportCertificateNumber;

  @NonNull
  public final NiuItem salesUnit;

  @NonNull
  public final NiuItem scrapDate;

  @NonNull
  public final NiuItem selectSettle;

  @NonNull
  public final NiuItem selectSettleRelation;

  @NonNull
  public final NiuItem settleCompanyReserveMobile;

  @NonNull
  public final NiuItem tonnage;

  @NonNull
  public final NiuItem tractionGrossMass;

  @NonNull
  public final NiuItem trailerCode;

  @NonNull
  public final NiuItem trailerGrossMass;

  @NonNull
  public final NiuItem trailerTonnage;

  /**
   * This field and the four TextView fields after it are the only ones whose layout IDs use
   * snake_case with a tv_ prefix. Their names in bind (R.id.tv_dang_an and so on) differ from the
   * field names, so a renamed ID must be changed in both places.
   */
  @NonNull
  public final TextView tvDangAn;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvXsz;

  @NonNull
  public final TextView tvYsz;

  @NonNull
  public final NiuItem tyreNumber;

  @NonNull
  public final NiuItem unladenMass;

  @NonNull
  public final NiuItem vehicleType;

  @NonNull
  public final NiuItem widthID;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * the NiuItem type, so two swapped arguments would still compile and silently wire the wrong
   * view to a field. The call in bind must keep the same order as this parameter list.
   */
  private ActivityVehicleAddBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem approvedPassengersCapacity, @NonNull NiuItem axisNumber,
      @NonNull NiuItem bankAccName, @NonNull NiuItem bankCardNumber, @NonNull NiuItem bankName,
      @NonNull NiuItem brandModel, @NonNull Button btnGo, @NonNull NiuItem carSbm,
      @NonNull NiuItem carSyType, @NonNull NiuItem clearance, @NonNull ReboundScrollView container,
      @NonNull NiuItem deviceCode, @NonNull NiuItem driveringLicenseAuthority,
      @NonNull NiuItem engineNo, @NonNull NiuItem expiryDate, @NonNull NiuItem fileNo,
      @NonNull NiuItem grossMass, @NonNull NiuItem isAttach, @NonNull NiuItem issueDate,
      @NonNull NiuItem lengthID, @NonNull NiuItem manufactureDate,
      @NonNull MiniListView mlvCarToCityEdit, @NonNull NiuItem niAddCites,
      @NonNull NiuItem niCarColor, @NonNull NiuItem niCarOwner, @NonNull NiuItem niCarType,
      @NonNull NiuItem niTransportName, @NonNull NiuItem niVehicleDefaultDriver,
      @NonNull NiuItem niVehicleMode, @NonNull NiuItem niVehicleNumber,
      @NonNull NiuItem overallDimension, @NonNull NiuItem ownerIdNo, @NonNull NiuItem ownerMobile,
      @NonNull NiuItem ownerName, @NonNull NiuItem ownerRoadTransportOperationPermitCode,
      @NonNull NiuItem ownerRoadTransportOperationPermitEndDate,
      @NonNull NiuItem ownerRoadTransportOperationPermitStartDate, @NonNull GridView picList,
      @NonNull NiuItem purchaseDate, @NonNull NiuItem purchasePrice, @NonNull NiuItem registerDate,
      @NonNull NiuItem registraterCertificateNo, @NonNull NiuItem registraterDate,
      @NonNull NiuItem registraterOrgans, @NonNull NiuItem relationType,
      @NonNull NiuItem roadTranCertCodeTime, @NonNull NiuItem roadTranCertWord,
      @NonNull NiuItem roadTransportCertificateCheckDate,
      @NonNull NiuItem roadTransportCertificateNumber, @NonNull NiuItem salesUnit,
      @NonNull NiuItem scrapDate, @NonNull NiuItem selectSettle,
      @NonNull NiuItem selectSettleRelation, @NonNull NiuItem settleCompanyReserveMobile,
      @NonNull NiuItem tonnage, @NonNull NiuItem tractionGrossMass, @NonNull NiuItem trailerCode,
      @NonNull NiuItem trailerGrossMass, @NonNull NiuItem trailerTonnage,
      @NonNull TextView tvDangAn, @NonNull TextView tvGps, @NonNull TextView tvJs,
      @NonNull TextView tvXsz, @NonNull TextView tvYsz, @NonNull NiuItem tyreNumber,
      @NonNull NiuItem unladenMass, @NonNull NiuItem vehicleType, @NonNull NiuItem widthID) {
    // Plain assignments with no checks. bind has already broken out on any null lookup, which is
    // why every field can keep its @NonNull promise.
    this.rootView = rootView;
    this.approvedPassengersCapacity = approvedPassengersCapacity;
    this.axisNumber = axisNumber;
    this.bankAccName = bankAccName;
    this.bankCardNumber = bankCardNumber;
    this.bankName = bankName;
    this.brandModel = brandModel;
    this.btnGo = btnGo;
    this.carSbm = carSbm;
    this.carSyType = carSyType;
    this.clearance = clearance;
    this.container = container;
    this.deviceCode = deviceCode;
    this.driveringLicenseAuthority = driveringLicenseAuthority;
    this.engineNo = engineNo;
    this.expiryDate = expiryDate;
    this.fileNo = fileNo;
    this.grossMass = grossMass;
    this.isAttach = isAttach;
    this.issueDate = issueDate;
    this.lengthID = lengthID;
    this.manufactureDate = manufactureDate;
    this.mlvCarToCityEdit = mlvCarToCityEdit;
    this.niAddCites = niAddCites;
    this.niCarColor = niCarColor;
    this.niCarOwner = niCarOwner;
    this.niCarType = niCarType;
    this.niTransportName = niTransportName;
    this.niVehicleDefaultDriver = niVehicleDefaultDriver;
    this.niVehicleMode = niVehicleMode;
    this.niVehicleNumber = niVehicleNumber;
    this.overallDimension = overallDimension;
    this.ownerIdNo = ownerIdNo;
    this.ownerMobile = ownerMobile;
    this.ownerName = ownerName;
    this.ownerRoadTransportOperationPermitCode = ownerRoadTransportOperationPermitCode;
    this.ownerRoadTransportOperationPermitEndDate = ownerRoadTransportOperationPermitEndDate;
    this.ownerRoadTransportOperationPermitStartDate = ownerRoadTransportOperationPermitStartDate;
    this.picList = picList;
    this.purchaseDate = purchaseDate;
    this.purchasePrice = purchasePrice;
    this.registerDate = registerDate;
    this.registraterCertificateNo = registraterCertificateNo;
    this.registraterDate = registraterDate;
    this.registraterOrgans = registraterOrgans;
    this.relationType = relationType;
    this.roadTranCertCodeTime = roadTranCertCodeTime;
    this.roadTranCertWord = roadTranCertWord;
    this.roadTransportCertificateCheckDate = roadTransportCertificateCheckDate;
    this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    this.salesUnit = salesUnit;
    this.scrapDate = scrapDate;
    this.selectSettle = selectSettle;
    this.selectSettleRelation = selectSettleRelation;
    this.settleCompanyReserveMobile = settleCompanyReserveMobile;
    this.tonnage = tonnage;
    this.tractionGrossMass = tractionGrossMass;
    this.trailerCode = trailerCode;
    this.trailerGrossMass = trailerGrossMass;
    this.trailerTonnage = trailerTonnage;
    this.tvDangAn = tvDangAn;
    this.tvGps = tvGps;
    this.tvJs = tvJs;
    this.tvXsz = tvXsz;
    this.tvYsz = tvYsz;
    this.tyreNumber = tyreNumber;
    this.unladenMass = unladenMass;
    this.vehicleType = vehicleType;
    this.widthID = widthID;
  }

  /**
   * Returns the same LinearLayout on every call; the binding never replaces it after construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen with no parent: it passes a null parent and false, so the view
   * is inflated detached and the caller attaches it.
   */
  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because it receives addView. When it is false, parent may be null or may be given
   * only so the inflater can build layout params.
   */
  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, even when the caller wants attachment. With
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // would then search the wrong tree and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_vehicle_add, parent, false);
    // Attachment is done by hand here so root stays the inflated layout's own top view. For
    // example, inflate(inflater, frame, true) adds the LinearLayout into frame and still binds
    // that LinearLayout, not frame. Passing true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same ID checks as a direct bind call, so a layout missing an ID throws here, after
    // any addView has already taken place.
    return bind(root);
  }

  /**
   * Binds an existing view tree. rootView must be the layout's top LinearLayout; any other view
   * type fails at the cast before the constructor runs. Each lookup uses View.findViewById, which
   * searches rootView and all its descendants and returns the first match. The result is assigned
   * to a typed local, so a view whose class does not match the field type throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public static ActivityVehicleAddBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends in the exception below.
    int id;
    // Labeled block: each failed lookup breaks out of the block, skipping the return and landing
    // on the error path. Because id is assigned just before each lookup, it still holds the ID
    // that failed when control arrives there.
    missingId: {
      // Lookups run in the same order as the fields, alphabetical by ID. If several IDs are
      // missing, only the first one in this order is reported; after that one is fixed, the next
      // missing one would surface on a later run.
      id = R.id.approvedPassengersCapacity;
      NiuItem approvedPassengersCapacity = rootView.findViewById(id);
      if (approvedPassengersCapacity == null) {
        break missingId;
      }

      id = R.id.axisNumber;
      NiuItem axisNumber = rootView.findViewById(id);
      if (axisNumber == null) {
        break missingId;
      }

      id = R.id.bankAccName;
      NiuItem bankAccName = rootView.findViewById(id);
      if (bankAccName == null) {
        break missingId;
      }

      id = R.id.bankCardNumber;
      NiuItem bankCardNumber = rootView.findViewById(id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = R.id.bankName;
      NiuItem bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.brandModel;
      NiuItem brandModel = rootView.findViewById(id);
      if (brandModel == null) {
        break missingId;
      }

      // Looked up as a Button, so if the layout's btnGo is some other kind of view, the typed
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.btnGo;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.carSbm;
      NiuItem carSbm = rootView.findViewById(id);
      if (carSbm == null) {
        break missingId;
      }

      id = R.id.carSyType;
      NiuItem carSyType = rootView.findViewById(id);
      if (carSyType == null) {
        break missingId;
      }

      id = R.id.clearance;
      NiuItem clearance = rootView.findViewById(id);
      if (clearance == null) {
        break missingId;
      }

      // This is the only lookup typed as ReboundScrollView. Like every lookup, it searches below
      // rootView, so a scroll view with this ID placed outside the bound tree would not be found.
      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deviceCode;
      NiuItem deviceCode = rootView.findViewById(id);
      if (deviceCode == null) {
        break missingId;
      }

      id = R.id.driveringLicenseAuthority;
      NiuItem driveringLicenseAuthority = rootView.findViewById(id);
      if (driveringLicenseAuthority == null) {
        break missingId;
      }

      id = R.id.engineNo;
      NiuItem engineNo = rootView.findViewById(id);
      if (engineNo == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      NiuItem expiryDate = rootView.findViewById(id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.fileNo;
      NiuItem fileNo = rootView.findViewById(id);
      if (fileNo == null) {
        break missingId;
      }

      id = R.id.grossMass;
      NiuItem grossMass = rootView.findViewById(id);
      if (grossMass == null) {
        break missingId;
      }

      id = R.id.isAttach;
      NiuItem isAttach = rootView.findViewById(id);
      if (isAttach == null) {
        break missingId;
      }

      id = R.id.issueDate;
      NiuItem issueDate = rootView.findViewById(id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.lengthID;
      NiuItem lengthID = rootView.findViewById(id);
      if (lengthID == null) {
        break missingId;
      }

      id = R.id.manufactureDate;
      NiuItem manufactureDate = rootView.findViewById(id);
      if (manufactureDate == null) {
        break missingId;
      }

      // Returns the first view in the tree with ID mlvCarToCityEdit. If an included layout reused
      // the same ID, this field would point at whichever match the search reaches first.
      id = R.id.mlvCarToCityEdit;
      MiniListView mlvCarToCityEdit = rootView.findViewById(id);
      if (mlvCarToCityEdit == null) {
        break missingId;
      }

      id = R.id.niAddCites;
      NiuItem niAddCites = rootView.findViewById(id);
      if (niAddCites == null) {
        break missingId;
      }

      id = R.id.niCarColor;
      NiuItem niCarColor = rootView.findViewById(id);
      if (niCarColor == null) {
        break missingId;
      }

      id = R.id.niCarOwner;
      NiuItem niCarOwner = rootView.findViewById(id);
      if (niCarOwner == null) {
        break missingId;
      }

      id = R.id.niCarType;
      NiuItem niCarType = rootView.findViewById(id);
      if (niCarType == null) {
        break missingId;
      }

      id = R.id.niTransportName;
      NiuItem niTransportName = rootView.findViewById(id);
      if (niTransportName == null) {
        break missingId;
      }

      id = R.id.niVehicleDefaultDriver;
      NiuItem niVehicleDefaultDriver = rootView.findViewById(id);
      if (niVehicleDefaultDriver == null) {
        break missingId;
      }

      id = R.id.niVehicleMode;
      NiuItem niVehicleMode = rootView.findViewById(id);
      if (niVehicleMode == null) {
        break missingId;
      }

      id = R.id.niVehicleNumber;
      NiuItem niVehicleNumber = rootView.findViewById(id);
      if (niVehicleNumber == null) {
        break missingId;
      }

      id = R.id.overallDimension;
      NiuItem overallDimension = rootView.findViewById(id);
      if (overallDimension == null) {
        break missingId;
      }

      id = R.id.ownerIdNo;
      NiuItem ownerIdNo = rootView.findViewById(id);
      if (ownerIdNo == null) {
        break missingId;
      }

      id = R.id.ownerMobile;
      NiuItem ownerMobile = rootView.findViewById(id);
      if (ownerMobile == null) {
        break missingId;
      }

      id = R.id.ownerName;
      NiuItem ownerName = rootView.findViewById(id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.ownerRoadTransportOperationPermitCode;
      NiuItem ownerRoadTransportOperationPermitCode = rootView.findViewById(id);
      if (ownerRoadTransportOperationPermitCode == null) {
        break missingId;
      }

      id = R.id.ownerRoadTransportOperationPermitEndDate;
      NiuItem ownerRoadTransportOperationPermitEndDate = rootView.findViewById(id);
      if (ownerRoadTransportOperationPermitEndDate == null) {
        break missingId;
      }

      id = R.id.ownerRoadTransportOperationPermitStartDate;
      NiuItem ownerRoadTransportOperationPermitStartDate = rootView.findViewById(id);
      if (ownerRoadTransportOperationPermitStartDate == null) {
        break missingId;
      }

      // Cast target is the project's circle GridView named in the imports. A platform GridView
      // with the same ID in the layout would fail this typed assignment with ClassCastException.
      id = R.id.picList;
      GridView picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.purchaseDate;
      NiuItem purchaseDate = rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchasePrice;
      NiuItem purchasePrice = rootView.findViewById(id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.registerDate;
      NiuItem registerDate = rootView.findViewById(id);
      if (registerDate == null) {
        break missingId;
      }

      id = R.id.registraterCertificateNo;
      NiuItem registraterCertificateNo = rootView.findViewById(id);
      if (registraterCertificateNo == null) {
        break missingId;
      }

      id = R.id.registraterDate;
      NiuItem registraterDate = rootView.findViewById(id);
      if (registraterDate == null) {
        break missingId;
      }

      id = R.id.registraterOrgans;
      NiuItem registraterOrgans = rootView.findViewById(id);
      if (registraterOrgans == null) {
        break missingId;
      }

      id = R.id.relationType;
      NiuItem relationType = rootView.findViewById(id);
      if (relationType == null) {
        break missingId;
      }

      id = R.id.roadTranCertCodeTime;
      NiuItem roadTranCertCodeTime = rootView.findViewById(id);
      if (roadTranCertCodeTime == null) {
        break missingId;
      }

      id = R.id.roadTranCertWord;
      NiuItem roadTranCertWord = rootView.findViewById(id);
      if (roadTranCertWord == null) {
        break missingId;
      }

      id = R.id.roadTransportCertificateCheckDate;
      NiuItem roadTransportCertificateCheckDate = rootView.findViewById(id);
      if (roadTransportCertificateCheckDate == null) {
        break missingId;
      }

      id = R.id.roadTransportCertificateNumber;
      NiuItem roadTransportCertificateNumber = rootView.findViewById(id);
      if (roadTransportCertificateNumber == null) {
        break missingId;
      }

      id = R.id.salesUnit;
      NiuItem salesUnit = rootView.findViewById(id);
      if (salesUnit == null) {
        break missingId;
      }

      id = R.id.scrapDate;
      NiuItem scrapDate = rootView.findViewById(id);
      if (scrapDate == null) {
        break missingId;
      }

      id = R.id.selectSettle;
      NiuItem selectSettle = rootView.findViewById(id);
      if (selectSettle == null) {
        break missingId;
      }

      id = R.id.selectSettleRelation;
      NiuItem selectSettleRelation = rootView.findViewById(id);
      if (selectSettleRelation == null) {
        break missingId;
      }

      id = R.id.settleCompanyReserveMobile;
      NiuItem settleCompanyReserveMobile = rootView.findViewById(id);
      if (settleCompanyReserveMobile == null) {
        break missingId;
      }

      id = R.id.tonnage;
      NiuItem tonnage = rootView.findViewById(id);
      if (tonnage == null) {
        break missingId;
      }

      id = R.id.tractionGrossMass;
      NiuItem tractionGrossMass = rootView.findViewById(id);
      if (tractionGrossMass == null) {
        break missingId;
      }

      id = R.id.trailerCode;
      NiuItem trailerCode = rootView.findViewById(id);
      if (trailerCode == null) {
        break missingId;
      }

      id = R.id.trailerGrossMass;
      NiuItem trailerGrossMass = rootView.findViewById(id);
      if (trailerGrossMass == null) {
        break missingId;
      }

      id = R.id.trailerTonnage;
      NiuItem trailerTonnage = rootView.findViewById(id);
      if (trailerTonnage == null) {
        break missingId;
      }

      // The resource name is tv_dang_an while the local and field are tvDangAn. The ID constant
      // follows the layout, so renaming the field does not affect this lookup.
      id = R.id.tv_dang_an;
      TextView tvDangAn = rootView.findViewById(id);
      if (tvDangAn == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_js;
      TextView tvJs = rootView.findViewById(id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tv_xsz;
      TextView tvXsz = rootView.findViewById(id);
      if (tvXsz == null) {
        break missingId;
      }

      id = R.id.tv_ysz;
      TextView tvYsz = rootView.findViewById(id);
      if (tvYsz == null) {
        break missingId;
      }

      id = R.id.tyreNumber;
      NiuItem tyreNumber = rootView.findViewById(id);
      if (tyreNumber == null) {
        break missingId;
      }

      id = R.id.unladenMass;
      NiuItem unladenMass = rootView.findViewById(id);
      if (unladenMass == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      NiuItem vehicleType = rootView.findViewById(id);
      if (vehicleType == null) {
        break missingId;
      }

      // Last required lookup. Only when control gets past it, with all lookups non-null, does the
      // method reach the constructor call.
      id = R.id.widthID;
      NiuItem widthID = rootView.findViewById(id);
      if (widthID == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked by an instanceof test, so binding a tree whose top
      // view is some other class throws ClassCastException here, after all the lookups have
      // succeeded.
      return new ActivityVehicleAddBinding((LinearLayout) rootView, approvedPassengersCapacity,
          axisNumber, bankAccName, bankCardNumber, bankName, brandModel, btnGo, carSbm, carSyType,
          clearance, container, deviceCode, driveringLicenseAuthority, engineNo, expiryDate, fileNo,
          grossMass, isAttach, issueDate, lengthID, manufactureDate, mlvCarToCityEdit, niAddCites,
          niCarColor, niCarOwner, niCarType, niTransportName, niVehicleDefaultDriver, niVehicleMode,
          niVehicleNumber, overallDimension, ownerIdNo, ownerMobile, ownerName,
          ownerRoadTransportOperationPermitCode, ownerRoadTransportOperationPermitEndDate,
          ownerRoadTransportOperationPermitStartDate, picList, purchaseDate, purchasePrice,
          registerDate, registraterCertificateNo, registraterDate, registraterOrgans, relationType,
          roadTranCertCodeTime, roadTranCertWord, roadTransportCertificateCheckDate,
          roadTransportCertificateNumber, salesUnit, scrapDate, selectSettle, selectSettleRelation,
          settleCompanyReserveMobile, tonnage, tractionGrossMass, trailerCode, trailerGrossMass,
          trailerTonnage, tvDangAn, tvGps, tvJs, tvXsz, tvYsz, tyreNumber, unladenMass, vehicleType,
          widthID);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns the
    // integer into its full resource name of the form package:type/entry, for example one ending
    // in id/widthID if that lookup was the one that failed, which is far easier to trace than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a failed binding the same way they would see
    // a null view. Nothing is returned, and no partial binding escapes this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
