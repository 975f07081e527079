/*
 * Binds the views of layout activity_order_add: thirty-four child views, 24 of them NiuItem, plus
 * an EditText, a Button, a ReboundScrollView, a TextView and six LinearLayout groups. All are kept
 * as final fields beside the LinearLayout root. inflate builds the tree and passes its root to
 * bind, the single place that resolves ids. bind looks each id up once, in a fixed order, and
 * either hands every result to the private constructor or throws naming the first absent id.
 * Fields are never reassigned, so a binding stays tied to the tree it was built from.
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

public final class ActivityOrderAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NiuItem fields from here on keep the exact spelling of their ids, capital letter included,
   * so R.id.ArrivalTime binds to ArrivalTime.
   */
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
  public final NiuItem ConsignorCity;

  @NonNull
  public final NiuItem ConsignorCompany;

  @NonNull
  public final NiuItem ConsignorMobile;

  @NonNull
  public final NiuItem ConsignorName;

  @NonNull
  public final NiuItem ConsignorStreet;

  @NonNull
  public final NiuItem ContractFreight;

  @NonNull
  public final NiuItem DeliveryTime;

  @NonNull
  public final EditText Desc;

  @NonNull
  public final NiuItem Invoice;

  @NonNull
  public final NiuItem PaymentMode;

  @NonNull
  public final NiuItem PodType;

  @NonNull
  public final NiuItem TransportMode;

  @NonNull
  public final LinearLayout aggregateGoods;

  @NonNull
  public final Button btnCreateAdd;

  @NonNull
  public final NiuItem consigneeIdcardNo;

  @NonNull
  public final NiuItem consignorIdcardNo;

  /**
   * This field is typed as the app's ReboundScrollView, so the view with id container must be that
   * class or a subclass.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final LinearLayout expandLl;

  /**
   * Fields that come from snake_case ids are camel-cased: item_group becomes itemGroup, and the
   * same applies to other_item_group, other_item_tv and show_cargo_detail.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final LinearLayout linearOnly;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NiuItem niAddOrderConsignor;

  @NonNull
  public final NiuItem niAddOrderContacts;

  @NonNull
  public final NiuItem niAddOrderGoodsType;

  @NonNull
  public final NiuItem otherItemGroup;

  @NonNull
  public final TextView otherItemTv;

  @NonNull
  public final NiuItem showCargoDetail;

  @NonNull
  public final LinearLayout singleGoods;

  /**
   * Twenty-four of the parameters share the NiuItem type, so the compiler cannot catch two of them
   * passed in swapped order. The call in bind must list its arguments in exactly this sequence.
   */
  private ActivityOrderAddBinding(@NonNull LinearLayout rootView, @NonNull NiuItem ArrivalTime,
      @NonNull NiuItem ConsigneeCity, @NonNull NiuItem ConsigneeCompany,
      @NonNull NiuItem ConsigneeMobile, @NonNull NiuItem ConsigneeName,
      @NonNull NiuItem ConsigneeStreet, @NonNull NiuItem ConsignorCity,
      @NonNull NiuItem ConsignorCompany, @NonNull NiuItem ConsignorMobile,
      @NonNull NiuItem ConsignorName, @NonNull NiuItem ConsignorStreet,
      @NonNull NiuItem ContractFreight, @NonNull NiuItem DeliveryTime, @NonNull EditText Desc,
      @NonNull NiuItem Invoice, @NonNull NiuItem PaymentMode, @NonNull NiuItem PodType,
      @NonNull NiuItem TransportMode, @NonNull LinearLayout aggregateGoods,
      @NonNull Button btnCreateAdd, @NonNull NiuItem consigneeIdcardNo,
      @NonNull NiuItem consignorIdcardNo, @NonNull ReboundScrollView container,
      @NonNull LinearLayout expandLl, @NonNull LinearLayout itemGroup,
      @NonNull LinearLayout linearOnly, @NonNull LinearLayout ll,
      @NonNull NiuItem niAddOrderConsignor, @NonNull NiuItem niAddOrderContacts,
      @NonNull NiuItem niAddOrderGoodsType, @NonNull NiuItem otherItemGroup,
      @NonNull TextView otherItemTv, @NonNull NiuItem showCargoDetail,
      @NonNull LinearLayout singleGoods) {
    // Each field is final and set once here, so the references the binding hands out never change.
    this.rootView = rootView;
    this.ArrivalTime = ArrivalTime;
    this.ConsigneeCity = ConsigneeCity;
    this.ConsigneeCompany = ConsigneeCompany;
    this.ConsigneeMobile = ConsigneeMobile;
    this.ConsigneeName = ConsigneeName;
    this.ConsigneeStreet = ConsigneeStreet;
    this.ConsignorCity = ConsignorCity;
    this.ConsignorCompany = ConsignorCompany;
    this.ConsignorMobile = ConsignorMobile;
    this.ConsignorName = ConsignorName;
    this.ConsignorStreet = ConsignorStreet;
    this.ContractFreight = ContractFreight;
    this.DeliveryTime = DeliveryTime;
    this.Desc = Desc;
    this.Invoice = Invoice;
    this.PaymentMode = PaymentMode;
    this.PodType = PodType;
    this.TransportMode = TransportMode;
    this.aggregateGoods = aggregateGoods;
    this.btnCreateAdd = btnCreateAdd;
    this.consigneeIdcardNo = consigneeIdcardNo;
    this.consignorIdcardNo = consignorIdcardNo;
    this.container = container;
    this.expandLl = expandLl;
    this.itemGroup = itemGroup;
    this.linearOnly = linearOnly;
    this.ll = ll;
    this.niAddOrderConsignor = niAddOrderConsignor;
    this.niAddOrderContacts = niAddOrderContacts;
    this.niAddOrderGoodsType = niAddOrderGoodsType;
    this.otherItemGroup = otherItemGroup;
    this.otherItemTv = otherItemTv;
    this.showCargoDetail = showCargoDetail;
    this.singleGoods = singleGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is also the view whose subtree every
    // field was found in.
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; passing parent still lets the inflater create layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_order_add, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in case-sensitive lexical order of their names, capitalised ones first. If
    // ArrivalTime and singleGoods were both absent, the first check would break out and
    // ArrivalTime would be the one reported.
    missingId: {
      // Each step stores the id before searching, so when the null check breaks out, the message
      // below names exactly this view.
      id = R.id.ArrivalTime;
      NiuItem ArrivalTime = rootView.findViewById(id);
      // A null here means no view in the tree, root included, carries that id; break skips every
      // later lookup.
      if (ArrivalTime == null) {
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

      id = R.id.ConsignorCity;
      NiuItem ConsignorCity = rootView.findViewById(id);
      if (ConsignorCity == null) {
        break missingId;
      }

      id = R.id.ConsignorCompany;
      NiuItem ConsignorCompany = rootView.findViewById(id);
      if (ConsignorCompany == null) {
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

      id = R.id.ContractFreight;
      NiuItem ContractFreight = rootView.findViewById(id);
      if (ContractFreight == null) {
        break missingId;
      }

      id = R.id.DeliveryTime;
      NiuItem DeliveryTime = rootView.findViewById(id);
      if (DeliveryTime == null) {
        break missingId;
      }

      id = R.id.Desc;
      // findViewById returns the type the variable asks for, so a view under R.id.Desc that is not
      // an EditText fails here with ClassCastException rather than at the null check.
      EditText Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.Invoice;
      NiuItem Invoice = rootView.findViewById(id);
      if (Invoice == null) {
        break missingId;
      }

      id = R.id.PaymentMode;
      NiuItem PaymentMode = rootView.findViewById(id);
      if (PaymentMode == null) {
        break missingId;
      }

      id = R.id.PodType;
      NiuItem PodType = rootView.findViewById(id);
      if (PodType == null) {
        break missingId;
      }

      id = R.id.TransportMode;
      NiuItem TransportMode = rootView.findViewById(id);
      if (TransportMode == null) {
        break missingId;
      }

      // From here on, ids start with lowercase letters, which sort after all capitalised ones;
      // that is why aggregateGoods is checked after TransportMode.
      id = R.id.aggregateGoods;
      LinearLayout aggregateGoods = rootView.findViewById(id);
      if (aggregateGoods == null) {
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
      // The same implicit cast applies to every lookup; here it requires the app's
      // ReboundScrollView type.
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expandLl;
      LinearLayout expandLl = rootView.findViewById(id);
      if (expandLl == null) {
        break missingId;
      }

      // The id is item_group while the field is itemGroup, so renaming either one means updating
      // both this line and the field.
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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.niAddOrderConsignor;
      NiuItem niAddOrderConsignor = rootView.findViewById(id);
      if (niAddOrderConsignor == null) {
        break missingId;
      }

      id = R.id.niAddOrderContacts;
      NiuItem niAddOrderContacts = rootView.findViewById(id);
      if (niAddOrderContacts == null) {
        break missingId;
      }

      id = R.id.niAddOrderGoodsType;
      NiuItem niAddOrderGoodsType = rootView.findViewById(id);
      if (niAddOrderGoodsType == null) {
        break missingId;
      }

      // other_item_group binds to a NiuItem, while other_item_tv, checked next, binds to a
      // TextView. The two ids sort by the character after other_item_.
      id = R.id.other_item_group;
      NiuItem otherItemGroup = rootView.findViewById(id);
      if (otherItemGroup == null) {
        break missingId;
      }

      id = R.id.other_item_tv;
      TextView otherItemTv = rootView.findViewById(id);
      if (otherItemTv == null) {
        break missingId;
      }

      // show_cargo_detail precedes singleGoods because h sorts before i in the second character.
      id = R.id.show_cargo_detail;
      NiuItem showCargoDetail = rootView.findViewById(id);
      if (showCargoDetail == null) {
        break missingId;
      }

      id = R.id.singleGoods;
      LinearLayout singleGoods = rootView.findViewById(id);
      if (singleGoods == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOrderAddBinding((LinearLayout) rootView, ArrivalTime, ConsigneeCity,
          ConsigneeCompany, ConsigneeMobile, ConsigneeName, ConsigneeStreet, ConsignorCity,
          ConsignorCompany, ConsignorMobile, ConsignorName, ConsignorStreet, ContractFreight,
          DeliveryTime, Desc, Invoice, PaymentMode, PodType, TransportMode, aggregateGoods,
          btnCreateAdd, consigneeIdcardNo, consignorIdcardNo, container, expandLl, itemGroup,
          linearOnly, ll, niAddOrderConsignor, niAddOrderContacts, niAddOrderGoodsType,
          otherItemGroup, otherItemTv, showCargoDetail, singleGoods);
    }
    // This line is reachable only by break, so id is the first absent id; getResourceName turns it
    // into a package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull on bind true for every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
