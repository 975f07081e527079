/*
 * Binds the com_biz_vehicle_full_info_medium layout, a LinearLayout root with one required
 * TextView, vehicleCode. The inflate overloads create the tree and pass it to bind, which resolves
 * that child and builds the binding.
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

public final class ComBizVehicleFullInfoMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vehicleCode;

  private ComBizVehicleFullInfoMediumBinding(@NonNull LinearLayout rootView,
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
  public static ComBizVehicleFullInfoMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizVehicleFullInfoMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the LinearLayout rather than the parent. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.com_biz_vehicle_full_info_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizVehicleFullInfoMediumBinding bind(@NonNull View rootView) {
    int id;
    // The lookup uses the same R.id.vehicleCode as ComBizVehicleFullInfoBinding, and only the
    // inflated layout differs. With just one lookup, any break here reports vehicleCode.
    missingId: {
      id = R.id.vehicleCode;
      TextView vehicleCode = (TextView) rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      return new ComBizVehicleFullInfoMediumBinding((LinearLayout) rootView, vehicleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
