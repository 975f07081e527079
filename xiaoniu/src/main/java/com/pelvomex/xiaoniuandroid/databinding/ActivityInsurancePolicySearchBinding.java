/*
 * Binds the views of the activity_insurance_policy_search layout to final fields: six NiuItem
 * rows, a LinearLayout back control and two buttons. Both inflate methods end in bind, which looks
 * up every child by ID before calling the private constructor. The first missing child stops bind
 * with an exception that names that view's ID, so a returned binding has no null fields.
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

public final class ActivityInsurancePolicySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Arrive;

  @NonNull
  public final NiuItem Depart;

  @NonNull
  public final NiuItem Driver;

  @NonNull
  public final NiuItem OrderStatus;

  @NonNull
  public final NiuItem OrderType;

  @NonNull
  public final NiuItem Vehicle;

  /**
   * Bound to a LinearLayout, not a Button, so click handling on it goes through the layout view.
   */
  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  /**
   * The first six parameters share the NiuItem type, and the last two the Button type, so a
   * swapped argument compiles silently; bind's argument order must mirror this list.
   */
  private ActivityInsurancePolicySearchBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem Arrive, @NonNull NiuItem Depart, @NonNull NiuItem Driver,
      @NonNull NiuItem OrderStatus, @NonNull NiuItem OrderType, @NonNull NiuItem Vehicle,
      @NonNull LinearLayout btnBackward, @NonNull Button btnClean, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.Arrive = Arrive;
    this.Depart = Depart;
    this.Driver = Driver;
    this.OrderStatus = OrderStatus;
    this.OrderType = OrderType;
    this.Vehicle = Vehicle;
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
  public static ActivityInsurancePolicySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancePolicySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching through the inflater would make it return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.activity_insurance_policy_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancePolicySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, leaving that view's ID in id for the error message.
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

      id = R.id.Driver;
      NiuItem Driver = rootView.findViewById(id);
      if (Driver == null) {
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

      id = R.id.Vehicle;
      NiuItem Vehicle = rootView.findViewById(id);
      if (Vehicle == null) {
        break missingId;
      }

      // The resource ID is btn_backward while the field is btnBackward; renaming the ID in the
      // layout needs the matching change here.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ActivityInsurancePolicySearchBinding((LinearLayout) rootView, Arrive, Depart,
          Driver, OrderStatus, OrderType, Vehicle, btnBackward, btnClean, btnCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
