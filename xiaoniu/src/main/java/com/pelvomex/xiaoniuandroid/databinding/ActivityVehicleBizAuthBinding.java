/*
 * Connects the activity_vehicle_biz_auth layout to typed fields: two NiuImageItem views, a
 * LinearLayout, a Button and a ReboundScrollView under a LinearLayout root. inflate produces the
 * tree and passes it to bind. bind looks each view up by ID and builds the binding only when all
 * five are found; otherwise it throws with the missing ID's name.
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
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityVehicleBizAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuImageItem VehicleFrontImg;

  @NonNull
  public final NiuImageItem VehicleLicenseImg;

  @NonNull
  public final LinearLayout authDesc;

  @NonNull
  public final Button btnBizAuth;

  @NonNull
  public final ReboundScrollView container;

  private ActivityVehicleBizAuthBinding(@NonNull LinearLayout rootView,
      @NonNull NiuImageItem VehicleFrontImg, @NonNull NiuImageItem VehicleLicenseImg,
      @NonNull LinearLayout authDesc, @NonNull Button btnBizAuth,
      @NonNull ReboundScrollView container) {
    this.rootView = rootView;
    this.VehicleFrontImg = VehicleFrontImg;
    this.VehicleLicenseImg = VehicleLicenseImg;
    this.authDesc = authDesc;
    this.btnBizAuth = btnBizAuth;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleBizAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBizAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than parent, while parent still
    // shapes the root's LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_biz_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBizAuthBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order below and stop at the first miss: with VehicleFrontImg found and
    // VehicleLicenseImg missing, id is R.id.VehicleLicenseImg at the break, and authDesc,
    // btnBizAuth and container are never searched for.
    missingId: {
      id = R.id.VehicleFrontImg;
      NiuImageItem VehicleFrontImg = rootView.findViewById(id);
      if (VehicleFrontImg == null) {
        break missingId;
      }

      id = R.id.VehicleLicenseImg;
      NiuImageItem VehicleLicenseImg = rootView.findViewById(id);
      if (VehicleLicenseImg == null) {
        break missingId;
      }

      id = R.id.authDesc;
      LinearLayout authDesc = rootView.findViewById(id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.btnBizAuth;
      Button btnBizAuth = rootView.findViewById(id);
      if (btnBizAuth == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityVehicleBizAuthBinding((LinearLayout) rootView, VehicleFrontImg,
          VehicleLicenseImg, authDesc, btnBizAuth, container);
    }
    // Turns the numeric ID left in id into its package:type/entry name, so the message ends in
    // ":id/" followed by the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
