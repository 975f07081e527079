/*
 * Binds the views of a goods-detail layout to typed public fields, so code using it can read each
 * one without its own lookups. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind finds every required child by id in a fixed order and, only if all are
 * present, passes them positionally to the private constructor, which stores them in final fields.
 * A single absent id stops binding with a NullPointerException naming that id, so a layout that
 * drops or renames any listed view fails at bind time rather than on first use.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.ProperRatingBar;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;

/**
 * Holds the root plus one field per required view; none is optional, so every id looked up in bind
 * must exist in the inflated layout.
 */
public final class ActivityGoodsDetail2Binding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised names such as Invoice and PaymentMode match the R.id names used in bind.
   */
  @NonNull
  public final NiuItem Invoice;

  @NonNull
  public final NiuItem PaymentMode;

  @NonNull
  public final NiuItem TrustorCompany;

  @NonNull
  public final NiuItem TrustorName;

  @NonNull
  public final TextView appointToInfos;

  @NonNull
  public final NiuItem averagePrice;

  /**
   * btnQuotation is a Button, while quoteButton and updateQuoteButton are TextViews; each has its
   * own id, so they are three separate views.
   */
  @NonNull
  public final Button btnQuotation;

  /**
   * container is a NestedScrollView found by id like any child; it cannot be the root, which bind
   * casts to LinearLayout.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final NiuItem deadline;

  @NonNull
  public final RoundRectLayout deadlineLl;

  @NonNull
  public final NiuItem deliveryTime;

  @NonNull
  public final RoundRectLayout descRl;

  @NonNull
  public final RecyclerView expandRv;

  @NonNull
  public final NiuItem groupIds;

  @NonNull
  public final RoundRectLayout groupIdsRl;

  @NonNull
  public final TextView groupTv;

  @NonNull
  public final TextView loadCount;

  @NonNull
  public final RelativeLayout loadCountRl;

  @NonNull
  public final NiuItem maxOrTotalPrice;

  @NonNull
  public final NiuItem priceType;

  @NonNull
  public final TextView quoteButton;

  @NonNull
  public final TextView quoteCompanyName;

  @NonNull
  public final ImageView quoteHead;

  /**
   * quoteIitem, a RelativeLayout, and quoteItem, a NiuItem, come from two different ids, so they
   * are distinct views despite the near-identical names.
   */
  @NonNull
  public final RelativeLayout quoteIitem;

  @NonNull
  public final NiuItem quoteItem;

  @NonNull
  public final RoundRectLayout quoteItemRl;

  @NonNull
  public final RoundRectLayout quoteRl;

  @NonNull
  public final NiuItem receivingTime;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  /**
   * Typed as a RecyclerView, not a layout container, even though its name starts with rl.
   */
  @NonNull
  public final RecyclerView rlVehicleNeed;

  @NonNull
  public final RoundRectLayout singlePersonRl;

  @NonNull
  public final RelativeLayout starRl;

  @NonNull
  public final ProperRatingBar starView;

  @NonNull
  public final RelativeLayout totalCountRl;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteDesc;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView updateQuoteButton;

  @NonNull
  public final NiuItem valModel;

  @NonNull
  public final RoundRectLayout vehicleNeedRl;

  /**
   * Arguments are positional and many share a type, so a swapped pair of NiuItem or TextView
   * arguments still compiles but binds one view under the other's name. The parameter order must
   * match both the field list and the call at the end of bind.
   */
  private ActivityGoodsDetail2Binding(@NonNull LinearLayout rootView, @NonNull NiuItem Invoice,
      @NonNull NiuItem PaymentMode, @NonNull NiuItem TrustorCompany, @NonNull NiuItem TrustorName,
      @NonNull TextView appointToInfos, @NonNull NiuItem averagePrice,
      @NonNull Button btnQuotation, @NonNull NestedScrollView container, @NonNull NiuItem deadline,
      @NonNull RoundRectLayout deadlineLl, @NonNull NiuItem deliveryTime,
      @NonNull RoundRectLayout descRl, @NonNull RecyclerView expandRv, @NonNull NiuItem groupIds,
      @NonNull RoundRectLayout groupIdsRl, @NonNull TextView groupTv, @NonNull TextView loadCount,
      @NonNull RelativeLayout loadCountRl, @NonNull NiuItem maxOrTotalPrice,
      @NonNull NiuItem priceType, @NonNull TextView quoteButton,
      @NonNull TextView quoteCompanyName, @NonNull ImageView quoteHead,
      @NonNull RelativeLayout quoteIitem, @NonNull NiuItem quoteItem,
      @NonNull RoundRectLayout quoteItemRl, @NonNull RoundRectLayout quoteRl,
      @NonNull NiuItem receivingTime, @NonNull RecyclerView recyclerViewGoods,
      @NonNull RecyclerView rlVehicleNeed, @NonNull RoundRectLayout singlePersonRl,
      @NonNull RelativeLayout starRl, @NonNull ProperRatingBar starView,
      @NonNull RelativeLayout totalCountRl, @NonNull TextView tvComplain,
      @NonNull TextView tvDesc, @NonNull TextView tvQuote, @NonNull TextView tvQuoteDesc,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalPrice, @NonNull TextView updateQuoteButton,
      @NonNull NiuItem valModel, @NonNull RoundRectLayout vehicleNeedRl) {
    // One-to-one copies; each field is written once here and never again, so the view references
    // cannot change after construction.
    this.rootView = rootView;
    this.Invoice = Invoice;
    this.PaymentMode = PaymentMode;
    this.TrustorCompany = TrustorCompany;
    this.TrustorName = TrustorName;
    this.appointToInfos = appointToInfos;
    this.averagePrice = averagePrice;
    this.btnQuotation = btnQuotation;
    this.container = container;
    this.deadline = deadline;
    this.deadlineLl = deadlineLl;
    this.deliveryTime = deliveryTime;
    this.descRl = descRl;
    this.expandRv = expandRv;
    this.groupIds = groupIds;
    this.groupIdsRl = groupIdsRl;
    this.groupTv = groupTv;
    this.loadCount = loadCount;
    this.loadCountRl = loadCountRl;
    this.maxOrTotalPrice = maxOrTotalPrice;
    this.priceType = priceType;
    this.quoteButton = quoteButton;
    this.quoteCompanyName = quoteCompanyName;
    this.quoteHead = quoteHead;
    this.quoteIitem = quoteIitem;
    this.quoteItem = quoteItem;
    this.quoteItemRl = quoteItemRl;
    this.quoteRl = quoteRl;
    this.receivingTime = receivingTime;
    this.recyclerViewGoods = recyclerViewGoods;
    this.rlVehicleNeed = rlVehicleNeed;
    this.singlePersonRl = singlePersonRl;
    this.starRl = starRl;
    this.starView = starView;
    this.totalCountRl = totalCountRl;
    this.tvComplain = tvComplain;
    this.tvDesc = tvDesc;
    this.tvQuote = tvQuote;
    this.tvQuoteDesc = tvQuoteDesc;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalPrice = tvTotalPrice;
    this.updateQuoteButton = updateQuoteButton;
    this.valModel = valModel;
    this.vehicleNeedRl = vehicleNeedRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root itself, the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is done by
    // addView afterwards. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout; it does no inflation itself and returns a
   * new binding object on each call.
   */
  @NonNull
  public static ActivityGoodsDetail2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the constructor call and
    // lands on the exception code with id still holding the id that was not found.
    missingId: {
      // id is set before each findViewById so that, on a break, it names the view that failed.
      // Lookups run in this order, so if both deadline and valModel are absent the message names
      // deadline.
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

      id = R.id.appointToInfos;
      TextView appointToInfos = rootView.findViewById(id);
      if (appointToInfos == null) {
        break missingId;
      }

      id = R.id.averagePrice;
      NiuItem averagePrice = rootView.findViewById(id);
      if (averagePrice == null) {
        break missingId;
      }

      id = R.id.btnQuotation;
      Button btnQuotation = rootView.findViewById(id);
      if (btnQuotation == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deadline;
      NiuItem deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.deadlineLl;
      RoundRectLayout deadlineLl = rootView.findViewById(id);
      if (deadlineLl == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      NiuItem deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.descRl;
      RoundRectLayout descRl = rootView.findViewById(id);
      if (descRl == null) {
        break missingId;
      }

      id = R.id.expandRv;
      RecyclerView expandRv = rootView.findViewById(id);
      if (expandRv == null) {
        break missingId;
      }

      id = R.id.groupIds;
      NiuItem groupIds = rootView.findViewById(id);
      if (groupIds == null) {
        break missingId;
      }

      id = R.id.groupIdsRl;
      RoundRectLayout groupIdsRl = rootView.findViewById(id);
      if (groupIdsRl == null) {
        break missingId;
      }

      id = R.id.groupTv;
      TextView groupTv = rootView.findViewById(id);
      if (groupTv == null) {
        break missingId;
      }

      id = R.id.loadCount;
      TextView loadCount = rootView.findViewById(id);
      if (loadCount == null) {
        break missingId;
      }

      id = R.id.loadCountRl;
      RelativeLayout loadCountRl = rootView.findViewById(id);
      if (loadCountRl == null) {
        break missingId;
      }

      id = R.id.maxOrTotalPrice;
      NiuItem maxOrTotalPrice = rootView.findViewById(id);
      if (maxOrTotalPrice == null) {
        break missingId;
      }

      id = R.id.priceType;
      NiuItem priceType = rootView.findViewById(id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.quoteButton;
      TextView quoteButton = rootView.findViewById(id);
      if (quoteButton == null) {
        break missingId;
      }

      id = R.id.quoteCompanyName;
      TextView quoteCompanyName = rootView.findViewById(id);
      if (quoteCompanyName == null) {
        break missingId;
      }

      id = R.id.quoteHead;
      ImageView quoteHead = rootView.findViewById(id);
      if (quoteHead == null) {
        break missingId;
      }

      // Looked up by its own id, separate from quoteItem just below; both must be present.
      id = R.id.quoteIitem;
      RelativeLayout quoteIitem = rootView.findViewById(id);
      if (quoteIitem == null) {
        break missingId;
      }

      id = R.id.quoteItem;
      NiuItem quoteItem = rootView.findViewById(id);
      if (quoteItem == null) {
        break missingId;
      }

      id = R.id.quoteItemRl;
      RoundRectLayout quoteItemRl = rootView.findViewById(id);
      if (quoteItemRl == null) {
        break missingId;
      }

      id = R.id.quoteRl;
      RoundRectLayout quoteRl = rootView.findViewById(id);
      if (quoteRl == null) {
        break missingId;
      }

      id = R.id.receivingTime;
      NiuItem receivingTime = rootView.findViewById(id);
      if (receivingTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewGoods;
      RecyclerView recyclerViewGoods = rootView.findViewById(id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      // Typed as RecyclerView like expandRv and recyclerViewGoods. A view of another class under
      // this id throws ClassCastException at this assignment instead of taking the break.
      id = R.id.rlVehicleNeed;
      RecyclerView rlVehicleNeed = rootView.findViewById(id);
      if (rlVehicleNeed == null) {
        break missingId;
      }

      id = R.id.singlePersonRl;
      RoundRectLayout singlePersonRl = rootView.findViewById(id);
      if (singlePersonRl == null) {
        break missingId;
      }

      id = R.id.starRl;
      RelativeLayout starRl = rootView.findViewById(id);
      if (starRl == null) {
        break missingId;
      }

      id = R.id.starView;
      ProperRatingBar starView = rootView.findViewById(id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.totalCountRl;
      RelativeLayout totalCountRl = rootView.findViewById(id);
      if (totalCountRl == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      TextView tvComplain = rootView.findViewById(id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextView tvQuote = rootView.findViewById(id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tvQuoteDesc;
      TextView tvQuoteDesc = rootView.findViewById(id);
      if (tvQuoteDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // tvTotalCount, tvTotalMoney and tvTotalPrice are checked one after another; a layout
      // missing several of them reports only the first in this order.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.updateQuoteButton;
      TextView updateQuoteButton = rootView.findViewById(id);
      if (updateQuoteButton == null) {
        break missingId;
      }

      id = R.id.valModel;
      NiuItem valModel = rootView.findViewById(id);
      if (valModel == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor below means all 44 views were found.
      id = R.id.vehicleNeedRl;
      RoundRectLayout vehicleNeedRl = rootView.findViewById(id);
      if (vehicleNeedRl == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is another type
      // throws ClassCastException here even with every child present. Argument order mirrors the
      // constructor's parameter list.
      return new ActivityGoodsDetail2Binding((LinearLayout) rootView, Invoice, PaymentMode,
          TrustorCompany, TrustorName, appointToInfos, averagePrice, btnQuotation, container,
          deadline, deadlineLl, deliveryTime, descRl, expandRv, groupIds, groupIdsRl, groupTv,
          loadCount, loadCountRl, maxOrTotalPrice, priceType, quoteButton, quoteCompanyName,
          quoteHead, quoteIitem, quoteItem, quoteItemRl, quoteRl, receivingTime, recyclerViewGoods,
          rlVehicleNeed, singlePersonRl, starRl, starView, totalCountRl, tvComplain, tvDesc, tvQuote,
          tvQuoteDesc, tvTotalCount, tvTotalMoney, tvTotalPrice, updateQuoteButton, valModel,
          vehicleNeedRl);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message. For
    // example, the message ends in id/tvDesc when tvDesc was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // get no compile-time signal to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
