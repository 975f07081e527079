/*
 * Binds the com_biz_vehicle_full_info layout, a LinearLayout root with one required TextView,
 * vehicleCode. Both inflate overloads hand the root to bind, which finds that single child by ID
 * before constructing the binding.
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

public final class ComBizVehicleFullInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vehicleCode;

  private ComBizVehicleFullInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vehicleCode) {
    this.rootView = rootView;
    this.vehicleCode = vehicleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizVehicleFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizVehicleFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the LinearLayout rather than the parent. A true
    // attachToParent requires a non-null parent for the later addView.
    View root = inflater.inflate(R.layout.com_biz_vehicle_full_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizVehicleFullInfoBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means vehicleCode was absent from the tree.
    // The resource name of that ID goes into the exception message.
    missingId: {
      id = R.id.vehicleCode;
      TextView vehicleCode = (TextView) rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      return new ComBizVehicleFullInfoBinding((LinearLayout) rootView, vehicleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
