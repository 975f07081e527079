/*
 * Binds the listview_vehicletem_item row layout to typed fields. An inflate call builds the view
 * tree, and bind looks up the icon and the two text views by ID and keeps them with the root, so
 * callers skip repeated lookups. Both inflate overloads end in bind, so a binding exists only once
 * all three child views have been found.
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

public final class ListviewVehicletemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvVehicleTeamInfo;

  private ListviewVehicletemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCompanyName, @NonNull TextView tvVehicleTeamInfo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCompanyName = tvCompanyName;
    this.tvVehicleTeamInfo = tvVehicleTeamInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewVehicletemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewVehicletemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // in the next step, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listview_vehicletem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewVehicletemItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. The checks run icon, company name, then team info.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_vehicleTeam_info;
      TextView tvVehicleTeamInfo = (TextView) rootView.findViewById(id);
      if (tvVehicleTeamInfo == null) {
        break missingId;
      }

      return new ListviewVehicletemItemBinding((LinearLayout) rootView, ivIcon, tvCompanyName,
          tvVehicleTeamInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
