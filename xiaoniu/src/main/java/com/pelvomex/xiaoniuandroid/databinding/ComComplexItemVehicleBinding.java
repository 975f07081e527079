/*
 * Binds the com_complex_item_vehicle layout to ten typed views under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up each id in a fixed order and passes
 * the results to the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id, so a returned binding holds only non-null references.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter, matching the CertificationImg id that bind looks
   * up.
   */
  @NonNull
  public final ImageView CertificationImg;

  /**
   * Declared as a TextView even though its id is card_iv; bind assigns it without a cast, so the
   * layout must really hold a TextView under that id.
   */
  @NonNull
  public final TextView cardIv;

  @NonNull
  public final TextView cityArray;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final ImageView shijiaoImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView vehicleCode;

  @NonNull
  public final LinearLayout vehicleLl;

  /**
   * Private, so instances exist only through bind, after every reference has passed its null
   * check.
   */
  private ComComplexItemVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CertificationImg, @NonNull TextView cardIv, @NonNull TextView cityArray,
      @NonNull LinearLayout listItemLeft, @NonNull TextView locationCity,
      @NonNull ImageView portraitPhoto, @NonNull ImageView shijiaoImg, @NonNull TextView statusTv,
      @NonNull TextView vehicleCode, @NonNull LinearLayout vehicleLl) {
    this.rootView = rootView;
    this.CertificationImg = CertificationImg;
    this.cardIv = cardIv;
    this.cityArray = cityArray;
    this.listItemLeft = listItemLeft;
    this.locationCity = locationCity;
    this.portraitPhoto = portraitPhoto;
    this.shijiaoImg = shijiaoImg;
    this.statusTv = statusTv;
    this.vehicleCode = vehicleCode;
    this.vehicleLl = vehicleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the result is the layout's own root, which bind expects; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.com_complex_item_vehicle, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    // After a break, id holds the first absent view in the order written; for example, with both
    // status_tv and vehicle_ll missing, only status_tv is named.
    missingId: {
      id = R.id.CertificationImg;
      ImageView CertificationImg = rootView.findViewById(id);
      if (CertificationImg == null) {
        break missingId;
      }

      id = R.id.card_iv;
      TextView cardIv = rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cityArray;
      TextView cityArray = rootView.findViewById(id);
      if (cityArray == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.locationCity;
      TextView locationCity = rootView.findViewById(id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.shijiao_img;
      ImageView shijiaoImg = rootView.findViewById(id);
      if (shijiaoImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.vehicleCode;
      TextView vehicleCode = rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      id = R.id.vehicle_ll;
      LinearLayout vehicleLl = rootView.findViewById(id);
      if (vehicleLl == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ComComplexItemVehicleBinding((LinearLayout) rootView, CertificationImg, cardIv,
          cityArray, listItemLeft, locationCity, portraitPhoto, shijiaoImg, statusTv, vehicleCode,
          vehicleLl);
    }
    // Gives the id in package:type/entry form, for example a message ending in id/shijiao_img when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
