/*
 * Binds the views of the activity_order_create_manual layout to typed final fields, so an activity
 * can reach each form item, the description box, the submit button and the scroll container
 * without repeated lookups. Control enters through either inflate overload or straight through
 * bind. Bind finds each required view under the root by id and hands them all to the private
 * constructor, which stores them. getRoot then returns the top LinearLayout for use as the
 * screen's content. If any id is absent from the layout, bind throws a NullPointerException that
 * names that id, so renaming or deleting a view in the XML breaks binding at runtime rather than
 * at build time.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Implementing ViewBinding is what lets shared code accept this object and call getRoot without
 * knowing the concrete layout. Instances hold only view references and share no static state.
 */
public final class ActivityOrderCreateManualBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. A layout whose top element is another
   * type fails with a ClassCastException at that cast, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem AddOrderTrustor;

  @NonNull
  public final NiuItem ArrivalTime;

  @NonNull
  public final NiuItem ConsigneeCity;

  @NonNull
  public final NiuItem ConsigneeCompany;

  @NonNull
  public final NiuItem ConsigneeMobile;

  @NonNull
  public final NiuItem ConsigneeName;

  @NonNull
  public final NiuItem ConsigneeStreet;

  @NonNull
  public final NiuItem ConsignerCompany;

  @NonNull
  public final NiuItem ConsignorCity;

  @NonNull
  public final NiuItem ConsignorMobile;

  @NonNull
  public final NiuItem ConsignorName;

  @NonNull
  public final NiuItem ConsignorStreet;

  @NonNull
  public final NiuItem DeliveryMode;

  @NonNull
  public final NiuItem DeliveryTime;

  /**
   * Desc is the only EditText held here, so it is the one free-text input the binding exposes
   * directly.
   */
  @NonNull
  public final EditText Desc;

  @NonNull
  public final NiuItem InvoiceRequest;

  @NonNull
  public final NiuItem OrderContract;

  @NonNull
  public final NiuItem PaymentMode;

  @NonNull
  public final NiuItem PodType;

  @NonNull
  public final NiuItem TransportMode;

  @NonNull
  public final NiuItem ValuationMode;

  @NonNull
  public final NiuItem addGoods;

  @NonNull
  public final Button btnCreateAdd;

  @NonNull
  public final LinearLayout cargeInfoView;

  @NonNull
  public final NiuItem consigneeIdcardNo;

  @NonNull
  public final NiuItem consignorIdcardNo;

  /**
   * container is typed as the app's ReboundScrollView. If the XML element under this id changes to
   * a plain ScrollView, the cast in bind fails.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final LinearLayout expandLl;

  /**
   * The layout id is item_group; the field name is its camel-case form, which is why the lookup
   * below uses R.id.item_group.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final NiuItem niAddOrderConsignor;

  @NonNull
  public final NiuItem niCarrierContacts;

  @NonNull
  public final NiuItem niCarrierPhone;

  @NonNull
  public final NiuItem orderType;

  /**
   * Despite the group-like name, the view under other_item_group is cast to NiuItem, not to a
   * layout container.
   */
  @NonNull
  public final NiuItem otherItemGroup;

  @NonNull
  public final TextView otherItemTv;

  @NonNull
  public final NiuItem ywy;

  private ActivityOrderCreateManualBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem AddOrderTrustor, @NonNull NiuItem ArrivalTime,
      @NonNull NiuItem ConsigneeCity, @NonNull NiuItem ConsigneeCompany,
      @NonNull NiuItem ConsigneeMobile, @NonNull NiuItem ConsigneeName,
      @NonNull NiuItem ConsigneeStreet, @NonNull NiuItem ConsignerCompany,
      @NonNull NiuItem ConsignorCity, @NonNull NiuItem ConsignorMobile, @NonNull NiuItem ConsignorName,
      @NonNull NiuItem ConsignorStreet, @NonNull NiuItem DeliveryMode, @NonNull NiuItem DeliveryTime,
      @NonNull EditText Desc, @NonNull NiuItem InvoiceRequest, @NonNull NiuItem OrderContract,
      @NonNull NiuItem PaymentMode, @NonNull NiuItem PodType, @NonNull NiuItem TransportMode,
      @NonNull NiuItem ValuationMode, @NonNull NiuItem addGoods, @NonNull Button btnCreateAdd,
      @NonNull LinearLayout cargeInfoView, @NonNull NiuItem consigneeIdcardNo,
      @NonNull NiuItem consignorIdcardNo, @NonNull ReboundScrollView container,
      @NonNull LinearLayout expandLl, @NonNull LinearLayout itemGroup,
      @NonNull NiuItem niAddOrderConsignor, @NonNull NiuItem niCarrierContacts,
      @NonNull NiuItem niCarrierPhone, @NonNull NiuItem orderType, @NonNull NiuItem otherItemGroup,
      @NonNull TextView otherItemTv, @NonNull NiuItem ywy) {
    // Plain reference copies with no side effects, so the order of these assignments does not
    // matter.
    this.rootView = rootView;
    this.AddOrderTrustor = AddOrderTrustor;
    this.ArrivalTime = ArrivalTime;
    this.ConsigneeCity = ConsigneeCity;
    this.ConsigneeCompany = ConsigneeCompany;
    this.ConsigneeMobile = ConsigneeMobile;
    this.ConsigneeName = ConsigneeName;
    this.ConsigneeStreet = ConsigneeStreet;
    this.ConsignerCompany = ConsignerCompany;
    this.ConsignorCity = ConsignorCity;
    this.ConsignorMobile = ConsignorMobile;
    this.ConsignorName = ConsignorName;
    this.ConsignorStreet = ConsignorStreet;
    this.DeliveryMode = DeliveryMode;
    this.DeliveryTime = DeliveryTime;
    this.Desc = Desc;
    this.InvoiceRequest = InvoiceRequest;
    this.OrderContract = OrderContract;
    this.PaymentMode = PaymentMode;
    this.PodType = PodType;
    this.TransportMode = TransportMode;
    this.ValuationMode = ValuationMode;
    this.addGoods = addGoods;
    this.btnCreateAdd = btnCreateAdd;
    this.cargeInfoView = cargeInfoView;
    this.consigneeIdcardNo = consigneeIdcardNo;
    this.consignorIdcardNo = consignorIdcardNo;
    this.container = container;
    this.expandLl = expandLl;
    this.itemGroup = itemGroup;
    this.niAddOrderConsignor = niAddOrderConsignor;
    this.niCarrierContacts = niCarrierContacts;
    this.niCarrierPhone = niCarrierPhone;
    this.orderType = orderType;
    this.otherItemGroup = otherItemGroup;
    this.otherItemTv = otherItemTv;
    this.ywy = ywy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object on every call, the view that was passed to bind, so adding it to a
    // second parent would fail.
    return rootView;
  }

  @NonNull
  public static ActivityOrderCreateManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout parameters are not resolved
    // against any parent. This suits setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCreateManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, LayoutInflater.inflate returns
    // the parent instead of the layout's root, and bind needs the layout root. Passing parent
    // still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_order_create_manual, parent, false);
    // A caller asking to attach must supply a parent; with attachToParent true and parent null,
    // the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check runs the same way whether the views
    // were inflated now or earlier.
    return bind(root);
  }

  /**
   * This works on any view already inflated from this layout, for example one obtained after
   * setContentView. findViewById searches the given view and all its descendants.
   */
  @NonNull
  public static ActivityOrderCreateManualBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one exit. A break skips the return and falls to
    // the error code below, so a binding is returned only when control reaches the end of the
    // block.
    missingId: {
      id = R.id.AddOrderTrustor;
      // If a view with this id exists but is of another class, this cast throws a
      // ClassCastException before the null check is reached.
      NiuItem AddOrderTrustor = (NiuItem) rootView.findViewById(id);
      if (AddOrderTrustor == null) {
        break missingId;
      }

      id = R.id.ArrivalTime;
      NiuItem ArrivalTime = (NiuItem) rootView.findViewById(id);
      if (ArrivalTime == null) {
        break missingId;
      }

      id = R.id.ConsigneeCity;
      NiuItem ConsigneeCity = (NiuItem) rootView.findViewById(id);
      if (ConsigneeCity == null) {
        break missingId;
      }

      id = R.id.ConsigneeCompany;
      NiuItem ConsigneeCompany = (NiuItem) rootView.findViewById(id);
      if (ConsigneeCompany == null) {
        break missingId;
      }

      id = R.id.ConsigneeMobile;
      NiuItem ConsigneeMobile = (NiuItem) rootView.findViewById(id);
      if (ConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.ConsigneeName;
      NiuItem ConsigneeName = (NiuItem) rootView.findViewById(id);
      if (ConsigneeName == null) {
        break missingId;
      }

      id = R.id.ConsigneeStreet;
      NiuItem ConsigneeStreet = (NiuItem) rootView.findViewById(id);
      if (ConsigneeStreet == null) {
        break missingId;
      }

      id = R.id.ConsignerCompany;
      NiuItem ConsignerCompany = (NiuItem) rootView.findViewById(id);
      if (ConsignerCompany == null) {
        break missingId;
      }

      id = R.id.ConsignorCity;
      NiuItem ConsignorCity = (NiuItem) rootView.findViewById(id);
      if (ConsignorCity == null) {
        break missingId;
      }

      id = R.id.ConsignorMobile;
      NiuItem ConsignorMobile = (NiuItem) rootView.findViewById(id);
      if (ConsignorMobile == null) {
        break missingId;
      }

      id = R.id.ConsignorName;
      NiuItem ConsignorName = (NiuItem) rootView.findViewById(id);
      if (ConsignorName == null) {
        break missingId;
      }

      id = R.id.ConsignorStreet;
      NiuItem ConsignorStreet = (NiuItem) rootView.findViewById(id);
      if (ConsignorStreet == null) {
        break missingId;
      }

      id = R.id.DeliveryMode;
      NiuItem DeliveryMode = (NiuItem) rootView.findViewById(id);
      if (DeliveryMode == null) {
        break missingId;
      }

      id = R.id.DeliveryTime;
      NiuItem DeliveryTime = (NiuItem) rootView.findViewById(id);
      if (DeliveryTime == null) {
        break missingId;
      }

      id = R.id.Desc;
      // The lookups run in a fixed order and stop at the first null, so when several ids are
      // missing only the first one in this order is reported.
      EditText Desc = (EditText) rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.InvoiceRequest;
      NiuItem InvoiceRequest = (NiuItem) rootView.findViewById(id);
      if (InvoiceRequest == null) {
        break missingId;
      }

      id = R.id.OrderContract;
      NiuItem OrderContract = (NiuItem) rootView.findViewById(id);
      if (OrderContract == null) {
        break missingId;
      }

      id = R.id.PaymentMode;
      NiuItem PaymentMode = (NiuItem) rootView.findViewById(id);
      if (PaymentMode == null) {
        break missingId;
      }

      id = R.id.PodType;
      NiuItem PodType = (NiuItem) rootView.findViewById(id);
      if (PodType == null) {
        break missingId;
      }

      id = R.id.TransportMode;
      NiuItem TransportMode = (NiuItem) rootView.findViewById(id);
      if (TransportMode == null) {
        break missingId;
      }

      id = R.id.ValuationMode;
      NiuItem ValuationMode = (NiuItem) rootView.findViewById(id);
      if (ValuationMode == null) {
        break missingId;
      }

      id = R.id.addGoods;
      NiuItem addGoods = (NiuItem) rootView.findViewById(id);
      if (addGoods == null) {
        break missingId;
      }

      id = R.id.btnCreateAdd;
      Button btnCreateAdd = (Button) rootView.findViewById(id);
      if (btnCreateAdd == null) {
        break missingId;
      }

      id = R.id.cargeInfoView;
      LinearLayout cargeInfoView = (LinearLayout) rootView.findViewById(id);
      if (cargeInfoView == null) {
        break missingId;
      }

      id = R.id.consigneeIdcardNo;
      NiuItem consigneeIdcardNo = (NiuItem) rootView.findViewById(id);
      if (consigneeIdcardNo == null) {
        break missingId;
      }

      id = R.id.consignorIdcardNo;
      NiuItem consignorIdcardNo = (NiuItem) rootView.findViewById(id);
      if (consignorIdcardNo == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expandLl;
      LinearLayout expandLl = (LinearLayout) rootView.findViewById(id);
      if (expandLl == null) {
        break missingId;
      }

      // The resource id keeps its snake_case XML name, while the local and the field use the
      // camel-case itemGroup.
      id = R.id.item_group;
      LinearLayout itemGroup = (LinearLayout) rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.niAddOrderConsignor;
      NiuItem niAddOrderConsignor = (NiuItem) rootView.findViewById(id);
      if (niAddOrderConsignor == null) {
        break missingId;
      }

      id = R.id.niCarrierContacts;
      NiuItem niCarrierContacts = (NiuItem) rootView.findViewById(id);
      if (niCarrierContacts == null) {
        break missingId;
      }

      id = R.id.niCarrierPhone;
      NiuItem niCarrierPhone = (NiuItem) rootView.findViewById(id);
      if (niCarrierPhone == null) {
        break missingId;
      }

      id = R.id.orderType;
      NiuItem orderType = (NiuItem) rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      // As with item_group, the XML name other_item_group is bound under the camel-case name
      // otherItemGroup.
      id = R.id.other_item_group;
      NiuItem otherItemGroup = (NiuItem) rootView.findViewById(id);
      if (otherItemGroup == null) {
        break missingId;
      }

      id = R.id.other_item_tv;
      TextView otherItemTv = (TextView) rootView.findViewById(id);
      if (otherItemTv == null) {
        break missingId;
      }

      id = R.id.ywy;
      NiuItem ywy = (NiuItem) rootView.findViewById(id);
      if (ywy == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The cast assumes the layout's top element is a
      // LinearLayout, matching the type of getRoot.
      return new ActivityOrderCreateManualBinding((LinearLayout) rootView, AddOrderTrustor,
          ArrivalTime, ConsigneeCity, ConsigneeCompany, ConsigneeMobile, ConsigneeName,
          ConsigneeStreet, ConsignerCompany, ConsignorCity, ConsignorMobile, ConsignorName,
          ConsignorStreet, DeliveryMode, DeliveryTime, Desc, InvoiceRequest, OrderContract,
          PaymentMode, PodType, TransportMode, ValuationMode, addGoods, btnCreateAdd, cargeInfoView,
          consigneeIdcardNo, consignorIdcardNo, container, expandLl, itemGroup, niAddOrderConsignor,
          niCarrierContacts, niCarrierPhone, orderType, otherItemGroup, otherItemTv, ywy);
    }
    // Reached only through a break, so id still holds the resource that failed. getResourceName
    // turns it into package:type/entry form. For example, a missing ywy view yields
    // com.pelvomex.xiaoniuandroid:id/ywy.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null result, is what callers see. The message carries the
    // readable resource name, so the missing view can be found in the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
