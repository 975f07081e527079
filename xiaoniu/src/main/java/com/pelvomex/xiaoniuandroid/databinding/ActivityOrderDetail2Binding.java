/*
 * Binds the views of the activity_order_detail2 layout to typed, final fields so callers can reach
 * each one without calling findViewById themselves. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every required id under that root in a fixed order, stops
 * at the first one that is absent, and throws with that id's resource name. Two included
 * sub-layouts are wrapped in their own binding objects rather than stored as bare views. An
 * instance can only come from bind, because the constructor is private, so every field has passed
 * a null check first.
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
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Immutable holder: every reference is fixed when the instance is built, and nothing here changes
 * visibility or content, so all view state lives in the views themselves.
 */
public final class ActivityOrderDetail2Binding implements ViewBinding {
  /**
   * Outermost view of the layout, kept under this name so getRoot can return it; bind stores the
   * very view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem CargoAmount;

  @NonNull
  public final LinearLayout CargoDtlInfo;

  @NonNull
  public final NiuItem CargoLoading;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final LinearLayout CargoNameLL;

  @NonNull
  public final NiuItem CargoSign;

  @NonNull
  public final NiuItem CarrierCompany;

  @NonNull
  public final NiuItem CarrierName;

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
   * Filled from the id Consignor_info; the field name drops the underscore and capitalises the
   * next letter, as evaluate_Desc becomes evaluateDesc and btn_agree_closing becomes
   * btnAgreeClosing.
   */
  @NonNull
  public final NiuItem ConsignorInfo;

  @NonNull
  public final LinearLayout ConsignorLayout1;

  @NonNull
  public final LinearLayout ConsignorLayout2;

  @NonNull
  public final NiuItem ContractFreight;

  @NonNull
  public final NiuItem DeliveryMode;

  @NonNull
  public final NiuItem Desc;

  @NonNull
  public final NiuItem DispatchCount;

  @NonNull
  public final NiuItem ExecResultDesc;

  @NonNull
  public final NiuItem Invoice;

  @NonNull
  public final TextView OrderCode;

  @NonNull
  public final NiuItem PodType;

  @NonNull
  public final NiuItem SettlementFreight;

  @NonNull
  public final NiuItem Trace;

  @NonNull
  public final NiuItem TrustorCompany;

  @NonNull
  public final NiuItem TrustorName;

  /**
   * Each button field maps to one id from the layout; click handling is not attached here, so a
   * caller must register listeners after binding.
   */
  @NonNull
  public final Button btnAgreeClosing;

  @NonNull
  public final Button btnApplyClosing;

  @NonNull
  public final Button btnBreak;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDispatch;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnNotAgreeClosing;

  @NonNull
  public final LinearLayout carrierMenuLayout;

  @NonNull
  public final NiuItem chargeCollectionPerson;

  @NonNull
  public final RoundRectLayout chargeCollectionPersonRoundRectLayout;

  @NonNull
  public final MiniListView comBizList;

  /**
   * A binding object for an included sub-layout rather than a view: its root was found under
   * com_biz_percent and then bound on its own, so its inner views are reached through this object.
   */
  @NonNull
  public final ComBizPercentBinding comBizPercent;

  /**
   * Same pattern as comBizPercent, built from the view found under com_biz_state.
   */
  @NonNull
  public final ComBizStateBinding comBizState;

  @NonNull
  public final NiuItem consigneeInfo;

  @NonNull
  public final LinearLayout consignorMenuLayout;

  @NonNull
  public final NiuItem contractDetail;

  @NonNull
  public final NiuItem deliveryTime;

  @NonNull
  public final TextView evaluateDesc;

  @NonNull
  public final LinearLayout expansionFieldLayout;

  @NonNull
  public final RoundRectLayout expansionFieldRoundRectLayout;

  @NonNull
  public final LinearLayout itemGroupOther;

  /**
   * Typed as plain View because it is only looked up by id and cast to nothing more specific.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView loadingNeeds;

  @NonNull
  public final LinearLayout loadingNeedsLayout;

  @NonNull
  public final NiuItem logdeal;

  @NonNull
  public final NiuItem niTransportMode;

  /**
   * The only scroll container referenced here; its content is not checked by bind, only its
   * presence under the root.
   */
  @NonNull
  public final ReboundScrollView orderDetails2ContainerRsl;

