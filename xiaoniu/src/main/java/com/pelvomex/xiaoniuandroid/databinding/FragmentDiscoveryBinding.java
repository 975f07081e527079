/*
 * Binds the fragment_discovery layout, whose LinearLayout root holds a header and five entries
 * that are all included layouts. bind looks up each one by id in a fixed order and wraps the found
 * view in the matching nested binding. It passes those six bindings to the private constructor, so
 * callers reach inner views only through the nested fields. If any id is absent, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleBinding appDiscoveryHeader;

  /**
   * Each of the five btnActivity fields holds a nested binding, not a View, so code that needs the
   * included view itself has to go through that binding.
   */
  @NonNull
  public final ComActivityAutoPartsBinding btnActivityAutoParts;

  @NonNull
  public final ComActivityGasStationBinding btnActivityGasStation;

  @NonNull
  public final ComActivityLogisticsParkBinding btnActivityLogisticsPark;

  @NonNull
  public final ComActivityParkingLotBinding btnActivityParkingLot;

  @NonNull
  public final ComActivityQrCodeBinding btnActivityQrCode;

  private FragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleBinding appDiscoveryHeader,
      @NonNull ComActivityAutoPartsBinding btnActivityAutoParts,
      @NonNull ComActivityGasStationBinding btnActivityGasStation,
      @NonNull ComActivityLogisticsParkBinding btnActivityLogisticsPark,
      @NonNull ComActivityParkingLotBinding btnActivityParkingLot,
      @NonNull ComActivityQrCodeBinding btnActivityQrCode) {
    this.rootView = rootView;
    this.appDiscoveryHeader = appDiscoveryHeader;
    this.btnActivityAutoParts = btnActivityAutoParts;
    this.btnActivityGasStation = btnActivityGasStation;
    this.btnActivityLogisticsPark = btnActivityLogisticsPark;
    this.btnActivityParkingLot = btnActivityParkingLot;
    this.btnActivityQrCode = btnActivityQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_discovery_header;
      // These are plain View lookups, because only the nested bind below needs the included
      // layout's concrete root type.
      View appDiscoveryHeader = rootView.findViewById(R.id.app_discovery_header);
      if (appDiscoveryHeader == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so an exception it raises stops the sequence
      // before the next id is checked. The missing-id message here covers only views absent from
      // this layout's own tree.
      HeaderTitleBinding binding_appDiscoveryHeader = HeaderTitleBinding.bind(appDiscoveryHeader);

      id = R.id.btn_activity_auto_parts;
      View btnActivityAutoParts = rootView.findViewById(R.id.btn_activity_auto_parts);
      if (btnActivityAutoParts == null) {
        break missingId;
      }
      ComActivityAutoPartsBinding binding_btnActivityAutoParts = ComActivityAutoPartsBinding.bind(btnActivityAutoParts);

      id = R.id.btn_activity_gas_station;
      View btnActivityGasStation = rootView.findViewById(R.id.btn_activity_gas_station);
      if (btnActivityGasStation == null) {
        break missingId;
      }
      ComActivityGasStationBinding binding_btnActivityGasStation = ComActivityGasStationBinding.bind(btnActivityGasStation);

      id = R.id.btn_activity_logistics_park;
      View btnActivityLogisticsPark = rootView.findViewById(R.id.btn_activity_logistics_park);
      if (btnActivityLogisticsPark == null) {
        break missingId;
      }
      ComActivityLogisticsParkBinding binding_btnActivityLogisticsPark = ComActivityLogisticsParkBinding.bind(btnActivityLogisticsPark);

      id = R.id.btn_activity_parking_lot;
      View btnActivityParkingLot = rootView.findViewById(R.id.btn_activity_parking_lot);
      if (btnActivityParkingLot == null) {
        break missingId;
      }
      ComActivityParkingLotBinding binding_btnActivityParkingLot = ComActivityParkingLotBinding.bind(btnActivityParkingLot);

      // This is the last of six checks. For example, with the first five present and
      // btn_activity_qr_code absent, id holds R.id.btn_activity_qr_code when the break fires, so
      // the message ends with that entry's full resource name.
      id = R.id.btn_activity_qr_code;
      View btnActivityQrCode = rootView.findViewById(R.id.btn_activity_qr_code);
      if (btnActivityQrCode == null) {
        break missingId;
      }
      ComActivityQrCodeBinding binding_btnActivityQrCode = ComActivityQrCodeBinding.bind(btnActivityQrCode);

      // The constructor arguments follow field order, and all six are the nested bindings built
      // above, never the raw views.
      return new FragmentDiscoveryBinding((LinearLayout) rootView, binding_appDiscoveryHeader,
          binding_btnActivityAutoParts, binding_btnActivityGasStation,
          binding_btnActivityLogisticsPark, binding_btnActivityParkingLot, binding_btnActivityQrCode);
    }
    // getResourceName yields the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
