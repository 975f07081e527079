/*
 * Binds R.layout.common_address_search: a LinearLayout root with start and end NiuItem views, an
 * ImageView, and three LinearLayout containers. inflate builds the tree and passes its root to
 * bind. bind looks up all six children by ID and returns a binding only if every one is found;
 * otherwise it throws, naming the first missing ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class CommonAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the exact capitalisation of its layout ID, R.id.ConsignorLayout1.
   */
  @NonNull
  public final LinearLayout ConsignorLayout1;

  @NonNull
  public final LinearLayout ConsignorLayout2;

  @NonNull
  public final ImageView btnSwitchoverImageBtn;

  @NonNull
  public final LinearLayout commonAddressLl;

  @NonNull
  public final NiuItem endAddress;

  @NonNull
  public final NiuItem startAddress;

  private CommonAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ConsignorLayout1, @NonNull LinearLayout ConsignorLayout2,
      @NonNull ImageView btnSwitchoverImageBtn, @NonNull LinearLayout commonAddressLl,
      @NonNull NiuItem endAddress, @NonNull NiuItem startAddress) {
    this.rootView = rootView;
    this.ConsignorLayout1 = ConsignorLayout1;
    this.ConsignorLayout2 = ConsignorLayout2;
    this.btnSwitchoverImageBtn = btnSwitchoverImageBtn;
    this.commonAddressLl = commonAddressLl;
    this.endAddress = endAddress;
    this.startAddress = startAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating without attaching.
   */
  @NonNull
  public static CommonAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ConsignorLayout1, ConsignorLayout2, btn_switchover_image_btn,
   * common_Address_ll, end_address, start_address. If both address items are missing, end_address
   * is the one named.
   */
  @NonNull
  public static CommonAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ConsignorLayout1;
      LinearLayout ConsignorLayout1 = rootView.findViewById(id);
      if (ConsignorLayout1 == null) {
        break missingId;
      }

      id = R.id.ConsignorLayout2;
      LinearLayout ConsignorLayout2 = rootView.findViewById(id);
      if (ConsignorLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_switchover_image_btn;
      ImageView btnSwitchoverImageBtn = rootView.findViewById(id);
      if (btnSwitchoverImageBtn == null) {
        break missingId;
      }

      id = R.id.common_Address_ll;
      LinearLayout commonAddressLl = rootView.findViewById(id);
      if (commonAddressLl == null) {
        break missingId;
      }

      id = R.id.end_address;
      // The generic findViewById result is cast to NiuItem on assignment, so a view with this ID
      // of another class throws ClassCastException rather than breaking.
      NiuItem endAddress = rootView.findViewById(id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.start_address;
      NiuItem startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of the wrong
      // type fails here with ClassCastException.
      return new CommonAddressSearchBinding((LinearLayout) rootView, ConsignorLayout1,
          ConsignorLayout2, btnSwitchoverImageBtn, commonAddressLl, endAddress, startAddress);
    }
    // Reached only through a break; the failed ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
