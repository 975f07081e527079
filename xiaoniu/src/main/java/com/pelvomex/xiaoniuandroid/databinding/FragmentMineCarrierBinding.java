/*
 * Binds the fragment_mine_carrier layout to typed fields. inflate loads the layout and hands its
 * root to bind. bind looks up ten child views by id, wraps each one in the binding type of its
 * included layout, and passes them with the root to the private constructor. The lookups run in a
 * fixed order and stop at the first id that is not found, which becomes a NullPointerException
 * naming that id. Once an instance exists, every field is final and non-null, so callers reach the
 * header and entry views with no further lookups.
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

/**
 * Holds the root LinearLayout and one nested binding per included view; instances come only from
 * bind, because the constructor is private.
 */
public final class FragmentMineCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleBinding appMineHeader;

  @NonNull
  public final ComActivityAccountBinding btnActivityAccount;

  @NonNull
  public final ComActivityDispatchBinding btnActivityDispatch;

  @NonNull
  public final ComActivityDriverBinding btnActivityDriver;

  /**
   * The field is named after the btn_activity_follow id, but bind builds a ComActivityTraceBinding
   * for that view.
   */
  @NonNull
  public final ComActivityTraceBinding btnActivityFollow;

  @NonNull
  public final ComActivityMessageBinding btnActivityMessage;

  /**
   * The name follows the btn_activity_niushop id, while the type is ComActivityNiudunBinding.
   */
  @NonNull
  public final ComActivityNiudunBinding btnActivityNiushop;

  @NonNull
  public final ComActivityOrderBinding btnActivityOrder;

  @NonNull
  public final ComBizUcBinding btnActivityUc;

  @NonNull
  public final ComActivityCarrierBinding btnActivityVehicle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument really is non-null as
   * annotated.
   */
  private FragmentMineCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleBinding appMineHeader, @NonNull ComActivityAccountBinding btnActivityAccount,
      @NonNull ComActivityDispatchBinding btnActivityDispatch,
      @NonNull ComActivityDriverBinding btnActivityDriver,
      @NonNull ComActivityTraceBinding btnActivityFollow,
      @NonNull ComActivityMessageBinding btnActivityMessage,
      @NonNull ComActivityNiudunBinding btnActivityNiushop,
      @NonNull ComActivityOrderBinding btnActivityOrder, @NonNull ComBizUcBinding btnActivityUc,
      @NonNull ComActivityCarrierBinding btnActivityVehicle) {
    this.rootView = rootView;
    this.appMineHeader = appMineHeader;
    this.btnActivityAccount = btnActivityAccount;
    this.btnActivityDispatch = btnActivityDispatch;
    this.btnActivityDriver = btnActivityDriver;
    this.btnActivityFollow = btnActivityFollow;
    this.btnActivityMessage = btnActivityMessage;
    this.btnActivityNiushop = btnActivityNiushop;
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
  public static FragmentMineCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params for the root without adding it.
    // Attaching is then done by hand, and bind runs on the root either way. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCarrierBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out to the throw below, and id still holds the id that was being
    // looked up at that moment. The only normal exit from the block is the return at its end.
    missingId: {
      id = R.id.app_mine_header;
      View appMineHeader = rootView.findViewById(id);
      if (appMineHeader == null) {
        break missingId;
      }
      HeaderTitleBinding binding_appMineHeader = HeaderTitleBinding.bind(appMineHeader);

      id = R.id.btn_activity_account;
      View btnActivityAccount = rootView.findViewById(id);
      if (btnActivityAccount == null) {
        break missingId;
      }
      ComActivityAccountBinding binding_btnActivityAccount = ComActivityAccountBinding.bind(btnActivityAccount);

      // Checks stop at the first gap. If btn_activity_dispatch and btn_activity_order are both
      // absent, the break here fires first, so the message names dispatch and order is never
      // looked up.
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
      ComActivityTraceBinding binding_btnActivityFollow = ComActivityTraceBinding.bind(btnActivityFollow);

      id = R.id.btn_activity_message;
      View btnActivityMessage = rootView.findViewById(id);
      if (btnActivityMessage == null) {
        break missingId;
      }
      ComActivityMessageBinding binding_btnActivityMessage = ComActivityMessageBinding.bind(btnActivityMessage);

      id = R.id.btn_activity_niushop;
      View btnActivityNiushop = rootView.findViewById(id);
      if (btnActivityNiushop == null) {
        break missingId;
      }
      ComActivityNiudunBinding binding_btnActivityNiushop = ComActivityNiudunBinding.bind(btnActivityNiushop);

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
      ComActivityCarrierBinding binding_btnActivityVehicle = ComActivityCarrierBinding.bind(btnActivityVehicle);

      // The cast assumes the layout root is a LinearLayout. A root of another type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentMineCarrierBinding((LinearLayout) rootView, binding_appMineHeader,
          binding_btnActivityAccount, binding_btnActivityDispatch, binding_btnActivityDriver,
          binding_btnActivityFollow, binding_btnActivityMessage, binding_btnActivityNiushop,
          binding_btnActivityOrder, binding_btnActivityUc, binding_btnActivityVehicle);
    }
    // getResourceName returns the id in package:type/entry form, ending in id/btn_activity_uc when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
