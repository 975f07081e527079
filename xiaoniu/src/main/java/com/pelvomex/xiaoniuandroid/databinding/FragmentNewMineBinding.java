/*
 * Holds typed references to the views of the fragment_new_mine layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from either inflate overload, which builds
 * the layout and hands its root to bind, or by calling bind on a view tree they already have. bind
 * looks up each required id in a fixed order and wraps included sub-layouts in their own binding
 * types. It either returns a fully filled instance or throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding never changes
 * after bind returns.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * adviceComplaint, btnActivitySetting and chargeCollection all use
   * ComActivityMineSettingBinding. The same sub-layout type appears three times, and each copy is
   * bound separately under its own id.
   */
  @NonNull
  public final ComActivityMineSettingBinding adviceComplaint;

  @NonNull
  public final HeaderTitleBinding appMineHeader;

  /**
   * bt1 to bt5 are plain Buttons found directly in this tree and are not wrapped in a sub-binding.
   */
  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  /**
   * The asset and consumption account entries share ComActivityAssetAccountBinding and are told
   * apart only by their ids.
   */
  @NonNull
  public final ComActivityAssetAccountBinding btnActivityAssetAccount;

  @NonNull
  public final ComActivityAssetAccountBinding btnActivityConsumptionAccount;

  @NonNull
  public final ComActivityDispatchNewBinding btnActivityDispatch;

  @NonNull
  public final ComActivityFleetBinding btnActivityFleet;

  @NonNull
  public final ComActivityTraceBinding btnActivityFollow;

  @NonNull
  public final ComActivityNiudunBinding btnActivityNiushop;

  @NonNull
  public final ComActivityOrderNewBinding btnActivityOrder;

  @NonNull
  public final ComActivityMineSettingBinding btnActivitySetting;

  @NonNull
  public final FragmentMineTopLayoutBinding btnActivityUc;

  @NonNull
  public final ComCreateNewOrderBinding btnCreateNewOrder;

  @NonNull
  public final ComActivityMineSettingBinding chargeCollection;

  /**
   * llCount and llYh are plain LinearLayouts looked up directly, like the buttons.
   */
  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llYh;

  private FragmentNewMineBinding(@NonNull LinearLayout rootView,
      @NonNull ComActivityMineSettingBinding adviceComplaint,
      @NonNull HeaderTitleBinding appMineHeader, @NonNull Button bt1, @NonNull Button bt2,
      @NonNull Button bt3, @NonNull Button bt4, @NonNull Button bt5,
      @NonNull ComActivityAssetAccountBinding btnActivityAssetAccount,
      @NonNull ComActivityAssetAccountBinding btnActivityConsumptionAccount,
      @NonNull ComActivityDispatchNewBinding btnActivityDispatch,
      @NonNull ComActivityFleetBinding btnActivityFleet,
      @NonNull ComActivityTraceBinding btnActivityFollow,
      @NonNull ComActivityNiudunBinding btnActivityNiushop,
      @NonNull ComActivityOrderNewBinding btnActivityOrder,
      @NonNull ComActivityMineSettingBinding btnActivitySetting,
      @NonNull FragmentMineTopLayoutBinding btnActivityUc,
      @NonNull ComCreateNewOrderBinding btnCreateNewOrder,
      @NonNull ComActivityMineSettingBinding chargeCollection, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llYh) {
    this.rootView = rootView;
    this.adviceComplaint = adviceComplaint;
    this.appMineHeader = appMineHeader;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.btnActivityAssetAccount = btnActivityAssetAccount;
    this.btnActivityConsumptionAccount = btnActivityConsumptionAccount;
    this.btnActivityDispatch = btnActivityDispatch;
    this.btnActivityFleet = btnActivityFleet;
    this.btnActivityFollow = btnActivityFollow;
    this.btnActivityNiushop = btnActivityNiushop;
    this.btnActivityOrder = btnActivityOrder;
    this.btnActivitySetting = btnActivitySetting;
    this.btnActivityUc = btnActivityUc;
    this.btnCreateNewOrder = btnCreateNewOrder;
    this.chargeCollection = chargeCollection;
    this.llCount = llCount;
    this.llYh = llYh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to take layout params from, and nothing is
    // attached, so the returned tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs. parent still supplies layout params, and attaching
    // is then done by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id being
    // looked up, which the error message below reports.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below; only passing every
    // check returns a binding. Lookups run in field order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.advice_complaint;
      View adviceComplaint = rootView.findViewById(id);
      if (adviceComplaint == null) {
        break missingId;
      }
      // The found view is handed to the sub-layout's own binding type. This method checks only
      // that the included root exists, not the views inside it.
      ComActivityMineSettingBinding binding_adviceComplaint = ComActivityMineSettingBinding.bind(adviceComplaint);

      id = R.id.app_mine_header;
      View appMineHeader = rootView.findViewById(id);
      if (appMineHeader == null) {
        break missingId;
      }
      HeaderTitleBinding binding_appMineHeader = HeaderTitleBinding.bind(appMineHeader);

      id = R.id.bt1;
      // If a view with this id exists but is not a Button, the cast throws ClassCastException
      // instead of the missing-view error.
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      Button bt3 = (Button) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      Button bt4 = (Button) rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      Button bt5 = (Button) rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.btn_activity_asset_account;
      View btnActivityAssetAccount = rootView.findViewById(id);
      if (btnActivityAssetAccount == null) {
        break missingId;
      }
      // Both account entries are bound through the same type, each from its own looked-up root.
      ComActivityAssetAccountBinding binding_btnActivityAssetAccount = ComActivityAssetAccountBinding.bind(btnActivityAssetAccount);

      id = R.id.btn_activity_consumption_account;
      View btnActivityConsumptionAccount = rootView.findViewById(id);
      if (btnActivityConsumptionAccount == null) {
        break missingId;
      }
      ComActivityAssetAccountBinding binding_btnActivityConsumptionAccount = ComActivityAssetAccountBinding.bind(btnActivityConsumptionAccount);

      id = R.id.btn_activity_dispatch;
      View btnActivityDispatch = rootView.findViewById(id);
      if (btnActivityDispatch == null) {
        break missingId;
      }
      ComActivityDispatchNewBinding binding_btnActivityDispatch = ComActivityDispatchNewBinding.bind(btnActivityDispatch);

      id = R.id.btn_activity_fleet;
      View btnActivityFleet = rootView.findViewById(id);
      if (btnActivityFleet == null) {
        break missingId;
      }
      ComActivityFleetBinding binding_btnActivityFleet = ComActivityFleetBinding.bind(btnActivityFleet);

      id = R.id.btn_activity_follow;
      View btnActivityFollow = rootView.findViewById(id);
      if (btnActivityFollow == null) {
        break missingId;
      }
      ComActivityTraceBinding binding_btnActivityFollow = ComActivityTraceBinding.bind(btnActivityFollow);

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
      ComActivityOrderNewBinding binding_btnActivityOrder = ComActivityOrderNewBinding.bind(btnActivityOrder);

      id = R.id.btn_activity_setting;
      View btnActivitySetting = rootView.findViewById(id);
      if (btnActivitySetting == null) {
        break missingId;
      }
      // This is the second use of the settings sub-layout type; chargeCollection below is the
      // third.
      ComActivityMineSettingBinding binding_btnActivitySetting = ComActivityMineSettingBinding.bind(btnActivitySetting);

      id = R.id.btn_activity_uc;
      View btnActivityUc = rootView.findViewById(id);
      if (btnActivityUc == null) {
        break missingId;
      }
      FragmentMineTopLayoutBinding binding_btnActivityUc = FragmentMineTopLayoutBinding.bind(btnActivityUc);

      id = R.id.btn_create_new_order;
      View btnCreateNewOrder = rootView.findViewById(id);
      if (btnCreateNewOrder == null) {
        break missingId;
      }
      ComCreateNewOrderBinding binding_btnCreateNewOrder = ComCreateNewOrderBinding.bind(btnCreateNewOrder);

      id = R.id.charge_collection;
      View chargeCollection = rootView.findViewById(id);
      if (chargeCollection == null) {
        break missingId;
      }
      ComActivityMineSettingBinding binding_chargeCollection = ComActivityMineSettingBinding.bind(chargeCollection);

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_yh;
      LinearLayout llYh = (LinearLayout) rootView.findViewById(id);
      if (llYh == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The cast of rootView is the last check and
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNewMineBinding((LinearLayout) rootView, binding_adviceComplaint,
          binding_appMineHeader, bt1, bt2, bt3, bt4, bt5, binding_btnActivityAssetAccount,
          binding_btnActivityConsumptionAccount, binding_btnActivityDispatch, binding_btnActivityFleet,
          binding_btnActivityFollow, binding_btnActivityNiushop, binding_btnActivityOrder,
          binding_btnActivitySetting, binding_btnActivityUc, binding_btnCreateNewOrder,
          binding_chargeCollection, llCount, llYh);
    }
    // Example: if bt3 is absent, bt1 and bt2 are found, and id is R.id.bt3 when the break fires.
    // getResourceName then turns it into a name of the form package:id/bt3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
