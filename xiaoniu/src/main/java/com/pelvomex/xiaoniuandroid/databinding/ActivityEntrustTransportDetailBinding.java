/*
 * Gives typed, final access to the widgets of the activity_entrust_transport_detail layout so
 * callers never look views up themselves. The two inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds each required view by id, wraps each included
 * sub-layout in its own binding object, and hands everything to the private constructor. If any id
 * is absent, bind throws a NullPointerException that names it, so every instance it returns has
 * all of its fields set. getRoot returns the outer LinearLayout that bind received.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Each field is public, final and assigned once in the constructor, so an instance keeps pointing
 * at the widgets found when it was built. There are no setters or re-binding. To read a different
 * view tree, call bind again and use the new instance.
 */
public final class ActivityEntrustTransportDetailBinding implements ViewBinding {
  /**
   * Private so that callers reach it only through getRoot, which returns it typed as LinearLayout
   * rather than as the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Filled from the resource id Consignor_info, not from an id spelled like this field, so
   * searching the layout for "ConsignorInfo" will not find it.
   */
  @NonNull
  public final NiuItem ConsignorInfo;

  @NonNull
  public final LinearLayout ConsignorLayout1;

  @NonNull
  public final LinearLayout ConsignorLayout2;

  @NonNull
  public final NiuItem DispatchCode;

  @NonNull
  public final NiuItem EntrustDriver;

  @NonNull
  public final NiuItem OrderCode;

  @NonNull
  public final NiuItem TrustorCompany;

  @NonNull
  public final NiuItem TrustorName;

  @NonNull
  public final NiuItem VehicleNumber;

  /**
   * Filled from btn_agree_closing. Like the other snake_case ids here, it is exposed under a
   * camelCase field name.
   */
  @NonNull
  public final Button btnAgreeClosing;

  @NonNull
  public final Button btnApplyClosing;

  @NonNull
  public final Button btnCancelEntrustAudit;

  @NonNull
  public final Button btnEntrustAudit;

  @NonNull
  public final Button btnEntrustSignAudit;

  @NonNull
  public final Button btnNotAgreeClosing;

  @NonNull
  public final LinearLayout carrierMenuLayout;

  /**
   * Holds a nested binding object, not a View. The widgets inside the included progress bar are
   * reached through that object's own fields.
   */
  @NonNull
  public final ComProgressBarBinding comProgressBarInclude;

  /**
   * Filled from consignee_info. Note the lowercase first letter, unlike ConsignorInfo above.
   */
  @NonNull
  public final NiuItem consigneeInfo;

  @NonNull
  public final LinearLayout consignorMenuLayout;

  @NonNull
  public final NiuItem contractDetail;

  @NonNull
  public final NiuItem deliveryTime;

  @NonNull
  public final TextView entrustAuditDesc;

  @NonNull
  public final LinearLayout entrustAuditLl;

  @NonNull
  public final NiuItem entrustAuditOpinion;

  @NonNull
  public final RoundRectLayout entrustAuditRr;

  /**
   * This and entrustSignAuditState have the same binding type but are separate instances. Each is
   * bound to a different included root, so changing views through one never touches the other.
   */
  @NonNull
  public final ComBizStateBinding entrustAuditState;

  @NonNull
  public final NiuItem entrustCargoAmount;

  @NonNull
  public final NiuItem entrustCode;

  @NonNull
  public final LinearLayout entrustDetailContainerLl;

  @NonNull
  public final LinearLayout entrustDetailContainerLlLl;

  @NonNull
  public final ReboundScrollView entrustDetailContainerRsl;

  @NonNull
  public final RoundRectLayout entrustDetailRl;

  @NonNull
  public final TextView entrustSignAuditDesc;

  @NonNull
  public final NiuItem entrustSignAuditOpinion;

  @NonNull
  public final ComBizStateBinding entrustSignAuditState;

  /**
   * A nested binding for the included header. Its widgets are reached through this object, not
   * through fields on this class.
   */
  @NonNull
  public final HeaderBindBackTitleMoreBinding headerBindBackTitleMoreInclude;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final NiuItem receivingTime;

  @NonNull
  public final NiuItem showInfoDetail;

  @NonNull
  public final NiuItem transactionDate;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final NiuItem valModel;

