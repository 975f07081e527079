/*
 * Binds the fragment_mine_carrier_natural layout. inflate loads it and calls bind, which finds
 * nine child views by id in a fixed order, wraps each one in its included layout's binding, and
 * hands them with the root to the private constructor. The set matches FragmentMineCarrierBinding
 * except that there is no btn_activity_follow entry, so this layout can leave out that id without
 * failing. A lookup that finds nothing ends the sequence and throws a NullPointerException naming
 * the missing id.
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
 * Keeps the root and one final nested binding per entry; only bind can create it.
 */
public final class FragmentMineCarrierNaturalBinding implements ViewBinding {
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

  @NonNull
  public final ComActivityMessageBinding btnActivityMessage;

  /**
   * The field is named from the btn_activity_niushop id, and it holds the ComActivityNiudunBinding
   * built for that view.
   */
  @NonNull
  public final ComActivityNiudunBinding btnActivityNiushop;

  @NonNull
  public final ComActivityOrderBinding btnActivityOrder;

  @NonNull
  public final ComBizUcBinding btnActivityUc;

  /**
   * The btn_activity_vehicle view is bound as a ComActivityCarrierBinding.
   */
  @NonNull
  public final ComActivityCarrierBinding btnActivityVehicle;

  /**
   * Called only from bind once all nine lookups have succeeded, so no argument can be null.
   */
  private FragmentMineCarrierNaturalBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleBinding appMineHeader, @NonNull ComActivityAccountBinding btnActivityAccount,
      @NonNull ComActivityDispatchBinding btnActivityDispatch,
      @NonNull ComActivityDriverBinding btnActivityDriver,
      @NonNull ComActivityMessageBinding btnActivityMessage,
      @NonNull ComActivityNiudunBinding btnActivityNiushop,
      @NonNull ComActivityOrderBinding btnActivityOrder, @NonNull ComBizUcBinding btnActivityUc,
      @NonNull ComActivityCarrierBinding btnActivityVehicle) {
    this.rootView = rootView;
    this.appMineHeader = appMineHeader;
    this.btnActivityAccount = btnActivityAccount;
    this.btnActivityDispatch = btnActivityDispatch;
    this.btnActivityDriver = btnActivityDriver;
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
  public static FragmentMineCarrierNaturalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the returned root is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCarrierNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attachment happens through addView
    // below. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_carrier_natural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCarrierNaturalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this label skips the return, so execution reaches the throw with id set to
    // the lookup that failed.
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

      // Without the follow check, message comes right after driver. If driver and message are both
      // missing, driver is the one reported.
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

      // The cast requires the inflated root to be a LinearLayout, and otherwise throws
      // ClassCastException after all the lookups.
      return new FragmentMineCarrierNaturalBinding((LinearLayout) rootView, binding_appMineHeader,
          binding_btnActivityAccount, binding_btnActivityDispatch, binding_btnActivityDriver,
          binding_btnActivityMessage, binding_btnActivityNiushop, binding_btnActivityOrder,
          binding_btnActivityUc, binding_btnActivityVehicle);
    }
    // The id is turned into its package:type/entry resource name so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
