/*
 * Gives typed access to the header_transprt layout, a LinearLayout whose two required children are
 * exposed as nested bindings instead of plain views. inflate builds the layout and passes the root
 * to bind. bind finds each nested root by id and hands it to that child's own bind method, so
 * callers reach the inner views one level down through btnActivityDriver and btnActivityVehicle.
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

public final class HeaderTransprtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComActivityDriverBinding btnActivityDriver;

  @NonNull
  public final ComActivityCarrierBinding btnActivityVehicle;

  private HeaderTransprtBinding(@NonNull LinearLayout rootView,
      @NonNull ComActivityDriverBinding btnActivityDriver,
      @NonNull ComActivityCarrierBinding btnActivityVehicle) {
    this.rootView = rootView;
    this.btnActivityDriver = btnActivityDriver;
    this.btnActivityVehicle = btnActivityVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTransprtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransprtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; adding the view to it is a separate step
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.header_transprt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTransprtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    missingId: {
      id = R.id.btn_activity_driver;
      View btnActivityDriver = rootView.findViewById(id);
      if (btnActivityDriver == null) {
        break missingId;
      }
      // The driver binding is built before the vehicle lookup runs, so the id check here covers
      // only the nested root, not the views inside it.
      ComActivityDriverBinding binding_btnActivityDriver = ComActivityDriverBinding.bind(btnActivityDriver);

      id = R.id.btn_activity_vehicle;
      View btnActivityVehicle = rootView.findViewById(id);
      if (btnActivityVehicle == null) {
        break missingId;
      }
      ComActivityCarrierBinding binding_btnActivityVehicle = ComActivityCarrierBinding.bind(btnActivityVehicle);

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new HeaderTransprtBinding((LinearLayout) rootView, binding_btnActivityDriver,
          binding_btnActivityVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
