/*
 * Wraps the activity_goods_add layout, a form whose root LinearLayout holds twenty-eight required
 * child views. Most are NiuItem rows, plus an EditText, a Button, a NiuItemBoolean, a
 * MiniListView, a ReboundScrollView and three inner LinearLayouts. Callers inflate the layout
 * through either overload or pass an existing tree to bind. bind looks each child up by ID in one
 * fixed sequence and builds the holder only after all of them succeed, so the public fields are
 * never null. The first absent ID stops the sequence and is reported in a NullPointerException.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityGoodsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy the layout's IDs, including the capitalised ones, so some read like type
   * names, but they are all instance fields.
   */
  @NonNull
  public final NiuItem AppointTo;

  @NonNull
  public final NiuItem ConsigneeAddress;

  @NonNull
  public final NiuItem ConsigneeCity;

  @NonNull
  public final NiuItem ConsignorCity;

  @NonNull
  public final NiuItem ConsignorCityAddress;

  @NonNull
  public final NiuItem DeliveryDate;

  /**
   * Desc is the only EditText among the form's fields.
   */
  @NonNull
  public final EditText Desc;

  @NonNull
  public final NiuItem InvoiceRequest;

  @NonNull
  public final NiuItem PaymentMode;

  @NonNull
  public final NiuItem PriceMode;

  @NonNull
  public final NiuItem PriceType;

  @NonNull
  public final NiuItem ValuationMode;

  @NonNull
  public final NiuItem addGoods;

  @NonNull
  public final NiuItem arrivalDate;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final LinearLayout cargeInfoView;

  @NonNull
  public final NiuItem consignorPrice;

  /**
   * container is the ReboundScrollView found inside the root, not the root itself, which getRoot
   * returns.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem endTime;

  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final NiuItem goodsValue;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final NiuItem maxPrice;

  @NonNull
  public final MiniListView mlvVehicleNeedEdit;

  @NonNull
  public final NiuItem niAddVehicleNeeds;

  @NonNull
  public final NiuItem otherItemGroup;

  @NonNull
  public final NiuItemBoolean publicGoods;

  @NonNull
  public final NiuItem unitPrice;

  /**
   * Parameters come in the same order as the lookups in bind and the argument list at its end. Two
   * neighbouring NiuItem parameters swapped there would still compile but would wire the wrong
   * rows.
   */
  private ActivityGoodsAddBinding(@NonNull LinearLayout rootView, @NonNull NiuItem AppointTo,
      @NonNull NiuItem ConsigneeAddress, @NonNull NiuItem ConsigneeCity,
      @NonNull NiuItem ConsignorCity, @NonNull NiuItem ConsignorCityAddress,
      @NonNull NiuItem DeliveryDate, @NonNull EditText Desc, @NonNull NiuItem InvoiceRequest,
      @NonNull NiuItem PaymentMode, @NonNull NiuItem PriceMode, @NonNull NiuItem PriceType,
      @NonNull NiuItem ValuationMode, @NonNull NiuItem addGoods, @NonNull NiuItem arrivalDate,
      @NonNull Button btnGo, @NonNull LinearLayout cargeInfoView, @NonNull NiuItem consignorPrice,
      @NonNull ReboundScrollView container, @NonNull NiuItem endTime,
      @NonNull LinearLayout expandLl, @NonNull NiuItem goodsValue, @NonNull LinearLayout itemGroup,
      @NonNull NiuItem maxPrice, @NonNull MiniListView mlvVehicleNeedEdit,
      @NonNull NiuItem niAddVehicleNeeds, @NonNull NiuItem otherItemGroup,
      @NonNull NiuItemBoolean publicGoods, @NonNull NiuItem unitPrice) {
    this.rootView = rootView;
    this.AppointTo = AppointTo;
    this.ConsigneeAddress = ConsigneeAddress;
    this.ConsigneeCity = ConsigneeCity;
    this.ConsignorCity = ConsignorCity;
    this.ConsignorCityAddress = ConsignorCityAddress;
    this.DeliveryDate = DeliveryDate;
    this.Desc = Desc;
    this.InvoiceRequest = InvoiceRequest;
    this.PaymentMode = PaymentMode;
    this.PriceMode = PriceMode;
    this.PriceType = PriceType;
    this.ValuationMode = ValuationMode;
    this.addGoods = addGoods;
    this.arrivalDate = arrivalDate;
    this.btnGo = btnGo;
    this.cargeInfoView = cargeInfoView;
    this.consignorPrice = consignorPrice;
    this.container = container;
    this.endTime = endTime;
    this.expandLl = expandLl;
    this.goodsValue = goodsValue;
    this.itemGroup = itemGroup;
    this.maxPrice = maxPrice;
    this.mlvVehicleNeedEdit = mlvVehicleNeedEdit;
    this.niAddVehicleNeeds = niAddVehicleNeeds;
    this.otherItemGroup = otherItemGroup;
    this.publicGoods = publicGoods;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent, so the root's layout_ attributes are not
    // converted to layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind receives the new root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The block is left at the first failed lookup. For example, if both PriceMode and unitPrice
    // were missing, only PriceMode would be reported, since its lookup comes first.
    missingId: {
      id = R.id.AppointTo;
      NiuItem AppointTo = rootView.findViewById(id);
      if (AppointTo == null) {
        break missingId;
      }

      id = R.id.ConsigneeAddress;
      NiuItem ConsigneeAddress = rootView.findViewById(id);
      if (ConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.ConsigneeCity;
      NiuItem ConsigneeCity = rootView.findViewById(id);
      if (ConsigneeCity == null) {
        break missingId;
      }

      id = R.id.ConsignorCity;
      NiuItem ConsignorCity = rootView.findViewById(id);
      if (ConsignorCity == null) {
        break missingId;
      }

      id = R.id.ConsignorCityAddress;
      NiuItem ConsignorCityAddress = rootView.findViewById(id);
      if (ConsignorCityAddress == null) {
        break missingId;
      }

      id = R.id.DeliveryDate;
      NiuItem DeliveryDate = rootView.findViewById(id);
      if (DeliveryDate == null) {
        break missingId;
      }

      // Desc is declared as EditText here, so the view with this ID must be one; otherwise the
      // assignment throws ClassCastException.
      id = R.id.Desc;
      EditText Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.InvoiceRequest;
      NiuItem InvoiceRequest = rootView.findViewById(id);
      if (InvoiceRequest == null) {
        break missingId;
      }

      id = R.id.PaymentMode;
      NiuItem PaymentMode = rootView.findViewById(id);
      if (PaymentMode == null) {
        break missingId;
      }

      id = R.id.PriceMode;
      NiuItem PriceMode = rootView.findViewById(id);
      if (PriceMode == null) {
        break missingId;
      }

      id = R.id.PriceType;
      NiuItem PriceType = rootView.findViewById(id);
      if (PriceType == null) {
        break missingId;
      }

      id = R.id.ValuationMode;
      NiuItem ValuationMode = rootView.findViewById(id);
      if (ValuationMode == null) {
        break missingId;
      }

      id = R.id.addGoods;
      NiuItem addGoods = rootView.findViewById(id);
      if (addGoods == null) {
        break missingId;
      }

      id = R.id.arrivalDate;
      NiuItem arrivalDate = rootView.findViewById(id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cargeInfoView;
      LinearLayout cargeInfoView = rootView.findViewById(id);
      if (cargeInfoView == null) {
        break missingId;
      }

      id = R.id.consignorPrice;
      NiuItem consignorPrice = rootView.findViewById(id);
      if (consignorPrice == null) {
        break missingId;
      }

      // findViewById returns the first view with this ID anywhere under the root, including the
      // root itself.
      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.endTime;
      NiuItem endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.expandLl;
      LinearLayout expandLl = rootView.findViewById(id);
      if (expandLl == null) {
        break missingId;
      }

      id = R.id.goodsValue;
      NiuItem goodsValue = rootView.findViewById(id);
      if (goodsValue == null) {
        break missingId;
      }

      // The resource ID item_group maps to the field itemGroup, so the field name and ID differ
      // here.
      id = R.id.item_group;
      LinearLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      NiuItem maxPrice = rootView.findViewById(id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.mlvVehicleNeedEdit;
      MiniListView mlvVehicleNeedEdit = rootView.findViewById(id);
      if (mlvVehicleNeedEdit == null) {
        break missingId;
      }

      id = R.id.niAddVehicleNeeds;
      NiuItem niAddVehicleNeeds = rootView.findViewById(id);
      if (niAddVehicleNeeds == null) {
        break missingId;
      }

      // other_item_group is bound as a NiuItem, unlike item_group, which is bound as a
      // LinearLayout.
      id = R.id.other_item_group;
      NiuItem otherItemGroup = rootView.findViewById(id);
      if (otherItemGroup == null) {
        break missingId;
      }

      // publicGoods is the only NiuItemBoolean, so the view with this ID must be of that type or a
      // subtype, or the assignment throws ClassCastException.
      id = R.id.publicGoods;
      NiuItemBoolean publicGoods = rootView.findViewById(id);
      if (publicGoods == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      NiuItem unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // This is reached only after all twenty-eight lookups. The argument order must match the
      // constructor exactly, and the cast requires a LinearLayout root.
      return new ActivityGoodsAddBinding((LinearLayout) rootView, AppointTo, ConsigneeAddress,
          ConsigneeCity, ConsignorCity, ConsignorCityAddress, DeliveryDate, Desc, InvoiceRequest,
          PaymentMode, PriceMode, PriceType, ValuationMode, addGoods, arrivalDate, btnGo,
          cargeInfoView, consignorPrice, container, endTime, expandLl, goodsValue, itemGroup,
          maxPrice, mlvVehicleNeedEdit, niAddVehicleNeeds, otherItemGroup, publicGoods, unitPrice);
    }
    // id still holds the failed lookup, so getResourceName gives that view's full resource name,
    // in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
