/*
 * Binds the carrier activity layout: an icon, the vehicle_tv text view, and a go_detail section
 * wrapped in ComBizGoDetailBinding. Both inflate methods end in bind, which checks activity_icon,
 * go_detail and vehicle_tv in that order and builds the holder only when all three are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComActivityCarrierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  @NonNull
  public final TextView vehicleTv;

  /**
   * Private; bind passes in only views it has already found.
   */
  private ComActivityCarrierBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull ComBizGoDetailBinding goDetail,
      @NonNull TextView vehicleTv) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.goDetail = goDetail;
    this.vehicleTv = vehicleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.com_activity_carrier, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityCarrierBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      // Done before vehicle_tv is checked, so if vehicle_tv is absent the nested binding is
      // discarded and the error names vehicle_tv.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      id = R.id.vehicle_tv;
      TextView vehicleTv = rootView.findViewById(id);
      if (vehicleTv == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; otherwise this cast fails after all lookups have
      // passed.
      return new ComActivityCarrierBinding((RelativeLayout) rootView, activityIcon,
          binding_goDetail, vehicleTv);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
