/*
 * Binds the oil_gas_item layout, a LinearLayout root with five TextViews for address, supplier
 * name, distance, price and status, so a list row can be filled by setting text on typed fields.
 * Callers either inflate a new row or call bind on an existing view, and both paths end in bind.
 * bind finds each TextView by ID and constructs the binding only once all five are present.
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

/**
 * 油气站
 */
public final class OilGasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView companySupplyName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView oilGasPrice;

  @NonNull
  public final TextView status;

  private OilGasItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView companySupplyName, @NonNull TextView distance,
      @NonNull TextView oilGasPrice, @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.companySupplyName = companySupplyName;
    this.distance = distance;
    this.oilGasPrice = oilGasPrice;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilGasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilGasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflated root reaches bind; inflating with attach
    // set to true would return parent instead.
    View root = inflater.inflate(R.layout.oil_gas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilGasItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup ends the block. For example, a layout lacking oilGasPrice fails after
    // address, companySupplyName and distance are found, and the message names oilGasPrice.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.companySupplyName;
      TextView companySupplyName = rootView.findViewById(id);
      if (companySupplyName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.oilGasPrice;
      TextView oilGasPrice = rootView.findViewById(id);
      if (oilGasPrice == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new OilGasItemBinding((LinearLayout) rootView, address, companySupplyName, distance,
          oilGasPrice, status);
    }
    // The numeric id is turned into its package:type/entry resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
