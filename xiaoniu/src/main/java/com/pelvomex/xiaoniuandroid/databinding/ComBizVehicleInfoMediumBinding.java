/*
 * Binds the com_biz_vehicle_info_medium layout, a LinearLayout root with three required TextViews:
 * length, tonnage and type. Inflating hands the root to bind, which resolves those children by ID
 * in a fixed order and constructs the binding only when all are present.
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

public final class ComBizVehicleInfoMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView tonnage;

  @NonNull
  public final TextView type;

  private ComBizVehicleInfoMediumBinding(@NonNull LinearLayout rootView, @NonNull TextView length,
      @NonNull TextView tonnage, @NonNull TextView type) {
    this.rootView = rootView;
    this.length = length;
    this.tonnage = tonnage;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizVehicleInfoMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizVehicleInfoMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root rather than the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.com_biz_vehicle_info_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizVehicleInfoMediumBinding bind(@NonNull View rootView) {
    int id;
    // The same IDs as in ComBizVehicleInfoBinding are searched, and only the layout differs. The
    // first ID not found stays in id. For example, a tree missing tonnage reports tonnage, and
    // type is never searched.
    missingId: {
      id = R.id.length;
      TextView length = (TextView) rootView.findViewById(id);
      if (length == null) {
        break missingId;
      }

      id = R.id.tonnage;
      TextView tonnage = (TextView) rootView.findViewById(id);
      if (tonnage == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ComBizVehicleInfoMediumBinding((LinearLayout) rootView, length, tonnage, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
