/*
 * Binds the order search form's layout, which has four NiuItem criteria rows, a back control and
 * two buttons. The inflate overloads load the layout and delegate to bind. bind looks each view up
 * by id in declaration order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Only a complete set of views produces an instance, and its fields never
 * change afterwards.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Arrive;

  @NonNull
  public final NiuItem Depart;

  @NonNull
  public final NiuItem OrderStatus;

  @NonNull
  public final NiuItem OrderType;

  /**
   * btnBackward is a LinearLayout in this layout, unlike the two Button fields, so only View and
   * LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Callers rely on that
   * when they use these fields without null checks.
   */
  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Arrive,
      @NonNull NiuItem Depart, @NonNull NiuItem OrderStatus, @NonNull NiuItem OrderType,
      @NonNull LinearLayout btnBackward, @NonNull Button btnClean, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.Arrive = Arrive;
    this.Depart = Depart;
    this.OrderStatus = OrderStatus;
    this.OrderType = OrderType;
    this.btnBackward = btnBackward;
    this.btnClean = btnClean;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here even when attachToParent is true. The root returned is
    // therefore this layout, which bind needs, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. With Arrive and Depart present but OrderStatus absent,
      // the break happens while id is R.id.OrderStatus, and OrderType and the buttons are never
      // looked up.
      id = R.id.Arrive;
      NiuItem Arrive = rootView.findViewById(id);
      if (Arrive == null) {
        break missingId;
      }

      id = R.id.Depart;
      NiuItem Depart = rootView.findViewById(id);
      if (Depart == null) {
        break missingId;
      }

      id = R.id.OrderStatus;
      NiuItem OrderStatus = rootView.findViewById(id);
      if (OrderStatus == null) {
        break missingId;
      }

      id = R.id.OrderType;
      NiuItem OrderType = rootView.findViewById(id);
      if (OrderType == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      LinearLayout btnBackward = rootView.findViewById(id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnClean;
      Button btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      return new ActivityOrderSearchBinding((LinearLayout) rootView, Arrive, Depart, OrderStatus,
          OrderType, btnBackward, btnClean, btnCommit);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
