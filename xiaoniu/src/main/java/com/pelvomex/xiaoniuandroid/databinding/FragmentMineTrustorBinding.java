/*
 * Binds the fragment_mine_trustor layout, which has seven child views: the header and six entries.
 * It lacks the dispatch, driver and vehicle entries that FragmentMineCarrierBinding has. inflate
 * loads the layout and calls bind, which checks each id in order, wraps each found view in its
 * included binding, and passes them to the private constructor. The first id not found ends the
 * lookups and is reported by name in a NullPointerException.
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
 * Holds the root and seven final nested bindings. Only bind creates it, so a layout without any of
 * these ids never yields an instance.
 */
public final class FragmentMineTrustorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleBinding appMineHeader;

  @NonNull
  public final ComActivityAccountBinding btnActivityAccount;

  /**
   * Named after the btn_activity_follow id, this field holds the ComActivityTraceBinding made for
   * that view.
   */
  @NonNull
  public final ComActivityTraceBinding btnActivityFollow;

  @NonNull
  public final ComActivityMessageBinding btnActivityMessage;

  @NonNull
  public final ComActivityNiudunBinding btnActivityNiushop;

  @NonNull
  public final ComActivityOrderBinding btnActivityOrder;

  @NonNull
  public final ComBizUcBinding btnActivityUc;

  /**
   * Every argument comes from a successful lookup in bind, so the non-null annotations hold.
   */
  private FragmentMineTrustorBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleBinding appMineHeader, @NonNull ComActivityAccountBinding btnActivityAccount,
      @NonNull ComActivityTraceBinding btnActivityFollow,
      @NonNull ComActivityMessageBinding btnActivityMessage,
      @NonNull ComActivityNiudunBinding btnActivityNiushop,
      @NonNull ComActivityOrderBinding btnActivityOrder, @NonNull ComBizUcBinding btnActivityUc) {
    this.rootView = rootView;
    this.appMineHeader = appMineHeader;
    this.btnActivityAccount = btnActivityAccount;
    this.btnActivityFollow = btnActivityFollow;
    this.btnActivityMessage = btnActivityMessage;
    this.btnActivityNiushop = btnActivityNiushop;
    this.btnActivityOrder = btnActivityOrder;
    this.btnActivityUc = btnActivityUc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTrustorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTrustorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here, and addView attaches the root afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_trustor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTrustorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Any break leaves id holding the id being looked up, which the throw after the block then
    // names.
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

      // Here follow comes right after account. If follow and uc are both absent, follow is
      // reported and uc is never looked up.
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

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all seven lookups pass.
      return new FragmentMineTrustorBinding((LinearLayout) rootView, binding_appMineHeader,
          binding_btnActivityAccount, binding_btnActivityFollow, binding_btnActivityMessage,
          binding_btnActivityNiushop, binding_btnActivityOrder, binding_btnActivityUc);
    }
    // getResourceName gives the id as package:type/entry, for example ending in
    // id/btn_activity_order when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
