/*
 * Gives typed, non-null references to the views of the activity_dispatch_detail2 layout listed
 * here, so callers need not look them up by id. Control runs from either inflate overload into
 * bind. inflate inflates the layout and may add it to a parent. bind finds each required view
 * under the root and passes them all to the private constructor. bind is the only path to the
 * constructor and throws on the first absent view, so any instance that exists has every field
 * filled. No mutable state is kept: every reference is final and set once.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

/**
 * The class is final and its only constructor is private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class ActivityDispatchDetail2Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot. bind casts its
   * argument to LinearLayout to fill it, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout CargoNameLL;

  /**
   * Filled from R.id.CargoName_tv. The field name drops the underscore, so a search of the layout
   * for the field name will not find it.
   */
  @NonNull
  public final TextView CargoNameTv;

  @NonNull
  public final TextView ConsigneeAddress;

  @NonNull
  public final NiuItem ConsigneeCompanyName;

  @NonNull
  public final LinearLayout ConsigneeCompanyNameLayout;

  @NonNull
  public final LinearLayout ConsigneeLayout1;

  @NonNull
  public final LinearLayout ConsigneeLayout2;

  @NonNull
  public final TextView ConsignorAddress;

  @NonNull
  public final NiuItem ConsignorCompanyName;

  @NonNull
  public final LinearLayout ConsignorCompanyNameLayout;

  /**
   * Filled from R.id.Consignor_info, not from an id spelled like the field.
   */
  @NonNull
  public final NiuItem ConsignorInfo;

  @NonNull
  public final LinearLayout ConsignorLayout1;

  @NonNull
  public final LinearLayout ConsignorLayout2;

  @NonNull
  public final NiuImageItem DeliveryPhotoOne;

  @NonNull
  public final NiuImageItem DeliveryPhotoTwo;

  @NonNull
  public final TextView Desc;

  @NonNull
  public final NiuItem DestinationDate;

  @NonNull
  public final TextView DispatchCode;

  @NonNull
  public final NiuItem DispatcherOrChiefDriver;

  @NonNull
  public final NiuItem DispatcherOrDeputyDriver;

  @NonNull
  public final NiuItem DispatcherOrEntourageDriver;

  @NonNull
  public final NiuItem ExecResultDesc;

  @NonNull
  public final NiuItem OrderCode;

  @NonNull
  public final NiuItem PlanDeliveryDate;

  @NonNull
  public final NiuItem PlanDestinationDate;

  /**
   * Filled from R.id.Shipper_info, not from an id spelled like the field.
   */
  @NonNull
  public final NiuItem ShipperInfo;

  @NonNull
  public final NiuImageItem SignedPhotoOne;

  @NonNull
  public final NiuImageItem SignedPhotoTwo;

  @NonNull
  public final NiuItem Trace;

  @NonNull
  public final NiuItem Vehicle;

  @NonNull
  public final Button btnArrive;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDaoChang;

  @NonNull
  public final Button btnHandOver;

  @NonNull
  public final Button btnSinge;

  @NonNull
  public final Button btnStart;

  /**
   * Filled from R.id.com_biz_list. The camel-case field name differs from the underscored id.
   */
  @NonNull
  public final MiniListView comBizList;

  /**
   * Unlike the other fields, this holds a nested ComBizStateBinding built from the view with id
   * com_biz_state, not the view itself. Reach that view's children through this object.
   */
  @NonNull
  public final ComBizStateBinding comBizState;

  /**
   * Filled from R.id.com_photo_list.
   */
  @NonNull
  public final MiniListView comPhotoList;

  /**
   * Filled from R.id.consignee_info.
   */
  @NonNull
  public final NiuItem consigneeInfo;

  /**
   * Filled from R.id.contract_detail.
   */
  @NonNull
  public final NiuItem contractDetail;

  @NonNull
  public final NiuItem deliveryDate;

  @NonNull
  public final NiuItem dispatchAmount;

  /**
   * Filled from R.id.ds_agreement.
   */
  @NonNull
  public final NiuItem dsAgreement;

  @NonNull
  public final NiuImageItem ladingBillPhotoId;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Filled from R.id.ll_collect_map.
   */
  @NonNull
  public final LinearLayout llCollectMap;

  /**
   * Filled from R.id.ll_delievr_map. The field keeps the same spelling as the id.
   */
  @NonNull
  public final LinearLayout llDelievrMap;

  @NonNull
  public final NiuItem logDeal;

  @NonNull
  public final NiuItem niAddPhotos;

  /**
   * Filled from R.id.pull_refresh_scrollview. Its type comes from the pulltorefresh library
   * imported above.
   */
  @NonNull
  public final PullToRefreshScrollView pullRefreshScrollview;

  /**
   * Filled from R.id.show_cargo_detail.
   */
  @NonNull
  public final NiuItem showCargoDetail;

  @NonNull
  public final NiuItem signedAmount;

  @NonNull
  public final NiuItem signeeDesc;

  @NonNull
  public final NiuItem transAmount;

  @NonNull
  public final TextView tvExamine;

  private ActivityDispatchDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout CargoNameLL, @NonNull TextView CargoNameTv,
      @NonNull TextView ConsigneeAddress, @NonNull NiuItem ConsigneeCompanyName,
      @NonNull LinearLayout ConsigneeCompanyNameLayout, @NonNull LinearLayout ConsigneeLayout1,
      @NonNull LinearLayout ConsigneeLayout2, @NonNull TextView ConsignorAddress,
      @NonNull NiuItem ConsignorCompanyName, @NonNull LinearLayout ConsignorCompanyNameLayout,
      @NonNull NiuItem ConsignorInfo, @NonNull LinearLayout ConsignorLayout1,
      @NonNull LinearLayout ConsignorLayout2, @NonNull NiuImageItem DeliveryPhotoOne,
      @NonNull NiuImageItem DeliveryPhotoTwo, @NonNull TextView Desc,
      @NonNull NiuItem DestinationDate, @NonNull TextView DispatchCode,
      @NonNull NiuItem DispatcherOrChiefDriver, @NonNull NiuItem DispatcherOrDeputyDriver,
      @NonNull NiuItem DispatcherOrEntourageDriver, @NonNull NiuItem ExecResultDesc,
      @NonNull NiuItem OrderCode, @NonNull NiuItem PlanDeliveryDate,
      @NonNull NiuItem PlanDestinationDate, @NonNull NiuItem ShipperInfo,
      @NonNull NiuImageItem SignedPhotoOne, @NonNull NiuImageItem SignedPhotoTwo,
      @NonNull NiuItem Trace, @NonNull NiuItem Vehicle, @NonNull Button btnArrive,
      @NonNull Button btnCancel, @NonNull Button btnDaoChang, @NonNull Button btnHandOver,
      @NonNull Button btnSinge, @NonNull Button btnStart, @NonNull MiniListView comBizList,
      @NonNull ComBizStateBinding comBizState, @NonNull MiniListView comPhotoList,
      @NonNull NiuItem consigneeInfo, @NonNull NiuItem contractDetail, @NonNull NiuItem deliveryDate,
      @NonNull NiuItem dispatchAmount, @NonNull NiuItem dsAgreement,
      @NonNull NiuImageItem ladingBillPhotoId, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCollectMap, @NonNull LinearLayout llDelievrMap,
      @NonNull NiuItem logDeal, @NonNull NiuItem niAddPhotos,
      @NonNull PullToRefreshScrollView pullRefreshScrollview, @NonNull NiuItem showCargoDetail,
      @NonNull NiuItem signedAmount, @NonNull NiuItem signeeDesc, @NonNull NiuItem transAmount,
      @NonNull TextView tvExamine) {
    // Plain assignments with no checks. Nullness is guaranteed by bind, not here.
    this.rootView = rootView;
    this.CargoNameLL = CargoNameLL;
    this.CargoNameTv = CargoNameTv;
    this.ConsigneeAddress = ConsigneeAddress;
    this.ConsigneeCompanyName = ConsigneeCompanyName;
    this.ConsigneeCompanyNameLayout = ConsigneeCompanyNameLayout;
    this.ConsigneeLayout1 = ConsigneeLayout1;
    this.ConsigneeLayout2 = ConsigneeLayout2;
    this.ConsignorAddress = ConsignorAddress;
    this.ConsignorCompanyName = ConsignorCompanyName;
    this.ConsignorCompanyNameLayout = ConsignorCompanyNameLayout;
    this.ConsignorInfo = ConsignorInfo;
    this.ConsignorLayout1 = ConsignorLayout1;
    this.ConsignorLayout2 = ConsignorLayout2;
    this.DeliveryPhotoOne = DeliveryPhotoOne;
    this.DeliveryPhotoTwo = DeliveryPhotoTwo;
    this.Desc = Desc;
    this.DestinationDate = DestinationDate;
    this.DispatchCode = DispatchCode;
    this.DispatcherOrChiefDriver = DispatcherOrChiefDriver;
    this.DispatcherOrDeputyDriver = DispatcherOrDeputyDriver;
    this.DispatcherOrEntourageDriver = DispatcherOrEntourageDriver;
    this.ExecResultDesc = ExecResultDesc;
    this.OrderCode = OrderCode;
    this.PlanDeliveryDate = PlanDeliveryDate;
    this.PlanDestinationDate = PlanDestinationDate;
    this.ShipperInfo = ShipperInfo;
    this.SignedPhotoOne = SignedPhotoOne;
    this.SignedPhotoTwo = SignedPhotoTwo;
    this.Trace = Trace;
    this.Vehicle = Vehicle;
    this.btnArrive = btnArrive;
    this.btnCancel = btnCancel;
    this.btnDaoChang = btnDaoChang;
    this.btnHandOver = btnHandOver;
    this.btnSinge = btnSinge;
    this.btnStart = btnStart;
    this.comBizList = comBizList;
    this.comBizState = comBizState;
    this.comPhotoList = comPhotoList;
    this.consigneeInfo = consigneeInfo;
    this.contractDetail = contractDetail;
    this.deliveryDate = deliveryDate;
    this.dispatchAmount = dispatchAmount;
    this.dsAgreement = dsAgreement;
    this.ladingBillPhotoId = ladingBillPhotoId;
    this.llBtn = llBtn;
    this.llCollectMap = llCollectMap;
    this.llDelievrMap = llDelievrMap;
    this.logDeal = logDeal;
    this.niAddPhotos = niAddPhotos;
    this.pullRefreshScrollview = pullRefreshScrollview;
    this.showCargoDetail = showCargoDetail;
    this.signedAmount = signedAmount;
    this.signeeDesc = signeeDesc;
    this.transAmount = transAmount;
    this.tvExamine = tvExamine;
  }

  /**
   * Returns the same root object that was passed to bind, typed as LinearLayout to match the cast
   * bind made.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without a parent's layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDispatchDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static ActivityDispatchDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With false,
    // LayoutInflater returns the layout's own root rather than parent, which bind needs. A
    // non-null parent still supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.activity_dispatch_detail2, parent, false);
    // Attaching by hand after inflation keeps the value above as the layout root; addView places
    // it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws. The exception then leaves inflate after root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that has all the required ids on itself or its descendants.
   * The final call casts it, and each lookup searches beneath it.
   */
  @NonNull
  public static ActivityDispatchDetail2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts the binding.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the return. id still holds the
    // resource id that was just tried, which the code after the block reports.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in this
      // sequence appears in the message. For example, if both btnStart and llBtn are absent,
      // btnStart is reported because its lookup comes earlier.
      id = R.id.CargoNameLL;
      // findViewById returns null when no view has the id. If a view with this id has another
      // class, the generic assignment throws ClassCastException instead of taking the missing-view
      // path.
      LinearLayout CargoNameLL = rootView.findViewById(id);
      if (CargoNameLL == null) {
        break missingId;
      }

      id = R.id.CargoName_tv;
      TextView CargoNameTv = rootView.findViewById(id);
      if (CargoNameTv == null) {
        break missingId;
      }

      id = R.id.ConsigneeAddress;
      TextView ConsigneeAddress = rootView.findViewById(id);
      if (ConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.ConsigneeCompanyName;
      NiuItem ConsigneeCompanyName = rootView.findViewById(id);
      if (ConsigneeCompanyName == null) {
        break missingId;
      }

      id = R.id.ConsigneeCompanyNameLayout;
      LinearLayout ConsigneeCompanyNameLayout = rootView.findViewById(id);
      if (ConsigneeCompanyNameLayout == null) {
        break missingId;
      }

      id = R.id.ConsigneeLayout1;
      LinearLayout ConsigneeLayout1 = rootView.findViewById(id);
      if (ConsigneeLayout1 == null) {
        break missingId;
      }

      id = R.id.ConsigneeLayout2;
      LinearLayout ConsigneeLayout2 = rootView.findViewById(id);
      if (ConsigneeLayout2 == null) {
        break missingId;
      }

      id = R.id.ConsignorAddress;
      TextView ConsignorAddress = rootView.findViewById(id);
      if (ConsignorAddress == null) {
        break missingId;
      }

      id = R.id.ConsignorCompanyName;
      NiuItem ConsignorCompanyName = rootView.findViewById(id);
      if (ConsignorCompanyName == null) {
        break missingId;
      }

      id = R.id.ConsignorCompanyNameLayout;
      LinearLayout ConsignorCompanyNameLayout = rootView.findViewById(id);
      if (ConsignorCompanyNameLayout == null) {
        break missingId;
      }

      id = R.id.Consignor_info;
      NiuItem ConsignorInfo = rootView.findViewById(id);
      if (ConsignorInfo == null) {
        break missingId;
      }

      id = R.id.ConsignorLayout1;
      LinearLayout ConsignorLayout1 = rootView.findViewById(id);
      if (ConsignorLayout1 == null) {
        break missingId;
      }

      id = R.id.ConsignorLayout2;
      LinearLayout ConsignorLayout2 = rootView.findViewById(id);
      if (ConsignorLayout2 == null) {
        break missingId;
      }

      id = R.id.DeliveryPhotoOne;
      NiuImageItem DeliveryPhotoOne = rootView.findViewById(id);
      if (DeliveryPhotoOne == null) {
        break missingId;
      }

      id = R.id.DeliveryPhotoTwo;
      NiuImageItem DeliveryPhotoTwo = rootView.findViewById(id);
      if (DeliveryPhotoTwo == null) {
        break missingId;
      }

      id = R.id.Desc;
      TextView Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.DestinationDate;
      NiuItem DestinationDate = rootView.findViewById(id);
      if (DestinationDate == null) {
        break missingId;
      }

      id = R.id.DispatchCode;
      TextView DispatchCode = rootView.findViewById(id);
      if (DispatchCode == null) {
        break missingId;
      }

      id = R.id.DispatcherOrChiefDriver;
      NiuItem DispatcherOrChiefDriver = rootView.findViewById(id);
      if (DispatcherOrChiefDriver == null) {
        break missingId;
      }

      id = R.id.DispatcherOrDeputyDriver;
      NiuItem DispatcherOrDeputyDriver = rootView.findViewById(id);
      if (DispatcherOrDeputyDriver == null) {
        break missingId;
      }

      id = R.id.DispatcherOrEntourageDriver;
      NiuItem DispatcherOrEntourageDriver = rootView.findViewById(id);
      if (DispatcherOrEntourageDriver == null) {
        break missingId;
      }

      id = R.id.ExecResultDesc;
      NiuItem ExecResultDesc = rootView.findViewById(id);
      if (ExecResultDesc == null) {
        break missingId;
      }

      id = R.id.OrderCode;
      NiuItem OrderCode = rootView.findViewById(id);
      if (OrderCode == null) {
        break missingId;
      }

      id = R.id.PlanDeliveryDate;
      NiuItem PlanDeliveryDate = rootView.findViewById(id);
      if (PlanDeliveryDate == null) {
        break missingId;
      }

      id = R.id.PlanDestinationDate;
      NiuItem PlanDestinationDate = rootView.findViewById(id);
      if (PlanDestinationDate == null) {
        break missingId;
      }

      id = R.id.Shipper_info;
      NiuItem ShipperInfo = rootView.findViewById(id);
      if (ShipperInfo == null) {
        break missingId;
      }

      id = R.id.SignedPhotoOne;
      NiuImageItem SignedPhotoOne = rootView.findViewById(id);
      if (SignedPhotoOne == null) {
        break missingId;
      }

      id = R.id.SignedPhotoTwo;
      NiuImageItem SignedPhotoTwo = rootView.findViewById(id);
      if (SignedPhotoTwo == null) {
        break missingId;
      }

      id = R.id.Trace;
      NiuItem Trace = rootView.findViewById(id);
      if (Trace == null) {
        break missingId;
      }

      id = R.id.Vehicle;
      NiuItem Vehicle = rootView.findViewById(id);
      if (Vehicle == null) {
        break missingId;
      }

      id = R.id.btnArrive;
      Button btnArrive = rootView.findViewById(id);
      if (btnArrive == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDaoChang;
      Button btnDaoChang = rootView.findViewById(id);
      if (btnDaoChang == null) {
        break missingId;
      }

      id = R.id.btnHandOver;
      Button btnHandOver = rootView.findViewById(id);
      if (btnHandOver == null) {
        break missingId;
      }

      id = R.id.btnSinge;
      Button btnSinge = rootView.findViewById(id);
      if (btnSinge == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.com_biz_list;
      MiniListView comBizList = rootView.findViewById(id);
      if (comBizList == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to ComBizStateBinding.bind below rather than
      // stored directly.
      id = R.id.com_biz_state;
      View com_biz_state = rootView.findViewById(id);
      if (com_biz_state == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception from the nested bind propagates from this
      // line unchanged and is not turned into this method's missing-view message.
      ComBizStateBinding comBizState = ComBizStateBinding.bind(com_biz_state);

      id = R.id.com_photo_list;
      MiniListView comPhotoList = rootView.findViewById(id);
      if (comPhotoList == null) {
        break missingId;
      }

      id = R.id.consignee_info;
      NiuItem consigneeInfo = rootView.findViewById(id);
      if (consigneeInfo == null) {
        break missingId;
      }

      id = R.id.contract_detail;
      NiuItem contractDetail = rootView.findViewById(id);
      if (contractDetail == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      NiuItem deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.dispatchAmount;
      NiuItem dispatchAmount = rootView.findViewById(id);
      if (dispatchAmount == null) {
        break missingId;
      }

      id = R.id.ds_agreement;
      NiuItem dsAgreement = rootView.findViewById(id);
      if (dsAgreement == null) {
        break missingId;
      }

      id = R.id.ladingBillPhotoId;
      NiuImageItem ladingBillPhotoId = rootView.findViewById(id);
      if (ladingBillPhotoId == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_collect_map;
      LinearLayout llCollectMap = rootView.findViewById(id);
      if (llCollectMap == null) {
        break missingId;
      }

      id = R.id.ll_delievr_map;
      LinearLayout llDelievrMap = rootView.findViewById(id);
      if (llDelievrMap == null) {
        break missingId;
      }

      id = R.id.logDeal;
      NiuItem logDeal = rootView.findViewById(id);
      if (logDeal == null) {
        break missingId;
      }

      id = R.id.niAddPhotos;
      NiuItem niAddPhotos = rootView.findViewById(id);
      if (niAddPhotos == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scrollview;
      PullToRefreshScrollView pullRefreshScrollview = rootView.findViewById(id);
      if (pullRefreshScrollview == null) {
        break missingId;
      }

      id = R.id.show_cargo_detail;
      NiuItem showCargoDetail = rootView.findViewById(id);
      if (showCargoDetail == null) {
        break missingId;
      }

      id = R.id.signedAmount;
      NiuItem signedAmount = rootView.findViewById(id);
      if (signedAmount == null) {
        break missingId;
      }

      id = R.id.signeeDesc;
      NiuItem signeeDesc = rootView.findViewById(id);
      if (signeeDesc == null) {
        break missingId;
      }

      id = R.id.transAmount;
      NiuItem transAmount = rootView.findViewById(id);
      if (transAmount == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every view looked up above was found.
      id = R.id.tvExamine;
      TextView tvExamine = rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup passed. Many neighbouring parameters share a type such as NiuItem, so a swap in
      // this argument list would still compile but bind the wrong views.
      return new ActivityDispatchDetail2Binding((LinearLayout) rootView, CargoNameLL, CargoNameTv,
          ConsigneeAddress, ConsigneeCompanyName, ConsigneeCompanyNameLayout, ConsigneeLayout1,
          ConsigneeLayout2, ConsignorAddress, ConsignorCompanyName, ConsignorCompanyNameLayout,
          ConsignorInfo, ConsignorLayout1, ConsignorLayout2, DeliveryPhotoOne, DeliveryPhotoTwo,
          Desc, DestinationDate, DispatchCode, DispatcherOrChiefDriver, DispatcherOrDeputyDriver,
          DispatcherOrEntourageDriver, ExecResultDesc, OrderCode, PlanDeliveryDate,
          PlanDestinationDate, ShipperInfo, SignedPhotoOne, SignedPhotoTwo, Trace, Vehicle,
          btnArrive, btnCancel, btnDaoChang, btnHandOver, btnSinge, btnStart, comBizList, comBizState,
          comPhotoList, consigneeInfo, contractDetail, deliveryDate, dispatchAmount, dsAgreement,
          ladingBillPhotoId, llBtn, llCollectMap, llDelievrMap, logDeal, niAddPhotos,
          pullRefreshScrollview, showCargoDetail, signedAmount, signeeDesc, transAmount, tvExamine);
    }
    // Only reached through a break, so id is the first required view that was absent.
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.pelvomex.xiaoniuandroid:id/llBtn" when llBtn is missing. An id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return type true. Both inflate
    // overloads let it pass straight to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
