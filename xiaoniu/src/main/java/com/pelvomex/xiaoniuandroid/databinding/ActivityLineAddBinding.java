/*
 * Binds the views of the activity_line_add layout to typed fields. inflate builds the view tree
 * from that resource and hands it to bind. bind looks up a button, a scroll container and ten
 * NiuItem rows by id and passes them to the private constructor. Every field then points into the
 * tree returned by getRoot and never changes. A lookup that finds nothing stops binding with a
 * NullPointerException naming the first absent view.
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

public final class ActivityLineAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem niArrive;

  @NonNull
  public final NiuItem niDeliveryMode;

  @NonNull
  public final NiuItem niDepart;

  @NonNull
  public final NiuItem niETA;

  @NonNull
  public final NiuItem niHeavyCargoUnitPrice;

  @NonNull
  public final NiuItem niHeavyLightCargo;

  @NonNull
  public final NiuItem niLightCargoUnitPrice;

  @NonNull
  public final NiuItem niPriceDescription;

  @NonNull
  public final NiuItem niTimeType;

  @NonNull
  public final NiuItem niTransportMode;

  private ActivityLineAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ReboundScrollView container, @NonNull NiuItem niArrive,
      @NonNull NiuItem niDeliveryMode, @NonNull NiuItem niDepart, @NonNull NiuItem niETA,
      @NonNull NiuItem niHeavyCargoUnitPrice, @NonNull NiuItem niHeavyLightCargo,
      @NonNull NiuItem niLightCargoUnitPrice, @NonNull NiuItem niPriceDescription,
      @NonNull NiuItem niTimeType, @NonNull NiuItem niTransportMode) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.container = container;
    this.niArrive = niArrive;
    this.niDeliveryMode = niDeliveryMode;
    this.niDepart = niDepart;
    this.niETA = niETA;
    this.niHeavyCargoUnitPrice = niHeavyCargoUnitPrice;
    this.niHeavyLightCargo = niHeavyLightCargo;
    this.niLightCargoUnitPrice = niLightCargoUnitPrice;
    this.niPriceDescription = niPriceDescription;
    this.niTimeType = niTimeType;
    this.niTransportMode = niTransportMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent,
    // which is the view bind expects. parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_line_add, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set and skips the return. The
    // lookups run in this fixed order, and only the first missing id is reported. Example: if
    // niETA is absent, the five lookups before it succeed and id stays R.id.niETA; that name
    // appears even when later views are missing too.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = (Button) rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.niArrive;
      NiuItem niArrive = (NiuItem) rootView.findViewById(id);
      if (niArrive == null) {
        break missingId;
      }

      id = R.id.niDeliveryMode;
      NiuItem niDeliveryMode = (NiuItem) rootView.findViewById(id);
      if (niDeliveryMode == null) {
        break missingId;
      }

      id = R.id.niDepart;
      NiuItem niDepart = (NiuItem) rootView.findViewById(id);
      if (niDepart == null) {
        break missingId;
      }

      id = R.id.niETA;
      NiuItem niETA = (NiuItem) rootView.findViewById(id);
      if (niETA == null) {
        break missingId;
      }

      id = R.id.niHeavyCargoUnitPrice;
      NiuItem niHeavyCargoUnitPrice = (NiuItem) rootView.findViewById(id);
      if (niHeavyCargoUnitPrice == null) {
        break missingId;
      }

      id = R.id.niHeavyLightCargo;
      NiuItem niHeavyLightCargo = (NiuItem) rootView.findViewById(id);
      if (niHeavyLightCargo == null) {
        break missingId;
      }

      id = R.id.niLightCargoUnitPrice;
      NiuItem niLightCargoUnitPrice = (NiuItem) rootView.findViewById(id);
      if (niLightCargoUnitPrice == null) {
        break missingId;
      }

      id = R.id.niPriceDescription;
      NiuItem niPriceDescription = (NiuItem) rootView.findViewById(id);
      if (niPriceDescription == null) {
        break missingId;
      }

      id = R.id.niTimeType;
      NiuItem niTimeType = (NiuItem) rootView.findViewById(id);
      if (niTimeType == null) {
        break missingId;
      }

      id = R.id.niTransportMode;
      NiuItem niTransportMode = (NiuItem) rootView.findViewById(id);
      if (niTransportMode == null) {
        break missingId;
      }

      // The root is cast only here, so a tree whose root is not a LinearLayout passes every lookup
      // and then fails with ClassCastException.
      return new ActivityLineAddBinding((LinearLayout) rootView, btnGo, container, niArrive,
          niDeliveryMode, niDepart, niETA, niHeavyCargoUnitPrice, niHeavyLightCargo,
          niLightCargoUnitPrice, niPriceDescription, niTimeType, niTransportMode);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows, for example, id/niETA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
