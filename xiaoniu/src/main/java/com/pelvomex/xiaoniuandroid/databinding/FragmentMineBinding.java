/*
 * Binds the mine layout, whose nine id'd children are each wrapped in their own binding. bind
 * finds every one as a plain View and immediately wraps it with the matching binding class, so
 * callers reach the inner widgets through fields such as btnActivityOrder. inflate produces the
 * tree from R.layout.fragment_mine and then delegates to bind. The lookups run in field order and
 * stop at the first missing id, which is reported in a NullPointerException by resource name.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleBinding appMineHeader;

  @NonNull
  public final ComActivityCentreBinding btnActivityCentre;

  @NonNull
  public final ComActivityDispatchBinding btnActivityDispatch;

  @NonNull
  public final ComActivityDriverBinding btnActivityDriver;

  /**
   * The binding class differs from the field name: btn_activity_follow is wrapped as
   * ComActivityTraceBinding, just as btnActivityUc uses ComBizUcBinding and btnActivityVehicle
   * uses ComActivityCarrierBinding.
   */
  @NonNull
  public final ComActivityTraceBinding btnActivityFollow;

  @NonNull
  public final ComActivityMessageBinding btnActivityMessage;

  @NonNull
  public final ComActivityOrderBinding btnActivityOrder;

  @NonNull
  public final ComBizUcBinding btnActivityUc;

  @NonNull
  public final ComActivityCarrierBinding btnActivityVehicle;

  /**
   * Private; bind is the only caller, and it passes only wrappers it has already built.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleBinding appMineHeader, @NonNull ComActivityCentreBinding btnActivityCentre,
      @NonNull ComActivityDispatchBinding btnActivityDispatch,
      @NonNull ComActivityDriverBinding btnActivityDriver,
      @NonNull ComActivityTraceBinding btnActivityFollow,
      @NonNull ComActivityMessageBinding btnActivityMessage,
      @NonNull ComActivityOrderBinding btnActivityOrder, @NonNull ComBizUcBinding btnActivityUc,
      @NonNull ComActivityCarrierBinding btnActivityVehicle) {
    this.rootView = rootView;
    this.appMineHeader = appMineHeader;
    this.btnActivityCentre = btnActivityCentre;
    this.btnActivityDispatch = btnActivityDispatch;
    this.btnActivityDriver = btnActivityDriver;
    this.btnActivityFollow = btnActivityFollow;
    this.btnActivityMessage = btnActivityMessage;
    this.btnActivityOrder = btnActivityOrder;
    this.btnActivityUc = btnActivityUc;
    this.btnActivityVehicle = btnActivityVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Example: if btn_activity_driver is missing, the header, centre and dispatch bindings are
    // already built when the break fires. They are discarded, and the exception names
    // R.id.btn_activity_driver.
    missingId: {
      id = R.id.app_mine_header;
      View appMineHeader = rootView.findViewById(id);
      if (appMineHeader == null) {
        break missingId;
      }
      HeaderTitleBinding binding_appMineHeader = HeaderTitleBinding.bind(appMineHeader);

      id = R.id.btn_activity_centre;
      // Each child is fetched as a plain View because its concrete type matters only to the nested
      // bind.
      View btnActivityCentre = rootView.findViewById(id);
      if (btnActivityCentre == null) {
        break missingId;
      }
      ComActivityCentreBinding binding_btnActivityCentre = ComActivityCentreBinding.bind(btnActivityCentre);

      id = R.id.btn_activity_dispatch;
      View btnActivityDispatch = rootView.findViewById(id);
      if (btnActivityDispatch == null) {
        break missingId;
      }
      ComActivityDispatchBinding binding_btnActivityDispatch = ComActivityDispatchBinding.bind(btnActivityDispatch);

      id = R.id.btn_activity_driver;
      View btnActivityDriver = rootView.findViewById(id);
      if (btnActivityDriver == null) {
        break missingId;
      }
      ComActivityDriverBinding binding_btnActivityDriver = ComActivityDriverBinding.bind(btnActivityDriver);

      id = R.id.btn_activity_follow;
      View btnActivityFollow = rootView.findViewById(id);
      if (btnActivityFollow == null) {
        break missingId;
      }
      // The follow id is wrapped with the trace binding class, so code that looks for this child
      // by id must use ComActivityTraceBinding.
      ComActivityTraceBinding binding_btnActivityFollow = ComActivityTraceBinding.bind(btnActivityFollow);

      id = R.id.btn_activity_message;
      View btnActivityMessage = rootView.findViewById(id);
      if (btnActivityMessage == null) {
        break missingId;
      }
      ComActivityMessageBinding binding_btnActivityMessage = ComActivityMessageBinding.bind(btnActivityMessage);

      id = R.id.btn_activity_order;
      View btnActivityOrder = rootView.findViewById(id);
      if (btnActivityOrder == null) {
        break missingId;
      }
      ComActivityOrderBinding binding_btnActivityOrder = ComActivityOrderBinding.bind(btnActivityOrder);

      id = R.id.btn_activity_uc;
      View btnActivityUc = rootView.findViewById(id);
      if (btnActivityUc == null) {
        break missingId;
      }
      ComBizUcBinding binding_btnActivityUc = ComBizUcBinding.bind(btnActivityUc);

      id = R.id.btn_activity_vehicle;
      View btnActivityVehicle = rootView.findViewById(id);
      if (btnActivityVehicle == null) {
        break missingId;
      }
      // The last lookup, btn_activity_vehicle, is wrapped as ComActivityCarrierBinding.
      ComActivityCarrierBinding binding_btnActivityVehicle = ComActivityCarrierBinding.bind(btnActivityVehicle);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentMineBinding((LinearLayout) rootView, binding_appMineHeader,
          binding_btnActivityCentre, binding_btnActivityDispatch, binding_btnActivityDriver,
          binding_btnActivityFollow, binding_btnActivityMessage, binding_btnActivityOrder,
          binding_btnActivityUc, binding_btnActivityVehicle);
    }
    // Reached only via a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
