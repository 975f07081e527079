/*
 * Gives typed access to the views of the order detail layout. Callers either use an inflate
 * overload, which loads the layout and ends in bind, or pass an existing view tree straight to
 * bind. bind looks up every required id under the root in a fixed order and wraps the two included
 * sections in their own binding objects. It then passes everything to the private constructor, so
 * an instance exists only when every view was found. After that, every field is final and refers
 * to a view inside the tree that getRoot returns.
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
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Holds one reference per required view, fixed at construction. Being final, the class cannot be
 * subclassed to add or replace views.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and reached only through getRoot as the ViewBinding
   * interface expects. bind casts to this type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Arrive;

  @NonNull
  public final NiuItem CargoName;

  @NonNull
  public final NiuItem CarrierAddress;

  @NonNull
  public final NiuItem CarrierCompany;

  @NonNull
  public final NiuItem CarrierUser;

  @NonNull
  public final NiuItem ConsigneeAddress;

  @NonNull
  public final NiuItem ConsigneeName;

  @NonNull
  public final NiuItem ConsignorAddress;

  @NonNull
  public final NiuItem ConsignorName;

  @NonNull
  public final NiuItem ContractFreight;

  @NonNull
  public final NiuItem DeliveryMode;

  @NonNull
  public final NiuItem Depart;

  @NonNull
  public final TextView Desc;

  @NonNull
  public final NiuItem DispatchCount;

  @NonNull
  public final NiuItem Invoice;

  @NonNull
  public final TextView OrderCode;

  @NonNull
  public final NiuItem PaymentMode;

  @NonNull
  public final NiuItem SettlementFreight;

  @NonNull
  public final NiuItem Trace;

  @NonNull
  public final NiuItem TrustorAddress;

  @NonNull
  public final NiuItem TrustorCompany;

  @NonNull
  public final NiuItem TrustorName;

  @NonNull
  public final Button btnBreak;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDispatch;

  @NonNull
  public final Button btnFinish;

  /**
   * A nested binding for an included section rather than a single view. Code reaches the views
   * inside that section through this object's own fields.
   */
  @NonNull
  public final ComBizPercentBinding comBizPercent;

  @NonNull
  public final ComBizStateBinding comBizState;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final LinearLayout itemGroupOther;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The argument order must match the call in bind exactly. Most parameters share the NiuItem
   * type, so swapping two of them would still compile but would wire the wrong rows.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Arrive,
      @NonNull NiuItem CargoName, @NonNull NiuItem CarrierAddress, @NonNull NiuItem CarrierCompany,
      @NonNull NiuItem CarrierUser, @NonNull NiuItem ConsigneeAddress,
      @NonNull NiuItem ConsigneeName, @NonNull NiuItem ConsignorAddress,
      @NonNull NiuItem ConsignorName, @NonNull NiuItem ContractFreight,
      @NonNull NiuItem DeliveryMode, @NonNull NiuItem Depart, @NonNull TextView Desc,
      @NonNull NiuItem DispatchCount, @NonNull NiuItem Invoice, @NonNull TextView OrderCode,
      @NonNull NiuItem PaymentMode, @NonNull NiuItem SettlementFreight, @NonNull NiuItem Trace,
      @NonNull NiuItem TrustorAddress, @NonNull NiuItem TrustorCompany, @NonNull NiuItem TrustorName,
      @NonNull Button btnBreak, @NonNull Button btnCancel, @NonNull Button btnDispatch,
      @NonNull Button btnFinish, @NonNull ComBizPercentBinding comBizPercent,
      @NonNull ComBizStateBinding comBizState, @NonNull ReboundScrollView container,
      @NonNull LinearLayout itemGroupOther) {
    this.rootView = rootView;
    this.Arrive = Arrive;
    this.CargoName = CargoName;
    this.CarrierAddress = CarrierAddress;
    this.CarrierCompany = CarrierCompany;
    this.CarrierUser = CarrierUser;
    this.ConsigneeAddress = ConsigneeAddress;
    this.ConsigneeName = ConsigneeName;
    this.ConsignorAddress = ConsignorAddress;
    this.ConsignorName = ConsignorName;
    this.ContractFreight = ContractFreight;
    this.DeliveryMode = DeliveryMode;
    this.Depart = Depart;
    this.Desc = Desc;
    this.DispatchCount = DispatchCount;
    this.Invoice = Invoice;
    this.OrderCode = OrderCode;
    this.PaymentMode = PaymentMode;
    this.SettlementFreight = SettlementFreight;
    this.Trace = Trace;
    this.TrustorAddress = TrustorAddress;
    this.TrustorCompany = TrustorCompany;
    this.TrustorName = TrustorName;
    this.btnBreak = btnBreak;
    this.btnCancel = btnCancel;
    this.btnDispatch = btnDispatch;
    this.btnFinish = btnFinish;
    this.comBizPercent = comBizPercent;
    this.comBizState = comBizState;
    this.container = container;
    this.itemGroupOther = itemGroupOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets it build matching layout params, and inflate then returns the layout's own
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. When
    // it is false, parent may be null and nothing is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so id still names the failed lookup when the
    // break runs. Example: if Arrive and CargoName are found but CarrierAddress is not, the block
    // exits with id equal to R.id.CarrierAddress, and the later lookups never run.
    missingId: {
      id = R.id.Arrive;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. If an id appears more than once, whichever match the search finds first is used.
      NiuItem Arrive = rootView.findViewById(id);
      if (Arrive == null) {
        break missingId;
      }

      id = R.id.CargoName;
      NiuItem CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.CarrierAddress;
      NiuItem CarrierAddress = rootView.findViewById(id);
      if (CarrierAddress == null) {
        break missingId;
      }

      id = R.id.CarrierCompany;
      NiuItem CarrierCompany = rootView.findViewById(id);
      if (CarrierCompany == null) {
        break missingId;
      }

      id = R.id.CarrierUser;
      NiuItem CarrierUser = rootView.findViewById(id);
      if (CarrierUser == null) {
        break missingId;
      }

      id = R.id.ConsigneeAddress;
      NiuItem ConsigneeAddress = rootView.findViewById(id);
      if (ConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.ConsigneeName;
      NiuItem ConsigneeName = rootView.findViewById(id);
      if (ConsigneeName == null) {
        break missingId;
      }

      id = R.id.ConsignorAddress;
      NiuItem ConsignorAddress = rootView.findViewById(id);
      if (ConsignorAddress == null) {
        break missingId;
      }

      id = R.id.ConsignorName;
      NiuItem ConsignorName = rootView.findViewById(id);
      if (ConsignorName == null) {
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

      id = R.id.Depart;
      NiuItem Depart = rootView.findViewById(id);
      if (Depart == null) {
        break missingId;
      }

      id = R.id.Desc;
      // Desc is declared as a TextView, unlike the NiuItem rows around it. The view in the layout
      // must be a TextView or a subclass, or this assignment fails with ClassCastException.
      TextView Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.DispatchCount;
      NiuItem DispatchCount = rootView.findViewById(id);
      if (DispatchCount == null) {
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

      id = R.id.PaymentMode;
      NiuItem PaymentMode = rootView.findViewById(id);
      if (PaymentMode == null) {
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

      id = R.id.TrustorAddress;
      NiuItem TrustorAddress = rootView.findViewById(id);
      if (TrustorAddress == null) {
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

      id = R.id.com_biz_percent;
      // The included section is found as a plain View because only its id is known here. It is
      // then handed whole to ComBizPercentBinding.bind.
      View com_biz_percent = rootView.findViewById(id);
      if (com_biz_percent == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null subtree. Any
      // exception it throws leaves this method directly rather than through the missingId path.
      ComBizPercentBinding comBizPercent = ComBizPercentBinding.bind(com_biz_percent);

      id = R.id.com_biz_state;
      View com_biz_state = rootView.findViewById(id);
      if (com_biz_state == null) {
        break missingId;
      }
      ComBizStateBinding comBizState = ComBizStateBinding.bind(com_biz_state);

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_group_other;
      LinearLayout itemGroupOther = rootView.findViewById(id);
      if (itemGroupOther == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A tree with a different root type
      // fails here with ClassCastException even though every id was found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, Arrive, CargoName,
          CarrierAddress, CarrierCompany, CarrierUser, ConsigneeAddress, ConsigneeName,
          ConsignorAddress, ConsignorName, ContractFreight, DeliveryMode, Depart, Desc,
          DispatchCount, Invoice, OrderCode, PaymentMode, SettlementFreight, Trace, TrustorAddress,
          TrustorCompany, TrustorName, btnBreak, btnCancel, btnDispatch, btnFinish, comBizPercent,
          comBizState, container, itemGroupOther);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
