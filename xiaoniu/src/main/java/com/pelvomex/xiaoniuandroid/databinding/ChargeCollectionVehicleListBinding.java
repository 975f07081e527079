/*
 * Wraps the charge_collection_vehicle_list layout: a LinearLayout root with four required
 * TextViews, collectionMobile, collectionName, tvDel and vehicleCode. Callers inflate it through
 * an inflate overload or bind an existing view. Either way, bind performs the lookups in field
 * order. It then either returns a binding whose public final fields give direct access to the four
 * views or throws a NullPointerException naming the first ID it could not find.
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

public final class ChargeCollectionVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionMobile;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView vehicleCode;

  private ChargeCollectionVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionMobile, @NonNull TextView collectionName,
      @NonNull TextView tvDel, @NonNull TextView vehicleCode) {
    this.rootView = rootView;
    this.collectionMobile = collectionMobile;
    this.collectionName = collectionName;
    this.tvDel = tvDel;
    this.vehicleCode = vehicleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeCollectionVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeCollectionVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.charge_collection_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeCollectionVehicleListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the ID that triggered the
    // break.
    int id;
    missingId: {
      id = R.id.collection_mobile;
      TextView collectionMobile = rootView.findViewById(id);
      if (collectionMobile == null) {
        break missingId;
      }

      id = R.id.collection_name;
      TextView collectionName = rootView.findViewById(id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.vehicle_code;
      TextView vehicleCode = rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChargeCollectionVehicleListBinding((LinearLayout) rootView, collectionMobile,
          collectionName, tvDel, vehicleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
