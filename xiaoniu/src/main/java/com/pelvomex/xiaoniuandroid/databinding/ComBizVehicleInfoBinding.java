/*
 * Binds the com_biz_vehicle_info layout, a LinearLayout root with three required TextViews:
 * length, tonnage and type. Either inflate overload builds the tree and passes it to bind. bind
 * finds the three children by ID and creates the binding only if every one exists.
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

public final class ComBizVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView tonnage;

  @NonNull
  public final TextView type;

  private ComBizVehicleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView length,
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
  public static ComBizVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root instead of the parent, which
    // bind casts. attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.com_biz_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run length, tonnage, type, and each sets id first. If length and tonnage are
    // found but type is not, id is R.id.type at the break and the message names type.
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

      // A root that is not a LinearLayout fails here with ClassCastException, even when all three
      // children were found.
      return new ComBizVehicleInfoBinding((LinearLayout) rootView, length, tonnage, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
