/*
 * Holds typed references to the views of the activity_vehicle_detail layout, so callers read
 * fields instead of calling findViewById themselves. Both inflate overloads inflate that layout
 * and hand its root to bind. bind looks up each required ID beneath the root in turn, keeping the
 * ID of the current lookup in a local variable. If every lookup succeeds, bind passes the views
 * positionally to the private constructor, which stores them in final fields; if one fails, bind
 * throws a NullPointerException naming that ID. getRoot returns the view given to bind, cast to
 * LinearLayout, so the layout's top element must be a LinearLayout.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Implements ViewBinding, whose single method getRoot exposes the outermost view. Instances come
 * only from bind, called directly or through inflate, because the constructor is private. A caller
 * holding an instance therefore knows every field was found under the same root view. The binding
 * keeps strong references to all those views for as long as the instance itself is reachable.
 */
public final class ActivityVehicleDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed LinearLayout because bind casts the
   * incoming root to that class. It is the view passed to bind, not one found by ID, so it has no
   * entry among the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.Certification. Unlike most fields, its name starts with a capital letter,
   * matching that ID exactly, so callers must write Certification and not certification.
   */
  @NonNull
  public final TextView Certification;

  /**
   * Found under R.id.CertificationImg, which also keeps its capital first letter.
   */
  @NonNull
  public final ImageView CertificationImg;

  /**
   * Declared as NiuImageItem rather than NiuItem. bind assigns the lookup result to this declared
   * type, so the view under this ID must be castable to NiuImageItem; otherwise bind fails with
   * ClassCastException instead of the missing-ID exception.
   */
  @NonNull
  public final NiuImageItem alignmentProtocolPhotoID;

  /**
   * Declared as NiuItem. Like every NiuItem field, it needs the view under its ID to be castable
   * to that class for bind to succeed.
   */
  @NonNull
  public final NiuItem approvedPassengersCapacity;

  @NonNull
  public final NiuImageItem arrOtherPhotoInfo;

  @NonNull
  public final NiuItem arrTeamID;

  @NonNull
  public final NiuImageItem attachStatementPhotoID;

  @NonNull
  public final NiuItem axisNumber;

  @NonNull
  public final NiuItem brandModel;

  /**
   * btnCarReport and btnModify are plain Buttons. Nothing in this class attaches listeners, so
   * click handling belongs to whoever holds the binding.
   */
  @NonNull
  public final Button btnCarReport;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final NiuItem cityCode;

  @NonNull
  public final NiuItem clearance;

  /**
   * Typed as the custom ReboundScrollView from the widgets package, so bind requires the view with
   * R.id.container to be castable to that class.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem deviceCode;

  @NonNull
  public final NiuItem driverID;

  @NonNull
  public final NiuItem driveringLicenseAuthority;

  @NonNull
  public final NiuImageItem driveringLicenseBackID;

  @NonNull
  public final NiuItem driveringLicenseFileNo;

  @NonNull
  public final NiuImageItem driveringLicenseFrontID;

  @NonNull
  public final NiuImageItem driveringLicensePhotoID;

  @NonNull
  public final NiuItem engineNo;

  @NonNull
  public final NiuItem expiryDate;

  @NonNull
  public final NiuItem grossMass;

  @NonNull
  public final NiuImageItem inspectionCertificateID;

  @NonNull
  public final NiuItem isAttach;

  @NonNull
  public final NiuItem issueDate;

  /**
   * Found under R.id.item_group_line_info. The field uses the camel-case form of that underscored
   * ID, so searching the layout for the field name alone will not find it.
   */
  @NonNull
  public final LinearLayout itemGroupLineInfo;

  @NonNull
  public final NiuItem lengthID;

  @NonNull
  public final NiuImageItem manVehiclePhotoID;

  @NonNull
  public final NiuItem manufactureDate;

  @NonNull
  public final NiuItem niDispatchCount;

  @NonNull
  public final NiuItem overallDimension;

  @NonNull
  public final NiuItem owner;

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
  public final NiuImageItem ownerRoadTransportOperationPermitPhotoID;

  @NonNull
  public final NiuItem ownerRoadTransportOperationPermitStartDate;

  @NonNull
  public final NiuImageItem ownerStatementPhotoID;

  @NonNull
  public final NiuItem purchaseDate;

  @NonNull
  public final NiuImageItem purchaseInvoiceID;

  @NonNull
  public final NiuItem purchasePrice;

  @NonNull
  public final NiuImageItem purchaseTaxID;

  @NonNull
  public final NiuItem registerDate;

  @NonNull
  public final NiuImageItem registraterCertificateID;

  @NonNull
  public final NiuItem registraterDate;

  @NonNull
  public final NiuItem registraterOrgans;

  @NonNull
  public final NiuItem relationType;

  @NonNull
  public final NiuItem roadTranCertWord;

  @NonNull
  public final NiuItem roadTransportCertificateCheckDate;

  @NonNull
  public final NiuItem roadTransportCertificateExpireDate;

  @NonNull
  public final NiuItem roadTransportCertificateNumber;

  @NonNull
  public final NiuImageItem roadTransportCertificatePhotoID;

  @NonNull
  public final NiuItem salesUnit;

  @NonNull
  public final NiuItem scrapDate;

  @NonNull
  public final NiuItem selectSettleRelation;

  @NonNull
  public final NiuItem settleCompanyBankAccount;

  @NonNull
  public final NiuItem settleCompanyBankAccountName;

  @NonNull
  public final NiuItem settleCompanyID;

  @NonNull
  public final NiuItem settleCompanyOpeningBank;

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

  @NonNull
  public final NiuItem typeID;

  @NonNull
  public final NiuItem tyreNumber;

  @NonNull
  public final NiuItem unladenMass;

  @NonNull
  public final NiuItem useCharacter;

  /**
   * Found under the underscored ID R.id.vehicle_biz_auth_detail, not under a name spelled like the
   * field.
   */
  @NonNull
  public final ImageView vehicleBizAuthDetail;

  /**
   * vehicleCode is a TextView, while vehicleCodeColor is a NiuItem. Despite the shared prefix,
   * bind needs each ID to hold its own matching class.
   */
  @NonNull
  public final TextView vehicleCode;

  @NonNull
  public final NiuItem vehicleCodeColor;

  /**
   * Found under R.id.vehicle_detail_layout, again underscored in the layout and camel case here.
   */
  @NonNull
  public final LinearLayout vehicleDetailLayout;

  @NonNull
  public final ImageView vehicleIcon;

  /**
   * vehicleStatus is a LinearLayout, while vehicleStatusTv and vehicleStatusDesc are TextViews.
   * The three share a prefix but need different view types in the layout.
   */
  @NonNull
  public final LinearLayout vehicleStatus;

  /**
   * Declared as ImageView despite its name, so bind accepts an ImageView here, not a Button.
   */
  @NonNull
  public final ImageView vehicleStatusBtn;

  @NonNull
  public final TextView vehicleStatusDesc;

  /**
   * Found under R.id.vehicleStatus_tv, which mixes camel case with an underscore. The field drops
   * the underscore and capitalises the letter after it.
   */
  @NonNull
  public final TextView vehicleStatusTv;

  @NonNull
  public final NiuItem vehicleType;

  @NonNull
  public final NiuItem vin;

  @NonNull
  public final NiuItem widthID;

  /**
   * Private, and called only from bind. Every parameter is positional and many share the type
   * NiuItem. Swapping two arguments in the call would still compile but would put one view into
   * another's field. When adding or removing a view, keep the parameter list, the call in bind and
   * the assignments below in the same order.
   */
  private ActivityVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Certification, @NonNull ImageView CertificationImg,
      @NonNull NiuImageItem alignmentProtocolPhotoID,
      @NonNull NiuItem approvedPassengersCapacity, @NonNull NiuImageItem arrOtherPhotoInfo,
      @NonNull NiuItem arrTeamID, @NonNull NiuImageItem attachStatementPhotoID,
      @NonNull NiuItem axisNumber, @NonNull NiuItem brandModel, @NonNull Button btnCarReport,
      @NonNull Button btnModify, @NonNull NiuItem cityCode, @NonNull NiuItem clearance,
      @NonNull ReboundScrollView container, @NonNull NiuItem deviceCode, @NonNull NiuItem driverID,
      @NonNull NiuItem driveringLicenseAuthority,
      @NonNull NiuImageItem driveringLicenseBackID, @NonNull NiuItem driveringLicenseFileNo,
      @NonNull NiuImageItem driveringLicenseFrontID,
      @NonNull NiuImageItem driveringLicensePhotoID, @NonNull NiuItem engineNo,
      @NonNull NiuItem expiryDate, @NonNull NiuItem grossMass,
      @NonNull NiuImageItem inspectionCertificateID, @NonNull NiuItem isAttach,
      @NonNull NiuItem issueDate, @NonNull LinearLayout itemGroupLineInfo,
      @NonNull NiuItem lengthID, @NonNull NiuImageItem manVehiclePhotoID,
      @NonNull NiuItem manufactureDate, @NonNull NiuItem niDispatchCount,
      @NonNull NiuItem overallDimension, @NonNull NiuItem owner, @NonNull NiuItem ownerIdNo,
      @NonNull NiuItem ownerMobile, @NonNull NiuItem ownerName,
      @NonNull NiuItem ownerRoadTransportOperationPermitCode,
      @NonNull NiuItem ownerRoadTransportOperationPermitEndDate,
      @NonNull NiuImageItem ownerRoadTransportOperationPermitPhotoID,
      @NonNull NiuItem ownerRoadTransportOperationPermitStartDate,
      @NonNull NiuImageItem ownerStatementPhotoID, @NonNull NiuItem purchaseDate,
      @NonNull NiuImageItem purchaseInvoiceID, @NonNull NiuItem purchasePrice,
      @NonNull NiuImageItem purchaseTaxID, @NonNull NiuItem registerDate,
      @NonNull NiuImageItem registraterCertificateID, @NonNull NiuItem registraterDate,
      @NonNull NiuItem registraterOrgans, @NonNull NiuItem relationType,
      @NonNull NiuItem roadTranCertWord, @NonNull NiuItem roadTransportCertificateCheckDate,
      @NonNull NiuItem roadTransportCertificateExpireDate,
      @NonNull NiuItem roadTransportCertificateNumber,
      @NonNull NiuImageItem roadTransportCertificatePhotoID, @NonNull NiuItem salesUnit,
      @NonNull NiuItem scrapDate, @NonNull NiuItem selectSettleRelation,
      @NonNull NiuItem settleCompanyBankAccount,
      @NonNull NiuItem settleCompanyBankAccountName, @NonNull NiuItem settleCompanyID,
      @NonNull NiuItem settleCompanyOpeningBank,
      @NonNull NiuItem settleCompanyReserveMobile, @NonNull NiuItem tonnage,
      @NonNull NiuItem tractionGrossMass, @NonNull NiuItem trailerCode,
      @NonNull NiuItem trailerGrossMass, @NonNull NiuItem trailerTonnage,
      @NonNull NiuItem typeID, @NonNull NiuItem tyreNumber, @NonNull NiuItem unladenMass,
      @NonNull NiuItem useCharacter, @NonNull ImageView vehicleBizAuthDetail,
      @NonNull TextView vehicleCode, @NonNull NiuItem vehicleCodeColor,
      @NonNull LinearLayout vehicleDetailLayout, @NonNull ImageView vehicleIcon,
      @NonNull LinearLayout vehicleStatus, @NonNull ImageView vehicleStatusBtn,
      @NonNull TextView vehicleStatusDesc, @NonNull TextView vehicleStatusTv,
      @NonNull NiuItem vehicleType, @NonNull NiuItem vin, @NonNull NiuItem widthID) {
    // Each assignment stores the reference handed over by bind; no view is copied. Changes made
    // through a field therefore apply to the same view objects that sit under getRoot().
    this.rootView = rootView;
    this.Certification = Certification;
    this.CertificationImg = CertificationImg;
    this.alignmentProtocolPhotoID = alignmentProtocolPhotoID;
    this.approvedPassengersCapacity = approvedPassengersCapacity;
    this.arrOtherPhotoInfo = arrOtherPhotoInfo;
    this.arrTeamID = arrTeamID;
    this.attachStatementPhotoID = attachStatementPhotoID;
    this.axisNumber = axisNumber;
    this.brandModel = brandModel;
    this.btnCarReport = btnCarReport;
    this.btnModify = btnModify;
    this.cityCode = cityCode;
    this.clearance = clearance;
    this.container = container;
    this.deviceCode = deviceCode;
    this.driverID = driverID;
    this.driveringLicenseAuthority = driveringLicenseAuthority;
    this.driveringLicenseBackID = driveringLicenseBackID;
    this.driveringLicenseFileNo = driveringLicenseFileNo;
    this.driveringLicenseFrontID = driveringLicenseFrontID;
    this.driveringLicensePhotoID = driveringLicensePhotoID;
    this.engineNo = engineNo;
    this.expiryDate = expiryDate;
    this.grossMass = grossMass;
    this.inspectionCertificateID = inspectionCertificateID;
    this.isAttach = isAttach;
    this.issueDate = issueDate;
    this.itemGroupLineInfo = itemGroupLineInfo;
    this.lengthID = lengthID;
    this.manVehiclePhotoID = manVehiclePhotoID;
    this.manufactureDate = manufactureDate;
    this.niDispatchCount = niDispatchCount;
    this.overallDimension = overallDimension;
    this.owner = owner;
    this.ownerIdNo = ownerIdNo;
    this.ownerMobile = ownerMobile;
    this.ownerName = ownerName;
    this.ownerRoadTransportOperationPermitCode = ownerRoadTransportOperationPermitCode;
    this.ownerRoadTransportOperationPermitEndDate = ownerRoadTransportOperationPermitEndDate;
    this.ownerRoadTransportOperationPermitPhotoID = ownerRoadTransportOperationPermitPhotoID;
    this.ownerRoadTransportOperationPermitStartDate = ownerRoadTransportOperationPermitStartDate;
    this.ownerStatementPhotoID = ownerStatementPhotoID;
    this.purchaseDate = purchaseDate;
    this.purchaseInvoiceID = purchaseInvoiceID;
    this.purchasePrice = purchasePrice;
    this.purchaseTaxID = purchaseTaxID;
    this.registerDate = registerDate;
    this.registraterCertificateID = registraterCertificateID;
    this.registraterDate = registraterDate;
    this.registraterOrgans = registraterOrgans;
    this.relationType = relationType;
    this.roadTranCertWord = roadTranCertWord;
    this.roadTransportCertificateCheckDate = roadTransportCertificateCheckDate;
    this.roadTransportCertificateExpireDate = roadTransportCertificateExpireDate;
    this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    this.roadTransportCertificatePhotoID = roadTransportCertificatePhotoID;
    this.salesUnit = salesUnit;
    this.scrapDate = scrapDate;
    this.selectSettleRelation = selectSettleRelation;
    this.settleCompanyBankAccount = settleCompanyBankAccount;
    this.settleCompanyBankAccountName = settleCompanyBankAccountName;
    this.settleCompanyID = settleCompanyID;
    this.settleCompanyOpeningBank = settleCompanyOpeningBank;
    this.settleCompanyReserveMobile = settleCompanyReserveMobile;
    this.tonnage = tonnage;
    this.tractionGrossMass = tractionGrossMass;
    this.trailerCode = trailerCode;
    this.trailerGrossMass = trailerGrossMass;
    this.trailerTonnage = trailerTonnage;
    this.typeID = typeID;
    this.tyreNumber = tyreNumber;
    this.unladenMass = unladenMass;
    this.useCharacter = useCharacter;
    this.vehicleBizAuthDetail = vehicleBizAuthDetail;
    this.vehicleCode = vehicleCode;
    this.vehicleCodeColor = vehicleCodeColor;
    this.vehicleDetailLayout = vehicleDetailLayout;
    this.vehicleIcon = vehicleIcon;
    this.vehicleStatus = vehicleStatus;
    this.vehicleStatusBtn = vehicleStatusBtn;
    this.vehicleStatusDesc = vehicleStatusDesc;
    this.vehicleStatusTv = vehicleStatusTv;
    this.vehicleType = vehicleType;
    this.vin = vin;
    this.widthID = widthID;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant return type, so callers get a LinearLayout
   * without casting. The value is the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no ViewGroup to build layout params from, so the root's layout_* attributes do
   * not become LayoutParams at inflation.
   */
  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When LayoutInflater
    // attaches, it returns the parent instead of the inflated view, which would make bind search
    // and cast the wrong view. Inflating detached keeps root equal to the layout's own top view,
    // while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    // Attaching is done by hand after inflation. Passing true requires a non-null parent: with
    // parent null, the addView call throws NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the same view object whether or not it was just added to parent, so both
    // branches produce an equivalent binding.
    return bind(root);
  }

  /**
   * Accepts any view that already contains this layout, not only one produced by inflate.
   * findViewById searches the given view and its descendants, so every ID must lie inside
   * rootView's subtree. The final cast also requires rootView itself to be a LinearLayout; a root
   * of another class passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    // Stops at the first view that cannot be found and reports its resource name.
    int id;
    // The labeled block replaces a chain of nested ifs. Each break skips the return at the end and
    // lands on the exception code below, while id still holds the ID whose lookup just failed. id
    // is declared outside the block so it can still be read after the break.
    missingId: {
      // Trace: if Certification is found but CertificationImg is absent, id is
      // R.id.CertificationImg when the second break runs, and the message names that ID. Later IDs
      // are never tried, so one message reports only the first absence in this sequence, not every
      // missing view.
      id = R.id.Certification;
      // findViewById is generic, so the cast to TextView happens at this assignment. A missing ID
      // gives null and the break below. A view that is present under the ID but not castable to
      // TextView throws ClassCastException here instead.
      TextView Certification = rootView.findViewById(id);
      if (Certification == null) {
        break missingId;
      }

      id = R.id.CertificationImg;
      ImageView CertificationImg = rootView.findViewById(id);
      if (CertificationImg == null) {
        break missingId;
      }

      id = R.id.alignmentProtocolPhotoID;
      // Image items follow the same pattern with NiuImageItem as the target type. A view under
      // this ID that cannot be cast to NiuImageItem fails with ClassCastException rather than
      // being reported as missing.
      NiuImageItem alignmentProtocolPhotoID = rootView.findViewById(id);
      if (alignmentProtocolPhotoID == null) {
        break missingId;
      }

      id = R.id.approvedPassengersCapacity;
      // NiuItem lookups use the other custom type; for each of these, the view under the ID must
      // be castable to NiuItem.
      NiuItem approvedPassengersCapacity = rootView.findViewById(id);
      if (approvedPassengersCapacity == null) {
        break missingId;
      }

      id = R.id.arrOtherPhotoInfo;
      NiuImageItem arrOtherPhotoInfo = rootView.findViewById(id);
      if (arrOtherPhotoInfo == null) {
        break missingId;
      }

      id = R.id.arrTeamID;
      NiuItem arrTeamID = rootView.findViewById(id);
      if (arrTeamID == null) {
        break missingId;
      }

      id = R.id.attachStatementPhotoID;
      NiuImageItem attachStatementPhotoID = rootView.findViewById(id);
      if (attachStatementPhotoID == null) {
        break missingId;
      }

      id = R.id.axisNumber;
      NiuItem axisNumber = rootView.findViewById(id);
      if (axisNumber == null) {
        break missingId;
      }

      id = R.id.brandModel;
      NiuItem brandModel = rootView.findViewById(id);
      if (brandModel == null) {
        break missingId;
      }

      id = R.id.btnCarReport;
      // The Button lookups follow the same rule. A subclass of Button in the layout is accepted,
      // because the assignment only needs something castable to Button.
      Button btnCarReport = rootView.findViewById(id);
      if (btnCarReport == null) {
        break missingId;
      }

      id = R.id.btnModify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.cityCode;
      NiuItem cityCode = rootView.findViewById(id);
      if (cityCode == null) {
        break missingId;
      }

      id = R.id.clearance;
      NiuItem clearance = rootView.findViewById(id);
      if (clearance == null) {
        break missingId;
      }

      id = R.id.container;
      // The custom scroll view must be present as ReboundScrollView or a subclass of it, or this
      // assignment throws ClassCastException.
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deviceCode;
      NiuItem deviceCode = rootView.findViewById(id);
      if (deviceCode == null) {
        break missingId;
      }

      id = R.id.driverID;
      NiuItem driverID = rootView.findViewById(id);
      if (driverID == null) {
        break missingId;
      }

      id = R.id.driveringLicenseAuthority;
      NiuItem driveringLicenseAuthority = rootView.findViewById(id);
      if (driveringLicenseAuthority == null) {
        break missingId;
      }

      id = R.id.driveringLicenseBackID;
      NiuImageItem driveringLicenseBackID = rootView.findViewById(id);
      if (driveringLicenseBackID == null) {
        break missingId;
      }

      id = R.id.driveringLicenseFileNo;
      NiuItem driveringLicenseFileNo = rootView.findViewById(id);
      if (driveringLicenseFileNo == null) {
        break missingId;
      }

      id = R.id.driveringLicenseFrontID;
      NiuImageItem driveringLicenseFrontID = rootView.findViewById(id);
      if (driveringLicenseFrontID == null) {
        break missingId;
      }

      id = R.id.driveringLicensePhotoID;
      NiuImageItem driveringLicensePhotoID = rootView.findViewById(id);
      if (driveringLicensePhotoID == null) {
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

      id = R.id.grossMass;
      NiuItem grossMass = rootView.findViewById(id);
      if (grossMass == null) {
        break missingId;
      }

      id = R.id.inspectionCertificateID;
      NiuImageItem inspectionCertificateID = rootView.findViewById(id);
      if (inspectionCertificateID == null) {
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

      // The ID here is underscored, while the local variable and field use camel case. Adding a
      // view means copying the exact ID from the layout, not the field name.
      id = R.id.item_group_line_info;
      LinearLayout itemGroupLineInfo = rootView.findViewById(id);
      if (itemGroupLineInfo == null) {
        break missingId;
      }

      id = R.id.lengthID;
      NiuItem lengthID = rootView.findViewById(id);
      if (lengthID == null) {
        break missingId;
      }

      id = R.id.manVehiclePhotoID;
      NiuImageItem manVehiclePhotoID = rootView.findViewById(id);
      if (manVehiclePhotoID == null) {
        break missingId;
      }

      id = R.id.manufactureDate;
      NiuItem manufactureDate = rootView.findViewById(id);
      if (manufactureDate == null) {
        break missingId;
      }

      id = R.id.niDispatchCount;
      NiuItem niDispatchCount = rootView.findViewById(id);
      if (niDispatchCount == null) {
        break missingId;
      }

      id = R.id.overallDimension;
      NiuItem overallDimension = rootView.findViewById(id);
      if (overallDimension == null) {
        break missingId;
      }

      id = R.id.owner;
      NiuItem owner = rootView.findViewById(id);
      if (owner == null) {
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

      id = R.id.ownerRoadTransportOperationPermitPhotoID;
      NiuImageItem ownerRoadTransportOperationPermitPhotoID = rootView.findViewById(id);
      if (ownerRoadTransportOperationPermitPhotoID == null) {
        break missingId;
      }

      id = R.id.ownerRoadTransportOperationPermitStartDate;
      NiuItem ownerRoadTransportOperationPermitStartDate = rootView.findViewById(id);
      if (ownerRoadTransportOperationPermitStartDate == null) {
        break missingId;
      }

      id = R.id.ownerStatementPhotoID;
      NiuImageItem ownerStatementPhotoID = rootView.findViewById(id);
      if (ownerStatementPhotoID == null) {
        break missingId;
      }

      id = R.id.purchaseDate;
      NiuItem purchaseDate = rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchaseInvoiceID;
      NiuImageItem purchaseInvoiceID = rootView.findViewById(id);
      if (purchaseInvoiceID == null) {
        break missingId;
      }

      id = R.id.purchasePrice;
      NiuItem purchasePrice = rootView.findViewById(id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.purchaseTaxID;
      NiuImageItem purchaseTaxID = rootView.findViewById(id);
      if (purchaseTaxID == null) {
        break missingId;
      }

      id = R.id.registerDate;
      NiuItem registerDate = rootView.findViewById(id);
      if (registerDate == null) {
        break missingId;
      }

      id = R.id.registraterCertificateID;
      NiuImageItem registraterCertificateID = rootView.findViewById(id);
      if (registraterCertificateID == null) {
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

      id = R.id.roadTransportCertificateExpireDate;
      NiuItem roadTransportCertificateExpireDate = rootView.findViewById(id);
      if (roadTransportCertificateExpireDate == null) {
        break missingId;
      }

      id = R.id.roadTransportCertificateNumber;
      NiuItem roadTransportCertificateNumber = rootView.findViewById(id);
      if (roadTransportCertificateNumber == null) {
        break missingId;
      }

      id = R.id.roadTransportCertificatePhotoID;
      NiuImageItem roadTransportCertificatePhotoID = rootView.findViewById(id);
      if (roadTransportCertificatePhotoID == null) {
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

      id = R.id.selectSettleRelation;
      NiuItem selectSettleRelation = rootView.findViewById(id);
      if (selectSettleRelation == null) {
        break missingId;
      }

      id = R.id.settleCompanyBankAccount;
      NiuItem settleCompanyBankAccount = rootView.findViewById(id);
      if (settleCompanyBankAccount == null) {
        break missingId;
      }

      id = R.id.settleCompanyBankAccountName;
      NiuItem settleCompanyBankAccountName = rootView.findViewById(id);
      if (settleCompanyBankAccountName == null) {
        break missingId;
      }

      id = R.id.settleCompanyID;
      NiuItem settleCompanyID = rootView.findViewById(id);
      if (settleCompanyID == null) {
        break missingId;
      }

      id = R.id.settleCompanyOpeningBank;
      NiuItem settleCompanyOpeningBank = rootView.findViewById(id);
      if (settleCompanyOpeningBank == null) {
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

      id = R.id.typeID;
      NiuItem typeID = rootView.findViewById(id);
      if (typeID == null) {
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

      id = R.id.useCharacter;
      NiuItem useCharacter = rootView.findViewById(id);
      if (useCharacter == null) {
        break missingId;
      }

      // Another underscored ID feeding a camel-case variable, looked up as an ImageView.
      id = R.id.vehicle_biz_auth_detail;
      ImageView vehicleBizAuthDetail = rootView.findViewById(id);
      if (vehicleBizAuthDetail == null) {
        break missingId;
      }

      id = R.id.vehicleCode;
      TextView vehicleCode = rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      id = R.id.vehicleCodeColor;
      NiuItem vehicleCodeColor = rootView.findViewById(id);
      if (vehicleCodeColor == null) {
        break missingId;
      }

      // Underscored ID again; the view must be castable to LinearLayout.
      id = R.id.vehicle_detail_layout;
      LinearLayout vehicleDetailLayout = rootView.findViewById(id);
      if (vehicleDetailLayout == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      ImageView vehicleIcon = rootView.findViewById(id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicleStatus;
      LinearLayout vehicleStatus = rootView.findViewById(id);
      if (vehicleStatus == null) {
        break missingId;
      }

      id = R.id.vehicleStatusBtn;
      ImageView vehicleStatusBtn = rootView.findViewById(id);
      if (vehicleStatusBtn == null) {
        break missingId;
      }

      id = R.id.vehicleStatusDesc;
      TextView vehicleStatusDesc = rootView.findViewById(id);
      if (vehicleStatusDesc == null) {
        break missingId;
      }

      // vehicleStatus_tv keeps its underscore in R.id but not in the variable or field.
      id = R.id.vehicleStatus_tv;
      TextView vehicleStatusTv = rootView.findViewById(id);
      if (vehicleStatusTv == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      NiuItem vehicleType = rootView.findViewById(id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.vin;
      NiuItem vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      // Last lookup. Reaching the return after it means every required view exists under rootView
      // with a compatible type.
      id = R.id.widthID;
      NiuItem widthID = rootView.findViewById(id);
      if (widthID == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast to LinearLayout here, after all
      // lookups, so a root of another class throws ClassCastException even though every child was
      // found. The argument list must stay in the constructor's parameter order.
      return new ActivityVehicleDetailBinding((LinearLayout) rootView, Certification,
          CertificationImg, alignmentProtocolPhotoID, approvedPassengersCapacity,
          arrOtherPhotoInfo, arrTeamID, attachStatementPhotoID, axisNumber, brandModel,
          btnCarReport, btnModify, cityCode, clearance, container, deviceCode, driverID,
          driveringLicenseAuthority, driveringLicenseBackID, driveringLicenseFileNo,
          driveringLicenseFrontID, driveringLicensePhotoID, engineNo, expiryDate, grossMass,
          inspectionCertificateID, isAttach, issueDate, itemGroupLineInfo, lengthID,
          manVehiclePhotoID, manufactureDate, niDispatchCount, overallDimension, owner, ownerIdNo,
          ownerMobile, ownerName, ownerRoadTransportOperationPermitCode,
          ownerRoadTransportOperationPermitEndDate, ownerRoadTransportOperationPermitPhotoID,
          ownerRoadTransportOperationPermitStartDate, ownerStatementPhotoID, purchaseDate,
          purchaseInvoiceID, purchasePrice, purchaseTaxID, registerDate, registraterCertificateID,
          registraterDate, registraterOrgans, relationType, roadTranCertWord,
          roadTransportCertificateCheckDate, roadTransportCertificateExpireDate,
          roadTransportCertificateNumber, roadTransportCertificatePhotoID, salesUnit, scrapDate,
          selectSettleRelation, settleCompanyBankAccount, settleCompanyBankAccountName,
          settleCompanyID, settleCompanyOpeningBank, settleCompanyReserveMobile, tonnage,
          tractionGrossMass, trailerCode, trailerGrossMass, trailerTonnage, typeID, tyreNumber,
          unladenMass, useCharacter, vehicleBizAuthDetail, vehicleCode, vehicleCodeColor,
          vehicleDetailLayout, vehicleIcon, vehicleStatus, vehicleStatusBtn, vehicleStatusDesc,
          vehicleStatusTv, vehicleType, vin, widthID);
    }
    // getResourceName returns the qualified form "package:type/entry", for example
    // "com.pelvomex.xiaoniuandroid:id/vin" when the last lookup fails. The message then names the
    // exact layout ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with a missing
    // view. The exception type is NullPointerException, so code that wants to recover must catch
    // it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
