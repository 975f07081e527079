/*
 * Wraps the inflated activity_goods_detail_zuofei layout and keeps a final reference to each of
 * its 28 required child views, so callers read fields instead of searching the tree themselves.
 * Both inflate overloads end in bind, which looks up every view by id in a fixed order. The
 * private constructor runs only after every lookup has succeeded, so no instance exists with a
 * missing child. If any lookup fails, bind throws a NullPointerException that names the resource
 * of the first missing id. The instance holds no other state, and getRoot hands back the root
 * LinearLayout.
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

public final class ActivityGoodsDetailZuofeiBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field below is non-null once the object exists, because bind returns only after
   * all lookups have succeeded. Each field name is the camel-cased form of its view id, so
   * item_group_fahuoren becomes itemGroupFahuoren.
   */
  @NonNull
  public final NiuItem AppointTo;

  @NonNull
  public final NiuItem CargoCommissioned;

  @NonNull
  public final NiuItem CargoName;

  @NonNull
  public final NiuItem CargoNoncommissioned;

  @NonNull
  public final NiuItem ConsigneeAddress;

  @NonNull
  public final NiuItem ConsigneeName;

  @NonNull
  public final NiuItem ConsignorAddress;

  @NonNull
  public final NiuItem ConsignorName;

  @NonNull
  public final NiuItem Invoice;

  @NonNull
  public final NiuItem PaymentMode;

  /**
   * Quote is the only child typed MiniListView. The view with id Quote must really be of that
   * type, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MiniListView Quote;

  @NonNull
  public final NiuItem ShipperQuote;

  @NonNull
  public final NiuItem TrustorAddress;

  @NonNull
  public final NiuItem TrustorCompany;

  @NonNull
  public final NiuItem TrustorName;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnInvalid;

  @NonNull
  public final Button btnQuotation;

  @NonNull
  public final ReboundScrollView container;

  /**
   * These five group containers are looked up and null-checked like every other child, so a layout
   * that drops any one of them fails in bind.
   */
  @NonNull
  public final LinearLayout itemGroupFahuoren;

  @NonNull
  public final LinearLayout itemGroupHuowu;

  @NonNull
  public final LinearLayout itemGroupOther;

  @NonNull
  public final LinearLayout itemGroupShouhuoren;

  @NonNull
  public final LinearLayout itemGroupWeituoren;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvWentouren;

  /**
   * Private, so instances come only from bind, which passes views it has already found. The
   * constructor only stores references and does no lookups or checks of its own.
   */
  private ActivityGoodsDetailZuofeiBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem AppointTo, @NonNull NiuItem CargoCommissioned, @NonNull NiuItem CargoName,
      @NonNull NiuItem CargoNoncommissioned, @NonNull NiuItem ConsigneeAddress,
      @NonNull NiuItem ConsigneeName, @NonNull NiuItem ConsignorAddress,
      @NonNull NiuItem ConsignorName, @NonNull NiuItem Invoice, @NonNull NiuItem PaymentMode,
      @NonNull MiniListView Quote, @NonNull NiuItem ShipperQuote, @NonNull NiuItem TrustorAddress,
      @NonNull NiuItem TrustorCompany, @NonNull NiuItem TrustorName, @NonNull Button btnEdit,
      @NonNull Button btnFinish, @NonNull Button btnInvalid, @NonNull Button btnQuotation,
      @NonNull ReboundScrollView container, @NonNull LinearLayout itemGroupFahuoren,
      @NonNull LinearLayout itemGroupHuowu, @NonNull LinearLayout itemGroupOther,
      @NonNull LinearLayout itemGroupShouhuoren, @NonNull LinearLayout itemGroupWeituoren,
      @NonNull TextView tvDesc, @NonNull TextView tvQuote, @NonNull TextView tvWentouren) {
    this.rootView = rootView;
    this.AppointTo = AppointTo;
    this.CargoCommissioned = CargoCommissioned;
    this.CargoName = CargoName;
    this.CargoNoncommissioned = CargoNoncommissioned;
    this.ConsigneeAddress = ConsigneeAddress;
    this.ConsigneeName = ConsigneeName;
    this.ConsignorAddress = ConsignorAddress;
    this.ConsignorName = ConsignorName;
    this.Invoice = Invoice;
    this.PaymentMode = PaymentMode;
    this.Quote = Quote;
    this.ShipperQuote = ShipperQuote;
    this.TrustorAddress = TrustorAddress;
    this.TrustorCompany = TrustorCompany;
    this.TrustorName = TrustorName;
    this.btnEdit = btnEdit;
    this.btnFinish = btnFinish;
    this.btnInvalid = btnInvalid;
    this.btnQuotation = btnQuotation;
    this.container = container;
    this.itemGroupFahuoren = itemGroupFahuoren;
    this.itemGroupHuowu = itemGroupHuowu;
    this.itemGroupOther = itemGroupOther;
    this.itemGroupShouhuoren = itemGroupShouhuoren;
    this.itemGroupWeituoren = itemGroupWeituoren;
    this.tvDesc = tvDesc;
    this.tvQuote = tvQuote;
    this.tvWentouren = tvWentouren;
  }

  /**
   * Returns exactly the view bind received, so whether it already has a parent depends on how
   * inflate was called.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from. The root's own
   * layout attributes take effect only once the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityGoodsDetailZuofeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailZuofeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create matching LayoutParams for
    // the root without adding it. Attaching in the next step, rather than in this call, keeps the
    // returned view as this layout's root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_goods_detail_zuofei, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whether it came from inflate or from
   * elsewhere. Lookups run in the order listed, so if both CargoName and Invoice are absent, the
   * exception names only CargoName, which is checked third.
   */
  @NonNull
  public static ActivityGoodsDetailZuofeiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.AppointTo;
      NiuItem AppointTo = rootView.findViewById(id);
      if (AppointTo == null) {
        break missingId;
      }

      id = R.id.CargoCommissioned;
      NiuItem CargoCommissioned = rootView.findViewById(id);
      if (CargoCommissioned == null) {
        break missingId;
      }

      id = R.id.CargoName;
      NiuItem CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.CargoNoncommissioned;
      NiuItem CargoNoncommissioned = rootView.findViewById(id);
      if (CargoNoncommissioned == null) {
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

      // Typed MiniListView unlike its neighbours. A view with this id but of another type throws a
      // ClassCastException here instead of causing a break.
      id = R.id.Quote;
      MiniListView Quote = rootView.findViewById(id);
      if (Quote == null) {
        break missingId;
      }

      id = R.id.ShipperQuote;
      NiuItem ShipperQuote = rootView.findViewById(id);
      if (ShipperQuote == null) {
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

      id = R.id.btnEdit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnInvalid;
      Button btnInvalid = rootView.findViewById(id);
      if (btnInvalid == null) {
        break missingId;
      }

      id = R.id.btnQuotation;
      Button btnQuotation = rootView.findViewById(id);
      if (btnQuotation == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_group_fahuoren;
      LinearLayout itemGroupFahuoren = rootView.findViewById(id);
      if (itemGroupFahuoren == null) {
        break missingId;
      }

      id = R.id.item_group_huowu;
      LinearLayout itemGroupHuowu = rootView.findViewById(id);
      if (itemGroupHuowu == null) {
        break missingId;
      }

      id = R.id.item_group_other;
      LinearLayout itemGroupOther = rootView.findViewById(id);
      if (itemGroupOther == null) {
        break missingId;
      }

      id = R.id.item_group_shouhuoren;
      LinearLayout itemGroupShouhuoren = rootView.findViewById(id);
      if (itemGroupShouhuoren == null) {
        break missingId;
      }

      id = R.id.item_group_weituoren;
      LinearLayout itemGroupWeituoren = rootView.findViewById(id);
      if (itemGroupWeituoren == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = rootView.findViewById(id);
      if (tvQuote == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all 28 lookups found a view.
      id = R.id.tv_wentouren;
      TextView tvWentouren = rootView.findViewById(id);
      if (tvWentouren == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. If it is not, a ClassCastException
      // is thrown here rather than the missing-view error.
      return new ActivityGoodsDetailZuofeiBinding((LinearLayout) rootView, AppointTo,
          CargoCommissioned, CargoName, CargoNoncommissioned, ConsigneeAddress, ConsigneeName,
          ConsignorAddress, ConsignorName, Invoice, PaymentMode, Quote, ShipperQuote, TrustorAddress,
          TrustorCompany, TrustorName, btnEdit, btnFinish, btnInvalid, btnQuotation, container,
          itemGroupFahuoren, itemGroupHuowu, itemGroupOther, itemGroupShouhuoren, itemGroupWeituoren,
          tvDesc, tvQuote, tvWentouren);
    }
    // Turns the numeric id into its full package:type/entry name for the message, for example a
    // name ending in id/tv_quote when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces the missing view at once instead of as a later null
    // dereference in code that uses the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
