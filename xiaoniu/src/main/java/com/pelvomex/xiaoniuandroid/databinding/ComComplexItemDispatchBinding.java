/*
 * Binds a dispatch order row whose root is a LinearLayout. It exposes the date and time labels,
 * dispatch code, route cities, cargo amount, payment description, message text and labels such as
 * be_present, ship_ment and sign_receive, plus the listItemLeft layout. The two inflate overloads
 * inflate the row layout and pass the root to bind, which also works on an already inflated root.
 * bind checks twelve child views in a fixed order and builds the binding only after all are
 * present, so its public fields are never null.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bePresent;

  @NonNull
  public final TextView cargoInfoAmountDesc;

  @NonNull
  public final TextView createTimeDate;

  @NonNull
  public final TextView createTimeTime;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  @NonNull
  public final TextView dispatchCode;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView paymentDesc;

  @NonNull
  public final TextView shipMent;

  @NonNull
  public final TextView signReceive;

  /**
   * Arguments arrive in the order bind finds them. Eleven of the twelve are TextViews, so two
   * swapped arguments would still compile but wire fields to the wrong views.
   */
  private ComComplexItemDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bePresent, @NonNull TextView cargoInfoAmountDesc,
      @NonNull TextView createTimeDate, @NonNull TextView createTimeTime,
      @NonNull TextView deliveryCity, @NonNull TextView destinationCity,
      @NonNull TextView dispatchCode, @NonNull LinearLayout listItemLeft,
      @NonNull TextView msgTv, @NonNull TextView paymentDesc, @NonNull TextView shipMent,
      @NonNull TextView signReceive) {
    this.rootView = rootView;
    this.bePresent = bePresent;
    this.cargoInfoAmountDesc = cargoInfoAmountDesc;
    this.createTimeDate = createTimeDate;
    this.createTimeTime = createTimeTime;
    this.deliveryCity = deliveryCity;
    this.destinationCity = destinationCity;
    this.dispatchCode = dispatchCode;
    this.listItemLeft = listItemLeft;
    this.msgTv = msgTv;
    this.paymentDesc = paymentDesc;
    this.shipMent = shipMent;
    this.signReceive = signReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for building a detached row: no parent is used for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens only through the addView below, which adds
    // the root to parent directly.
    View root = inflater.inflate(R.layout.com_complex_item_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout for the final cast; the lookups search its subtree
   * through findViewById.
   */
  @NonNull
  public static ComComplexItemDispatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing view. For example,
    // with dispatchCode absent, the first six checks pass and the message names dispatchCode.
    missingId: {
      id = R.id.be_present;
      TextView bePresent = rootView.findViewById(id);
      if (bePresent == null) {
        break missingId;
      }

      id = R.id.cargoInfoAmountDesc;
      TextView cargoInfoAmountDesc = rootView.findViewById(id);
      if (cargoInfoAmountDesc == null) {
        break missingId;
      }

      id = R.id.createTime_date;
      TextView createTimeDate = rootView.findViewById(id);
      if (createTimeDate == null) {
        break missingId;
      }

      id = R.id.createTime_time;
      TextView createTimeTime = rootView.findViewById(id);
      if (createTimeTime == null) {
        break missingId;
      }

      id = R.id.deliveryCity;
      TextView deliveryCity = rootView.findViewById(id);
      if (deliveryCity == null) {
        break missingId;
      }

      id = R.id.destinationCity;
      TextView destinationCity = rootView.findViewById(id);
      if (destinationCity == null) {
        break missingId;
      }

      id = R.id.dispatchCode;
      TextView dispatchCode = rootView.findViewById(id);
      if (dispatchCode == null) {
        break missingId;
      }

      // listItemLeft is the only lookup typed as a LinearLayout; a view with this id of another
      // type would fail at the implicit cast, not at the null check.
      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.paymentDesc;
      TextView paymentDesc = rootView.findViewById(id);
      if (paymentDesc == null) {
        break missingId;
      }

      id = R.id.ship_ment;
      TextView shipMent = rootView.findViewById(id);
      if (shipMent == null) {
        break missingId;
      }

      id = R.id.sign_receive;
      TextView signReceive = rootView.findViewById(id);
      if (signReceive == null) {
        break missingId;
      }

      return new ComComplexItemDispatchBinding((LinearLayout) rootView, bePresent,
          cargoInfoAmountDesc, createTimeDate, createTimeTime, deliveryCity, destinationCity,
          dispatchCode, listItemLeft, msgTv, paymentDesc, shipMent, signReceive);
    }
    // Built only after a break; the NullPointerException message ends with the resource name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