  @NonNull
  public final NiuItem receivingTime;

  @NonNull
  public final NiuItem showCargoDetail;

  @NonNull
  public final TextView tvExamine;

  /**
   * Private so that bind is the one place instances are made; it stores its arguments without
   * checks and relies on bind having rejected every null first.
   */
  private ActivityOrderDetail2Binding(@NonNull LinearLayout rootView, @NonNull NiuItem CargoAmount,
      @NonNull LinearLayout CargoDtlInfo, @NonNull NiuItem CargoLoading,
      @NonNull TextView CargoName, @NonNull LinearLayout CargoNameLL,
      @NonNull NiuItem CargoSign, @NonNull NiuItem CarrierCompany, @NonNull NiuItem CarrierName,
      @NonNull TextView ConsigneeAddress, @NonNull NiuItem ConsigneeCompanyName,
      @NonNull LinearLayout ConsigneeCompanyNameLayout, @NonNull LinearLayout ConsigneeLayout1,
      @NonNull LinearLayout ConsigneeLayout2, @NonNull TextView ConsignorAddress,
      @NonNull NiuItem ConsignorCompanyName, @NonNull LinearLayout ConsignorCompanyNameLayout,
      @NonNull NiuItem ConsignorInfo, @NonNull LinearLayout ConsignorLayout1,
      @NonNull LinearLayout ConsignorLayout2, @NonNull NiuItem ContractFreight,
      @NonNull NiuItem DeliveryMode, @NonNull NiuItem Desc, @NonNull NiuItem DispatchCount,
      @NonNull NiuItem ExecResultDesc, @NonNull NiuItem Invoice, @NonNull TextView OrderCode,
      @NonNull NiuItem PodType, @NonNull NiuItem SettlementFreight, @NonNull NiuItem Trace,
      @NonNull NiuItem TrustorCompany, @NonNull NiuItem TrustorName, @NonNull Button btnAgreeClosing,
      @NonNull Button btnApplyClosing, @NonNull Button btnBreak, @NonNull Button btnCancel,
      @NonNull Button btnDispatch, @NonNull Button btnFinish, @NonNull Button btnNotAgreeClosing,
      @NonNull LinearLayout carrierMenuLayout, @NonNull NiuItem chargeCollectionPerson,
      @NonNull RoundRectLayout chargeCollectionPersonRoundRectLayout,
      @NonNull MiniListView comBizList, @NonNull ComBizPercentBinding comBizPercent,
      @NonNull ComBizStateBinding comBizState, @NonNull NiuItem consigneeInfo,
      @NonNull LinearLayout consignorMenuLayout, @NonNull NiuItem contractDetail,
      @NonNull NiuItem deliveryTime, @NonNull TextView evaluateDesc,
      @NonNull LinearLayout expansionFieldLayout,
      @NonNull RoundRectLayout expansionFieldRoundRectLayout, @NonNull LinearLayout itemGroupOther,
      @NonNull View lineView, @NonNull TextView loadingNeeds,
      @NonNull LinearLayout loadingNeedsLayout, @NonNull NiuItem logdeal,
      @NonNull NiuItem niTransportMode, @NonNull ReboundScrollView orderDetails2ContainerRsl,
      @NonNull NiuItem receivingTime, @NonNull NiuItem showCargoDetail,
      @NonNull TextView tvExamine) {
    this.rootView = rootView;
    this.CargoAmount = CargoAmount;
    this.CargoDtlInfo = CargoDtlInfo;
    this.CargoLoading = CargoLoading;
    this.CargoName = CargoName;
    this.CargoNameLL = CargoNameLL;
    this.CargoSign = CargoSign;
    this.CarrierCompany = CarrierCompany;
    this.CarrierName = CarrierName;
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
    this.ContractFreight = ContractFreight;
    this.DeliveryMode = DeliveryMode;
    this.Desc = Desc;
    this.DispatchCount = DispatchCount;
    this.ExecResultDesc = ExecResultDesc;
    this.Invoice = Invoice;
    this.OrderCode = OrderCode;
    this.PodType = PodType;
    this.SettlementFreight = SettlementFreight;
    this.Trace = Trace;
    this.TrustorCompany = TrustorCompany;
    this.TrustorName = TrustorName;
    this.btnAgreeClosing = btnAgreeClosing;
    this.btnApplyClosing = btnApplyClosing;
    this.btnBreak = btnBreak;
    this.btnCancel = btnCancel;
    this.btnDispatch = btnDispatch;
    this.btnFinish = btnFinish;
    this.btnNotAgreeClosing = btnNotAgreeClosing;
    this.carrierMenuLayout = carrierMenuLayout;
    this.chargeCollectionPerson = chargeCollectionPerson;
    this.chargeCollectionPersonRoundRectLayout = chargeCollectionPersonRoundRectLayout;
    this.comBizList = comBizList;
    this.comBizPercent = comBizPercent;
    this.comBizState = comBizState;
    this.consigneeInfo = consigneeInfo;
    this.consignorMenuLayout = consignorMenuLayout;
    this.contractDetail = contractDetail;
    this.deliveryTime = deliveryTime;
    this.evaluateDesc = evaluateDesc;
    this.expansionFieldLayout = expansionFieldLayout;
    this.expansionFieldRoundRectLayout = expansionFieldRoundRectLayout;
    this.itemGroupOther = itemGroupOther;
    this.lineView = lineView;
    this.loadingNeeds = loadingNeeds;
    this.loadingNeedsLayout = loadingNeedsLayout;
    this.logdeal = logdeal;
    this.niTransportMode = niTransportMode;
    this.orderDetails2ContainerRsl = orderDetails2ContainerRsl;
    this.receivingTime = receivingTime;
    this.showCargoDetail = showCargoDetail;
    this.tvExamine = tvExamine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; this is the view a caller places on screen, and all
    // other fields are descendants of it or the root itself.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated standalone; with no parent,
    // LayoutInflater cannot apply the root's layout_ attributes against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false even when the caller asked to attach: LayoutInflater
    // returns the parent instead of the new view when attaching, and bind needs the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView below fails with
    // a NullPointerException; adding happens before bind, so a bind failure leaves the view
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone proves nothing about ids, so bind can still throw if the layout lacks any
    // view listed below.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a forward goto: any break skips the return and lands on the throw
    // after the block, while id still holds the last id tried. Example: if CargoAmount is found
    // but CargoDtlInfo is not, the second check breaks with id equal to R.id.CargoDtlInfo, and the
    // message names that entry. The lookup order decides which id is reported when several are
    // missing.
    missingId: {
      // id is set before each findViewById so the error path below always sees the id that failed,
      // never a stale one.
      id = R.id.CargoAmount;
      // findViewById searches this view and its descendants; the generic return is cast to the
      // declared type, so a view of the wrong class under this id fails with ClassCastException
      // rather than reaching the null check.
      NiuItem CargoAmount = rootView.findViewById(id);
      if (CargoAmount == null) {
        break missingId;
      }

      id = R.id.CargoDtlInfo;
      LinearLayout CargoDtlInfo = rootView.findViewById(id);
      if (CargoDtlInfo == null) {
        break missingId;
      }

      id = R.id.CargoLoading;
      NiuItem CargoLoading = rootView.findViewById(id);
      if (CargoLoading == null) {
        break missingId;
      }

      id = R.id.CargoName;
      TextView CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.CargoNameLL;
      LinearLayout CargoNameLL = rootView.findViewById(id);
      if (CargoNameLL == null) {
        break missingId;
      }

      id = R.id.CargoSign;
      NiuItem CargoSign = rootView.findViewById(id);
      if (CargoSign == null) {
        break missingId;
      }

      id = R.id.CarrierCompany;
      NiuItem CarrierCompany = rootView.findViewById(id);
      if (CarrierCompany == null) {
        break missingId;
      }

      id = R.id.CarrierName;
      NiuItem CarrierName = rootView.findViewById(id);
      if (CarrierName == null) {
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

      // The id spelling differs from the field name; renaming the id in the layout requires
      // changing this constant, not the field.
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

      id = R.id.ContractFreight;
      NiuItem ContractFreight = rootView.findViewById(id);
      if (ContractFreight == null) {
        break missingId;
      }

      id = R.id.DeliveryMode;
      NiuItem DeliveryMode = rootView.findViewById(id);
      if (DeliveryMode == null) {
        break missingId;
      }

      id = R.id.Desc;
      NiuItem Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.DispatchCount;
      NiuItem DispatchCount = rootView.findViewById(id);
      if (DispatchCount == null) {
        break missingId;
      }

      id = R.id.ExecResultDesc;
      NiuItem ExecResultDesc = rootView.findViewById(id);
      if (ExecResultDesc == null) {
        break missingId;
      }

      id = R.id.Invoice;
      NiuItem Invoice = rootView.findViewById(id);
      if (Invoice == null) {
        break missingId;
      }

      id = R.id.OrderCode;
      TextView OrderCode = rootView.findViewById(id);
      if (OrderCode == null) {
        break missingId;
      }

      id = R.id.PodType;
      NiuItem PodType = rootView.findViewById(id);
      if (PodType == null) {
        break missingId;
      }

      id = R.id.SettlementFreight;
      NiuItem SettlementFreight = rootView.findViewById(id);
      if (SettlementFreight == null) {
        break missingId;
      }

      id = R.id.Trace;
      NiuItem Trace = rootView.findViewById(id);
      if (Trace == null) {
        break missingId;
      }

      id = R.id.TrustorCompany;
      NiuItem TrustorCompany = rootView.findViewById(id);
      if (TrustorCompany == null) {
        break missingId;
      }

      id = R.id.TrustorName;
      NiuItem TrustorName = rootView.findViewById(id);
      if (TrustorName == null) {
        break missingId;
      }

      // Button ids mix underscore and camel-case forms; each constant must match the layout
      // exactly or this lookup finds nothing and bind throws.
      id = R.id.btn_agree_closing;
      Button btnAgreeClosing = rootView.findViewById(id);
      if (btnAgreeClosing == null) {
        break missingId;
      }

      id = R.id.btn_apply_closing;
      Button btnApplyClosing = rootView.findViewById(id);
      if (btnApplyClosing == null) {
        break missingId;
      }

      id = R.id.btnBreak;
      Button btnBreak = rootView.findViewById(id);
      if (btnBreak == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDispatch;
      Button btnDispatch = rootView.findViewById(id);
      if (btnDispatch == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_not_agree_closing;
      Button btnNotAgreeClosing = rootView.findViewById(id);
      if (btnNotAgreeClosing == null) {
        break missingId;
      }

      id = R.id.carrier_menu_layout;
      LinearLayout carrierMenuLayout = rootView.findViewById(id);
      if (carrierMenuLayout == null) {
        break missingId;
      }

      id = R.id.charge_collection_person;
      NiuItem chargeCollectionPerson = rootView.findViewById(id);
      if (chargeCollectionPerson == null) {
        break missingId;
      }

      // Two views under different ids are kept for the same area, the item and its rounded
      // container, and both must exist for bind to succeed.
      id = R.id.charge_collection_person_RoundRectLayout;
      RoundRectLayout chargeCollectionPersonRoundRectLayout = rootView.findViewById(id);
      if (chargeCollectionPersonRoundRectLayout == null) {
        break missingId;
      }

      id = R.id.com_biz_list;
      MiniListView comBizList = rootView.findViewById(id);
      if (comBizList == null) {
        break missingId;
      }

      id = R.id.com_biz_percent;
      // Looked up as plain View because only its presence matters here; its own children are
      // resolved by the binding created next.
      View com_biz_percent = rootView.findViewById(id);
      if (com_biz_percent == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any error
      // it raises propagates out of this method unchanged.
      ComBizPercentBinding comBizPercent = ComBizPercentBinding.bind(com_biz_percent);

      id = R.id.com_biz_state;
      View com_biz_state = rootView.findViewById(id);
      if (com_biz_state == null) {
        break missingId;
      }
      // Mirrors the com_biz_percent step for the second included sub-layout.
      ComBizStateBinding comBizState = ComBizStateBinding.bind(com_biz_state);

      id = R.id.consignee_info;
      NiuItem consigneeInfo = rootView.findViewById(id);
      if (consigneeInfo == null) {
        break missingId;
      }

      id = R.id.consignor_menu_layout;
      LinearLayout consignorMenuLayout = rootView.findViewById(id);
      if (consignorMenuLayout == null) {
        break missingId;
      }

      id = R.id.contract_detail;
      NiuItem contractDetail = rootView.findViewById(id);
      if (contractDetail == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      NiuItem deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.evaluate_Desc;
      TextView evaluateDesc = rootView.findViewById(id);
      if (evaluateDesc == null) {
        break missingId;
      }

      id = R.id.expansionField_layout;
      LinearLayout expansionFieldLayout = rootView.findViewById(id);
      if (expansionFieldLayout == null) {
        break missingId;
      }

      id = R.id.expansionField_RoundRectLayout;
      RoundRectLayout expansionFieldRoundRectLayout = rootView.findViewById(id);
      if (expansionFieldRoundRectLayout == null) {
        break missingId;
      }

      id = R.id.item_group_other;
      LinearLayout itemGroupOther = rootView.findViewById(id);
      if (itemGroupOther == null) {
        break missingId;
      }

      // Even a view used only as a plain View is required; if the layout drops this id, binding
      // the whole screen fails.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loading_needs;
      TextView loadingNeeds = rootView.findViewById(id);
      if (loadingNeeds == null) {
        break missingId;
      }

      id = R.id.loading_needs_layout;
      LinearLayout loadingNeedsLayout = rootView.findViewById(id);
      if (loadingNeedsLayout == null) {
        break missingId;
      }

      id = R.id.logdeal;
      NiuItem logdeal = rootView.findViewById(id);
      if (logdeal == null) {
        break missingId;
      }

      id = R.id.niTransportMode;
      NiuItem niTransportMode = rootView.findViewById(id);
      if (niTransportMode == null) {
        break missingId;
      }

      // Every id is checked, including this container, so partial bindings are never returned; a
      // caller that inflates a variant layout without it gets an exception instead.
      id = R.id.order_details2_container_rsl;
      ReboundScrollView orderDetails2ContainerRsl = rootView.findViewById(id);
      if (orderDetails2ContainerRsl == null) {
        break missingId;
      }

      id = R.id.receiving_time;
      NiuItem receivingTime = rootView.findViewById(id);
      if (receivingTime == null) {
        break missingId;
      }

      id = R.id.show_cargo_detail;
      NiuItem showCargoDetail = rootView.findViewById(id);
      if (showCargoDetail == null) {
        break missingId;
      }

      // Last required lookup; reaching the code after this check means every reference above is
      // non-null.
      id = R.id.tvExamine;
      TextView tvExamine = rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout only after all lookups succeed, so a root of another
      // type fails with ClassCastException here rather than with the missing-view message. The
      // argument order must match the constructor exactly, because many parameters share a type
      // and a swap would compile but bind the wrong views.
      return new ActivityOrderDetail2Binding((LinearLayout) rootView, CargoAmount, CargoDtlInfo,
          CargoLoading, CargoName, CargoNameLL, CargoSign, CarrierCompany, CarrierName,
          ConsigneeAddress, ConsigneeCompanyName, ConsigneeCompanyNameLayout, ConsigneeLayout1,
          ConsigneeLayout2, ConsignorAddress, ConsignorCompanyName, ConsignorCompanyNameLayout,
          ConsignorInfo, ConsignorLayout1, ConsignorLayout2, ContractFreight, DeliveryMode, Desc,
          DispatchCount, ExecResultDesc, Invoice, OrderCode, PodType, SettlementFreight, Trace,
          TrustorCompany, TrustorName, btnAgreeClosing, btnApplyClosing, btnBreak, btnCancel,
          btnDispatch, btnFinish, btnNotAgreeClosing, carrierMenuLayout, chargeCollectionPerson,
          chargeCollectionPersonRoundRectLayout, comBizList, comBizPercent, comBizState,
          consigneeInfo, consignorMenuLayout, contractDetail, deliveryTime, evaluateDesc,
          expansionFieldLayout, expansionFieldRoundRectLayout, itemGroupOther, lineView, loadingNeeds,
          loadingNeedsLayout, logdeal, niTransportMode, orderDetails2ContainerRsl, receivingTime,
          showCargoDetail, tvExamine);
    }
    // Reached only through a break, when id holds a constant taken from R.id, so getResourceName
    // resolves a real entry and returns it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, so the
    // caller sees which id failed instead of an unexplained null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
