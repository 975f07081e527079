/*
 * Wraps the route creation form layout by inflating it, or taking a root that already exists, and
 * finding 36 child views by id: 29 NiuItem rows, one EditText, one Button, one TextView, one
 * ReboundScrollView and three LinearLayouts. Both inflate overloads end in bind. bind is the only
 * caller of the private constructor, so a built instance holds every field non-null. Lookups run
 * in one fixed order, and the first view that is absent aborts the whole bind with a
 * NullPointerException naming that view's resource, so no partly filled binding is ever returned.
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

public final class ActivityRouteCreatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem AddOrderTrustor;

  @NonNull
  public final NiuItem CargoName;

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
  public final EditText Desc;

  @NonNull
  public final NiuItem InvoiceRequest;

  @NonNull
  public final NiuItem Lengthofjourney;

  @NonNull
  public final NiuItem OrderContract;

  @NonNull
  public final NiuItem PodType;

  @NonNull
  public final NiuItem Quantity;

  @NonNull
  public final NiuItem ValuationMode;

  @NonNull
  public final NiuItem WeightOrVolume;

  @NonNull
  public final Button btnCreateAdd;

  @NonNull
  public final NiuItem consigneeIdcardNo;

  @NonNull
  public final NiuItem consignorIdcardNo;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final LinearLayout linearOnly;

  @NonNull
  public final NiuItem niAddOrderConsignor;

  @NonNull
  public final NiuItem offwight;

  @NonNull
  public final NiuItem otherItemGroup;

  @NonNull
  public final TextView otherItemTv;

  @NonNull
  public final NiuItem rightLoad;

  @NonNull
  public final NiuItem settlementWeight;

  @NonNull
  public final NiuItem singleCarLoad;

  @NonNull
  public final NiuItem volume;

  @NonNull
  public final NiuItem ywy;

  private ActivityRouteCreatBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem AddOrderTrustor, @NonNull NiuItem CargoName, @NonNull NiuItem ConsigneeCity,
      @NonNull NiuItem ConsigneeCompany, @NonNull NiuItem ConsigneeMobile,
      @NonNull NiuItem ConsigneeName, @NonNull NiuItem ConsigneeStreet,
      @NonNull NiuItem ConsignerCompany, @NonNull NiuItem ConsignorCity,
      @NonNull NiuItem ConsignorMobile, @NonNull NiuItem ConsignorName,
      @NonNull NiuItem ConsignorStreet, @NonNull EditText Desc, @NonNull NiuItem InvoiceRequest,
      @NonNull NiuItem Lengthofjourney, @NonNull NiuItem OrderContract, @NonNull NiuItem PodType,
      @NonNull NiuItem Quantity, @NonNull NiuItem ValuationMode, @NonNull NiuItem WeightOrVolume,
      @NonNull Button btnCreateAdd, @NonNull NiuItem consigneeIdcardNo,
      @NonNull NiuItem consignorIdcardNo, @NonNull ReboundScrollView container,
      @NonNull LinearLayout expandLl, @NonNull LinearLayout itemGroup,
      @NonNull LinearLayout linearOnly, @NonNull NiuItem niAddOrderConsignor,
      @NonNull NiuItem offwight, @NonNull NiuItem otherItemGroup, @NonNull TextView otherItemTv,
      @NonNull NiuItem rightLoad, @NonNull NiuItem settlementWeight,
      @NonNull NiuItem singleCarLoad, @NonNull NiuItem volume, @NonNull NiuItem ywy) {
    this.rootView = rootView;
    this.AddOrderTrustor = AddOrderTrustor;
    this.CargoName = CargoName;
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
    this.Desc = Desc;
    this.InvoiceRequest = InvoiceRequest;
    this.Lengthofjourney = Lengthofjourney;
    this.OrderContract = OrderContract;
    this.PodType = PodType;
    this.Quantity = Quantity;
    this.ValuationMode = ValuationMode;
    this.WeightOrVolume = WeightOrVolume;
    this.btnCreateAdd = btnCreateAdd;
    this.consigneeIdcardNo = consigneeIdcardNo;
    this.consignorIdcardNo = consignorIdcardNo;
    this.container = container;
    this.expandLl = expandLl;
    this.itemGroup = itemGroup;
    this.linearOnly = linearOnly;
    this.niAddOrderConsignor = niAddOrderConsignor;
    this.offwight = offwight;
    this.otherItemGroup = otherItemGroup;
    this.otherItemTv = otherItemTv;
    this.rightLoad = rightLoad;
    this.settlementWeight = settlementWeight;
    this.singleCarLoad = singleCarLoad;
    this.volume = volume;
    this.ywy = ywy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteCreatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_route_creat, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteCreatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of the steps below decides which id a failure reports. For example, if
    // AddOrderTrustor and CargoName are found but ConsigneeCity is not, id stays
    // R.id.ConsigneeCity, and none of the remaining 33 lookups run.
    missingId: {
      id = R.id.AddOrderTrustor;
      // findViewById searches rootView and all of its descendants. Its generic result is cast to
      // the declared local type when assigned.
      NiuItem AddOrderTrustor = rootView.findViewById(id);
      if (AddOrderTrustor == null) {
        break missingId;
      }

      id = R.id.CargoName;
      NiuItem CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.ConsigneeCity;
      NiuItem ConsigneeCity = rootView.findViewById(id);
      if (ConsigneeCity == null) {
        break missingId;
      }

      id = R.id.ConsigneeCompany;
      NiuItem ConsigneeCompany = rootView.findViewById(id);
      if (ConsigneeCompany == null) {
        break missingId;
      }

      id = R.id.ConsigneeMobile;
      NiuItem ConsigneeMobile = rootView.findViewById(id);
      if (ConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.ConsigneeName;
      NiuItem ConsigneeName = rootView.findViewById(id);
      if (ConsigneeName == null) {
        break missingId;
      }

      id = R.id.ConsigneeStreet;
      NiuItem ConsigneeStreet = rootView.findViewById(id);
      if (ConsigneeStreet == null) {
        break missingId;
      }

      id = R.id.ConsignerCompany;
      NiuItem ConsignerCompany = rootView.findViewById(id);
      if (ConsignerCompany == null) {
        break missingId;
      }

      id = R.id.ConsignorCity;
      NiuItem ConsignorCity = rootView.findViewById(id);
      if (ConsignorCity == null) {
        break missingId;
      }

      id = R.id.ConsignorMobile;
      NiuItem ConsignorMobile = rootView.findViewById(id);
      if (ConsignorMobile == null) {
        break missingId;
      }

      id = R.id.ConsignorName;
      NiuItem ConsignorName = rootView.findViewById(id);
      if (ConsignorName == null) {
        break missingId;
      }

      id = R.id.ConsignorStreet;
      NiuItem ConsignorStreet = rootView.findViewById(id);
      if (ConsignorStreet == null) {
        break missingId;
      }

      id = R.id.Desc;
      // If the view with this id is not an EditText, the assignment throws ClassCastException
      // instead of reaching the break. The same holds for every typed lookup in this block.
      EditText Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.InvoiceRequest;
      NiuItem InvoiceRequest = rootView.findViewById(id);
      if (InvoiceRequest == null) {
        break missingId;
      }

      id = R.id.Lengthofjourney;
      NiuItem Lengthofjourney = rootView.findViewById(id);
      if (Lengthofjourney == null) {
        break missingId;
      }

      id = R.id.OrderContract;
      NiuItem OrderContract = rootView.findViewById(id);
      if (OrderContract == null) {
        break missingId;
      }

      id = R.id.PodType;
      NiuItem PodType = rootView.findViewById(id);
      if (PodType == null) {
        break missingId;
      }

      id = R.id.Quantity;
      NiuItem Quantity = rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.ValuationMode;
      NiuItem ValuationMode = rootView.findViewById(id);
      if (ValuationMode == null) {
        break missingId;
      }

      id = R.id.WeightOrVolume;
      NiuItem WeightOrVolume = rootView.findViewById(id);
      if (WeightOrVolume == null) {
        break missingId;
      }

      id = R.id.btnCreateAdd;
      Button btnCreateAdd = rootView.findViewById(id);
      if (btnCreateAdd == null) {
        break missingId;
      }

      id = R.id.consigneeIdcardNo;
      NiuItem consigneeIdcardNo = rootView.findViewById(id);
      if (consigneeIdcardNo == null) {
        break missingId;
      }

      id = R.id.consignorIdcardNo;
      NiuItem consignorIdcardNo = rootView.findViewById(id);
      if (consignorIdcardNo == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expandLl;
      LinearLayout expandLl = rootView.findViewById(id);
      if (expandLl == null) {
        break missingId;
      }

      // The resource id uses underscores (item_group), while the local and the field use
      // camelCase.
      id = R.id.item_group;
      LinearLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.linearOnly;
      LinearLayout linearOnly = rootView.findViewById(id);
      if (linearOnly == null) {
        break missingId;
      }

      id = R.id.niAddOrderConsignor;
      NiuItem niAddOrderConsignor = rootView.findViewById(id);
      if (niAddOrderConsignor == null) {
        break missingId;
      }

      id = R.id.offwight;
      NiuItem offwight = rootView.findViewById(id);
      if (offwight == null) {
        break missingId;
      }

      id = R.id.other_item_group;
      // The id is other_item_group, and the view is expected to be a NiuItem. A layout under that
      // id would fail the cast.
      NiuItem otherItemGroup = rootView.findViewById(id);
      if (otherItemGroup == null) {
        break missingId;
      }

      id = R.id.other_item_tv;
      // otherItemTv is the only TextView looked up, from id other_item_tv.
      TextView otherItemTv = rootView.findViewById(id);
      if (otherItemTv == null) {
        break missingId;
      }

      id = R.id.rightLoad;
      NiuItem rightLoad = rootView.findViewById(id);
      if (rightLoad == null) {
        break missingId;
      }

      id = R.id.settlementWeight;
      NiuItem settlementWeight = rootView.findViewById(id);
      if (settlementWeight == null) {
        break missingId;
      }

      id = R.id.singleCarLoad;
      NiuItem singleCarLoad = rootView.findViewById(id);
      if (singleCarLoad == null) {
        break missingId;
      }

      id = R.id.volume;
      NiuItem volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.ywy;
      NiuItem ywy = rootView.findViewById(id);
      if (ywy == null) {
        break missingId;
      }

      // This is reached only when all 36 lookups succeed. The argument order must follow the
      // constructor's parameter list exactly.
      return new ActivityRouteCreatBinding((LinearLayout) rootView, AddOrderTrustor, CargoName,
          ConsigneeCity, ConsigneeCompany, ConsigneeMobile, ConsigneeName, ConsigneeStreet,
          ConsignerCompany, ConsignorCity, ConsignorMobile, ConsignorName, ConsignorStreet, Desc,
          InvoiceRequest, Lengthofjourney, OrderContract, PodType, Quantity, ValuationMode,
          WeightOrVolume, btnCreateAdd, consigneeIdcardNo, consignorIdcardNo, container, expandLl,
          itemGroup, linearOnly, niAddOrderConsignor, offwight, otherItemGroup, otherItemTv,
          rightLoad, settlementWeight, singleCarLoad, volume, ywy);
    }
    // The numeric id of the first missing view is turned into its package:type/entry name.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
