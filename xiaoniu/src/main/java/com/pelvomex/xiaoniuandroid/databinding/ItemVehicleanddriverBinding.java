/*
 * Binds the item_vehicleanddriver layout, a LinearLayout root holding two NiuItem views,
 * driver_selector and vehicle_selector, exposed as driverSelector and vehicleSelector. All
 * creation goes through bind, which looks the two up in that order. It constructs the instance
 * only when both are found, so neither field is ever null on a returned object.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ItemVehicleanddriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem driverSelector;

  @NonNull
  public final NiuItem vehicleSelector;

  private ItemVehicleanddriverBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem driverSelector, @NonNull NiuItem vehicleSelector) {
    this.rootView = rootView;
    this.driverSelector = driverSelector;
    this.vehicleSelector = vehicleSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleanddriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleanddriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicleanddriver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleanddriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.driver_selector;
      // findViewById searches the root and all its descendants, so the NiuItem may sit at any
      // depth in the layout. The result is assigned to a NiuItem without a type check, so a view
      // of another type under this ID fails with ClassCastException.
      NiuItem driverSelector = rootView.findViewById(id);
      if (driverSelector == null) {
        break missingId;
      }

      id = R.id.vehicle_selector;
      NiuItem vehicleSelector = rootView.findViewById(id);
      if (vehicleSelector == null) {
        break missingId;
      }

      return new ItemVehicleanddriverBinding((LinearLayout) rootView, driverSelector,
          vehicleSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
