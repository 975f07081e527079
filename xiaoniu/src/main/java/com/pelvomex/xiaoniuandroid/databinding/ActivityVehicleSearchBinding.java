/*
 * Binds the activity_vehicle_search layout: nine NiuItem views, two LinearLayout groups, a
 * LinearLayout back control, clear and commit buttons and a ReboundScrollView. inflate creates the
 * view tree and passes it to bind, which resolves the fifteen child views one after another and
 * stores them in public final fields through the private constructor. Because that constructor is
 * reachable only from bind, a binding exists only when every lookup returned a view.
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
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityVehicleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids exactly, including the leading capitals on CarConditions,
   * ShipZone, VehicleMode and the like.
   */
  @NonNull
  public final LinearLayout CarConditions;

  @NonNull
  public final NiuItem CarLength;

  @NonNull
  public final NiuItem CarTone;

  @NonNull
  public final NiuItem CarType;

  @NonNull
  public final LinearLayout ShipConditions;

  @NonNull
  public final NiuItem ShipTone;

  @NonNull
  public final NiuItem ShipType;

  @NonNull
  public final NiuItem ShipZone;

  @NonNull
  public final NiuItem VehicleMode;

  /**
   * Typed as LinearLayout rather than Button, so only View and ViewGroup methods are available on
   * it.
   */
  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem locationCity;

  @NonNull
  public final NiuItem toCity;

  /**
   * Parameters arrive in the same order as the lookups in bind; the nine NiuItem arguments share a
   * type, so swapping two would still compile but wire the wrong views.
   */
  private ActivityVehicleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout CarConditions, @NonNull NiuItem CarLength, @NonNull NiuItem CarTone,
      @NonNull NiuItem CarType, @NonNull LinearLayout ShipConditions, @NonNull NiuItem ShipTone,
      @NonNull NiuItem ShipType, @NonNull NiuItem ShipZone, @NonNull NiuItem VehicleMode,
      @NonNull LinearLayout btnBackward, @NonNull Button btnClean, @NonNull Button btnCommit,
      @NonNull ReboundScrollView container, @NonNull NiuItem locationCity,
      @NonNull NiuItem toCity) {
    this.rootView = rootView;
    this.CarConditions = CarConditions;
    this.CarLength = CarLength;
    this.CarTone = CarTone;
    this.CarType = CarType;
    this.ShipConditions = ShipConditions;
    this.ShipTone = ShipTone;
    this.ShipType = ShipType;
    this.ShipZone = ShipZone;
    this.VehicleMode = VehicleMode;
    this.btnBackward = btnBackward;
    this.btnClean = btnClean;
    this.btnCommit = btnCommit;
    this.container = container;
    this.locationCity = locationCity;
    this.toCity = toCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is a separate step, and a true
    // attachToParent requires a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.activity_vehicle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: if both CarTone and toCity are absent, the break after
    // CarTone leaves id at R.id.CarTone, so the exception names CarTone and toCity is never
    // checked.
    missingId: {
      id = R.id.CarConditions;
      // Each cast assumes the view with this id has the declared type; a view of another type
      // under the same id makes the cast throw ClassCastException instead of reporting a missing
      // id.
      LinearLayout CarConditions = (LinearLayout) rootView.findViewById(id);
      if (CarConditions == null) {
        break missingId;
      }

      id = R.id.CarLength;
      NiuItem CarLength = (NiuItem) rootView.findViewById(id);
      if (CarLength == null) {
        break missingId;
      }

      id = R.id.CarTone;
      NiuItem CarTone = (NiuItem) rootView.findViewById(id);
      if (CarTone == null) {
        break missingId;
      }

      id = R.id.CarType;
      NiuItem CarType = (NiuItem) rootView.findViewById(id);
      if (CarType == null) {
        break missingId;
      }

      id = R.id.ShipConditions;
      LinearLayout ShipConditions = (LinearLayout) rootView.findViewById(id);
      if (ShipConditions == null) {
        break missingId;
      }

      id = R.id.ShipTone;
      NiuItem ShipTone = (NiuItem) rootView.findViewById(id);
      if (ShipTone == null) {
        break missingId;
      }

      id = R.id.ShipType;
      NiuItem ShipType = (NiuItem) rootView.findViewById(id);
      if (ShipType == null) {
        break missingId;
      }

      id = R.id.ShipZone;
      NiuItem ShipZone = (NiuItem) rootView.findViewById(id);
      if (ShipZone == null) {
        break missingId;
      }

      id = R.id.VehicleMode;
      NiuItem VehicleMode = (NiuItem) rootView.findViewById(id);
      if (VehicleMode == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      LinearLayout btnBackward = (LinearLayout) rootView.findViewById(id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnClean;
      Button btnClean = (Button) rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // The id container is also used in the team add and team detail layouts; the search is
      // confined to rootView's tree, so those do not interfere.
      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.locationCity;
      NiuItem locationCity = (NiuItem) rootView.findViewById(id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.toCity;
      NiuItem toCity = (NiuItem) rootView.findViewById(id);
      if (toCity == null) {
        break missingId;
      }

      return new ActivityVehicleSearchBinding((LinearLayout) rootView, CarConditions, CarLength,
          CarTone, CarType, ShipConditions, ShipTone, ShipType, ShipZone, VehicleMode, btnBackward,
          btnClean, btnCommit, container, locationCity, toCity);
    }
    // getResourceName gives the full package:type/entry name, so a failed btnCommit lookup yields
    // a message ending in id/btnCommit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