  /**
   * Only bind calls this, and its argument list must stay in the same order as the call that ends
   * bind. Many parameters share a type (NiuItem, LinearLayout, Button), so two swapped arguments
   * would still compile but would silently attach a field to the wrong widget.
   */
  private ActivityEntrustTransportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem CarrierCompany, @NonNull NiuItem CarrierName,
      @NonNull TextView ConsigneeAddress, @NonNull NiuItem ConsigneeCompanyName,
      @NonNull LinearLayout ConsigneeCompanyNameLayout, @NonNull LinearLayout ConsigneeLayout1,
      @NonNull LinearLayout ConsigneeLayout2, @NonNull TextView ConsignorAddress,
      @NonNull NiuItem ConsignorCompanyName, @NonNull LinearLayout ConsignorCompanyNameLayout,
      @NonNull NiuItem ConsignorInfo, @NonNull LinearLayout ConsignorLayout1,
      @NonNull LinearLayout ConsignorLayout2, @NonNull NiuItem DispatchCode,
      @NonNull NiuItem EntrustDriver, @NonNull NiuItem OrderCode, @NonNull NiuItem TrustorCompany,
      @NonNull NiuItem TrustorName, @NonNull NiuItem VehicleNumber, @NonNull Button btnAgreeClosing,
      @NonNull Button btnApplyClosing, @NonNull Button btnCancelEntrustAudit,
      @NonNull Button btnEntrustAudit, @NonNull Button btnEntrustSignAudit,
      @NonNull Button btnNotAgreeClosing, @NonNull LinearLayout carrierMenuLayout,
      @NonNull ComProgressBarBinding comProgressBarInclude, @NonNull NiuItem consigneeInfo,
      @NonNull LinearLayout consignorMenuLayout, @NonNull NiuItem contractDetail,
      @NonNull NiuItem deliveryTime, @NonNull TextView entrustAuditDesc,
      @NonNull LinearLayout entrustAuditLl, @NonNull NiuItem entrustAuditOpinion,
      @NonNull RoundRectLayout entrustAuditRr, @NonNull ComBizStateBinding entrustAuditState,
      @NonNull NiuItem entrustCargoAmount, @NonNull NiuItem entrustCode,
      @NonNull LinearLayout entrustDetailContainerLl,
      @NonNull LinearLayout entrustDetailContainerLlLl,
      @NonNull ReboundScrollView entrustDetailContainerRsl,
      @NonNull RoundRectLayout entrustDetailRl, @NonNull TextView entrustSignAuditDesc,
      @NonNull NiuItem entrustSignAuditOpinion, @NonNull ComBizStateBinding entrustSignAuditState,
      @NonNull HeaderBindBackTitleMoreBinding headerBindBackTitleMoreInclude,
      @NonNull View lineView, @NonNull NiuItem receivingTime, @NonNull NiuItem showInfoDetail,
      @NonNull NiuItem transactionDate, @NonNull TextView tvExamine, @NonNull NiuItem valModel) {
    // Only stores references, with no lookups or null checks here. The non-null guarantee comes
    // from bind, which reaches this constructor only after every lookup has succeeded.
    this.rootView = rootView;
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
    this.DispatchCode = DispatchCode;
    this.EntrustDriver = EntrustDriver;
    this.OrderCode = OrderCode;
    this.TrustorCompany = TrustorCompany;
    this.TrustorName = TrustorName;
    this.VehicleNumber = VehicleNumber;
    this.btnAgreeClosing = btnAgreeClosing;
    this.btnApplyClosing = btnApplyClosing;
    this.btnCancelEntrustAudit = btnCancelEntrustAudit;
    this.btnEntrustAudit = btnEntrustAudit;
    this.btnEntrustSignAudit = btnEntrustSignAudit;
    this.btnNotAgreeClosing = btnNotAgreeClosing;
    this.carrierMenuLayout = carrierMenuLayout;
    this.comProgressBarInclude = comProgressBarInclude;
    this.consigneeInfo = consigneeInfo;
    this.consignorMenuLayout = consignorMenuLayout;
    this.contractDetail = contractDetail;
    this.deliveryTime = deliveryTime;
    this.entrustAuditDesc = entrustAuditDesc;
    this.entrustAuditLl = entrustAuditLl;
    this.entrustAuditOpinion = entrustAuditOpinion;
    this.entrustAuditRr = entrustAuditRr;
    this.entrustAuditState = entrustAuditState;
    this.entrustCargoAmount = entrustCargoAmount;
    this.entrustCode = entrustCode;
    this.entrustDetailContainerLl = entrustDetailContainerLl;
    this.entrustDetailContainerLlLl = entrustDetailContainerLlLl;
    this.entrustDetailContainerRsl = entrustDetailContainerRsl;
    this.entrustDetailRl = entrustDetailRl;
    this.entrustSignAuditDesc = entrustSignAuditDesc;
    this.entrustSignAuditOpinion = entrustSignAuditOpinion;
    this.entrustSignAuditState = entrustSignAuditState;
    this.headerBindBackTitleMoreInclude = headerBindBackTitleMoreInclude;
    this.lineView = lineView;
    this.receivingTime = receivingTime;
    this.showInfoDetail = showInfoDetail;
    this.transactionDate = transactionDate;
    this.tvExamine = tvExamine;
    this.valModel = valModel;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout object that bind was given, with a
   * narrower return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then has no container to build LayoutParams for
   * the root, so the root's own layout_width and layout_height are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityEntrustTransportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below runs on
   * it without a check.
   */
  @NonNull
  public static ActivityEntrustTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachment is wanted. The parent
    // is passed only so that correct LayoutParams are built. Inflating with true would make
    // inflate return the parent instead of the layout's own root, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_entrust_transport_detail, parent, false);
    // Attaches by hand after inflation, which gives the same placement as inflating with
    // attachToRoot true while still keeping a reference to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. If a required view is missing, bind throws, but the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on views made by inflate.
   * findViewById searches rootView itself and its descendants. After every lookup succeeds,
   * rootView is also cast to LinearLayout, so any other root type causes a ClassCastException at
   * that point.
   */
  @NonNull
  public static ActivityEntrustTransportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing ends the lookup
    // and its resource name is reported.
    int id;
    // A labelled block. Every failed lookup breaks out of it, skipping the return and landing on
    // the error path below. id is reassigned before each lookup, so after a break it always holds
    // the id that failed. For example, if CarrierCompany is found but CarrierName is not, id
    // equals R.id.CarrierName when control reaches getResourceName.
    missingId: {
      id = R.id.CarrierCompany;
      // findViewById returns a generic View subtype, and the assignment adds a runtime cast. A
      // view that has this id but is not a NiuItem therefore causes a ClassCastException here, not
      // the missing-view exception.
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

      // The lookup id is Consignor_info, while the field it fills is named ConsignorInfo.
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

      id = R.id.DispatchCode;
      NiuItem DispatchCode = rootView.findViewById(id);
      if (DispatchCode == null) {
        break missingId;
      }

      id = R.id.EntrustDriver;
      NiuItem EntrustDriver = rootView.findViewById(id);
      if (EntrustDriver == null) {
        break missingId;
      }

      id = R.id.OrderCode;
      NiuItem OrderCode = rootView.findViewById(id);
      if (OrderCode == null) {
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

      id = R.id.VehicleNumber;
      NiuItem VehicleNumber = rootView.findViewById(id);
      if (VehicleNumber == null) {
        break missingId;
      }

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

      id = R.id.btnCancelEntrustAudit;
      Button btnCancelEntrustAudit = rootView.findViewById(id);
      if (btnCancelEntrustAudit == null) {
        break missingId;
      }

      id = R.id.btnEntrustAudit;
      Button btnEntrustAudit = rootView.findViewById(id);
      if (btnEntrustAudit == null) {
        break missingId;
      }

      id = R.id.btnEntrustSignAudit;
      Button btnEntrustSignAudit = rootView.findViewById(id);
      if (btnEntrustSignAudit == null) {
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

      id = R.id.com_progress_bar_include;
      // Looked up only as a plain View. The typed wrapping is left to the nested binding's bind on
      // the next lines.
      View comProgressBarInclude = rootView.findViewById(id);
      if (comProgressBarInclude == null) {
        break missingId;
      }
      // Wrapped straight after the null check, so the nested binding's own lookups run inside this
      // chain, before any later id here is checked.
      ComProgressBarBinding binding_comProgressBarInclude = ComProgressBarBinding.bind(comProgressBarInclude);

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

      id = R.id.entrustAuditDesc;
      TextView entrustAuditDesc = rootView.findViewById(id);
      if (entrustAuditDesc == null) {
        break missingId;
      }

      id = R.id.entrustAuditLl;
      LinearLayout entrustAuditLl = rootView.findViewById(id);
      if (entrustAuditLl == null) {
        break missingId;
      }

      id = R.id.entrustAuditOpinion;
      NiuItem entrustAuditOpinion = rootView.findViewById(id);
      if (entrustAuditOpinion == null) {
        break missingId;
      }

      id = R.id.entrustAuditRr;
      RoundRectLayout entrustAuditRr = rootView.findViewById(id);
      if (entrustAuditRr == null) {
        break missingId;
      }

      id = R.id.entrustAuditState;
      // The lookup is done as a plain View and handed to ComBizStateBinding below. The same
      // binding type is used again later for entrustSignAuditState, on a different root.
      View entrustAuditState = rootView.findViewById(id);
      if (entrustAuditState == null) {
        break missingId;
      }
      // Creates the first of two independent ComBizStateBinding instances. This one is tied only
      // to the subtree under entrustAuditState.
      ComBizStateBinding binding_entrustAuditState = ComBizStateBinding.bind(entrustAuditState);

      id = R.id.entrustCargoAmount;
      NiuItem entrustCargoAmount = rootView.findViewById(id);
      if (entrustCargoAmount == null) {
        break missingId;
      }

      id = R.id.entrustCode;
      NiuItem entrustCode = rootView.findViewById(id);
      if (entrustCode == null) {
        break missingId;
      }

      id = R.id.entrust_detail_container_ll;
      LinearLayout entrustDetailContainerLl = rootView.findViewById(id);
      if (entrustDetailContainerLl == null) {
        break missingId;
      }

      id = R.id.entrust_detail_container_ll_ll;
      LinearLayout entrustDetailContainerLlLl = rootView.findViewById(id);
      if (entrustDetailContainerLlLl == null) {
        break missingId;
      }

      id = R.id.entrust_detail_container_rsl;
      ReboundScrollView entrustDetailContainerRsl = rootView.findViewById(id);
      if (entrustDetailContainerRsl == null) {
        break missingId;
      }

      id = R.id.entrust_detail_rl;
      RoundRectLayout entrustDetailRl = rootView.findViewById(id);
      if (entrustDetailRl == null) {
        break missingId;
      }

      id = R.id.entrustSignAuditDesc;
      TextView entrustSignAuditDesc = rootView.findViewById(id);
      if (entrustSignAuditDesc == null) {
        break missingId;
      }

      id = R.id.entrustSignAuditOpinion;
      NiuItem entrustSignAuditOpinion = rootView.findViewById(id);
      if (entrustSignAuditOpinion == null) {
        break missingId;
      }

      id = R.id.entrustSignAuditState;
      View entrustSignAuditState = rootView.findViewById(id);
      if (entrustSignAuditState == null) {
        break missingId;
      }
      // Creates the second ComBizStateBinding instance, tied only to the subtree under
      // entrustSignAuditState. It shares no views with the one built for entrustAuditState.
      ComBizStateBinding binding_entrustSignAuditState = ComBizStateBinding.bind(entrustSignAuditState);

      id = R.id.header_bind_back_title_more_include;
      View headerBindBackTitleMoreInclude = rootView.findViewById(id);
      if (headerBindBackTitleMoreInclude == null) {
        break missingId;
      }
      // Wraps the included header in its own binding. Like the other included layouts, it must be
      // present or the break above fires first.
      HeaderBindBackTitleMoreBinding binding_headerBindBackTitleMoreInclude = HeaderBindBackTitleMoreBinding.bind(headerBindBackTitleMoreInclude);

      id = R.id.line_view;
      // Kept as a plain View, so a view of any class with this id passes the lookup without a cast
      // failure.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.receiving_time;
      NiuItem receivingTime = rootView.findViewById(id);
      if (receivingTime == null) {
        break missingId;
      }

      id = R.id.showInfoDetail;
      NiuItem showInfoDetail = rootView.findViewById(id);
      if (showInfoDetail == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      NiuItem transactionDate = rootView.findViewById(id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      TextView tvExamine = rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.valModel;
      NiuItem valModel = rootView.findViewById(id);
      if (valModel == null) {
        break missingId;
      }

      // Reached only when none of the breaks above fired, so every argument is non-null. The cast
      // of rootView is the last step that can still fail. The argument order must match the
      // constructor's parameters one for one.
      return new ActivityEntrustTransportDetailBinding((LinearLayout) rootView, CarrierCompany,
          CarrierName, ConsigneeAddress, ConsigneeCompanyName, ConsigneeCompanyNameLayout,
          ConsigneeLayout1, ConsigneeLayout2, ConsignorAddress, ConsignorCompanyName,
          ConsignorCompanyNameLayout, ConsignorInfo, ConsignorLayout1, ConsignorLayout2,
          DispatchCode, EntrustDriver, OrderCode, TrustorCompany, TrustorName, VehicleNumber,
          btnAgreeClosing, btnApplyClosing, btnCancelEntrustAudit, btnEntrustAudit,
          btnEntrustSignAudit, btnNotAgreeClosing, carrierMenuLayout,
          binding_comProgressBarInclude, consigneeInfo, consignorMenuLayout, contractDetail,
          deliveryTime, entrustAuditDesc, entrustAuditLl, entrustAuditOpinion, entrustAuditRr,
          binding_entrustAuditState, entrustCargoAmount, entrustCode, entrustDetailContainerLl,
          entrustDetailContainerLlLl, entrustDetailContainerRsl, entrustDetailRl,
          entrustSignAuditDesc, entrustSignAuditOpinion, binding_entrustSignAuditState,
          binding_headerBindBackTitleMoreInclude, lineView, receivingTime, showInfoDetail,
          transactionDate, tvExamine, valModel);
    }
    // Turns the numeric id held from the failed lookup into its full resource name, giving a
    // readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException. Callers that want to recover from a
    // layout without one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
