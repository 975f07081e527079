/*
 * Wraps an inflated fragment_mine_world view tree in one object that holds a typed reference to
 * each of its twelve required children, so callers skip repeated lookups. Both inflate overloads
 * end in bind, and bind can also be called directly on a tree inflated elsewhere. bind tries the
 * ids in a fixed order and wraps ten of the found views in nested binding objects through their
 * own bind methods. It keeps the other two as plain LinearLayouts and hands everything to the
 * private constructor, which stores each reference once in a final field.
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

public final class FragmentMineWorldBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts its argument to that type. A tree whose root is
   * anything else passes every lookup and then fails with ClassCastException at the constructor
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next nine hold nested binding objects rather than raw views. Each was built
   * by passing the view found under its id to that type's static bind.
   */
  @NonNull
  public final HeaderTitleBinding appMineHeader;

  /**
   * The field is named after the id btn_activity_consumption, while its type comes from the bound
   * layout, so name and type differ here. The same holds for btnActivityFollow and
   * btnActivityNiushop.
   */
  @NonNull
  public final ComActivityAssetAccountBinding btnActivityConsumption;

  @NonNull
  public final ComActivityDispatchBinding btnActivityDispatch;

  @NonNull
  public final ComActivityFleetBinding btnActivityFleet;

  @NonNull
  public final ComActivityTraceBinding btnActivityFollow;

  @NonNull
  public final ComActivityFpBinding btnActivityFp;

  @NonNull
  public final ComActivityNiudunBinding btnActivityNiushop;

  @NonNull
  public final ComActivityOrderBinding btnActivityOrder;

  @NonNull
  public final ComBizUcBinding btnActivityUc;

  @NonNull
  public final ComCreateNewOrderBinding btnCreateNewOrder;

  @NonNull
  public final LinearLayout llAssetAccount;

  @NonNull
  public final LinearLayout llFp;

  /**
   * Only bind calls this, and only after all twelve lookups succeeded, so no argument can be null
   * even though the constructor checks nothing.
   */
  private FragmentMineWorldBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleBinding appMineHeader,
      @NonNull ComActivityAssetAccountBinding btnActivityConsumption,
      @NonNull ComActivityDispatchBinding btnActivityDispatch,
      @NonNull ComActivityFleetBinding btnActivityFleet,
      @NonNull ComActivityTraceBinding btnActivityFollow, @NonNull ComActivityFpBinding btnActivityFp,
      @NonNull ComActivityNiudunBinding btnActivityNiushop,
      @NonNull ComActivityOrderBinding btnActivityOrder, @NonNull ComBizUcBinding btnActivityUc,
      @NonNull ComCreateNewOrderBinding btnCreateNewOrder, @NonNull LinearLayout llAssetAccount,
      @NonNull LinearLayout llFp) {
    this.rootView = rootView;
    this.appMineHeader = appMineHeader;
    this.btnActivityConsumption = btnActivityConsumption;
    this.btnActivityDispatch = btnActivityDispatch;
    this.btnActivityFleet = btnActivityFleet;
    this.btnActivityFollow = btnActivityFollow;
    this.btnActivityFp = btnActivityFp;
    this.btnActivityNiushop = btnActivityNiushop;
    this.btnActivityOrder = btnActivityOrder;
    this.btnActivityUc = btnActivityUc;
    this.btnCreateNewOrder = btnCreateNewOrder;
    this.llAssetAccount = llAssetAccount;
    this.llFp = llFp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentMineWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. A non-null parent still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_mine_world, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineWorldBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view being sought. Ids are tried in
      // alphabetical field order, so if both app_mine_header and ll_fp are absent, only
      // app_mine_header is reported.
      id = R.id.app_mine_header;
      View appMineHeader = rootView.findViewById(id);
      if (appMineHeader == null) {
        break missingId;
      }
      HeaderTitleBinding binding_appMineHeader = HeaderTitleBinding.bind(appMineHeader);

      id = R.id.btn_activity_consumption;
      View btnActivityConsumption = rootView.findViewById(id);
      if (btnActivityConsumption == null) {
        break missingId;
      }
      ComActivityAssetAccountBinding binding_btnActivityConsumption = ComActivityAssetAccountBinding.bind(btnActivityConsumption);

      id = R.id.btn_activity_dispatch;
      View btnActivityDispatch = rootView.findViewById(id);
      if (btnActivityDispatch == null) {
        break missingId;
      }
      ComActivityDispatchBinding binding_btnActivityDispatch = ComActivityDispatchBinding.bind(btnActivityDispatch);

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

      id = R.id.btn_activity_fp;
      View btnActivityFp = rootView.findViewById(id);
      if (btnActivityFp == null) {
        break missingId;
      }
      ComActivityFpBinding binding_btnActivityFp = ComActivityFpBinding.bind(btnActivityFp);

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

      id = R.id.btn_create_new_order;
      View btnCreateNewOrder = rootView.findViewById(id);
      if (btnCreateNewOrder == null) {
        break missingId;
      }
      ComCreateNewOrderBinding binding_btnCreateNewOrder = ComCreateNewOrderBinding.bind(btnCreateNewOrder);

      id = R.id.ll_asset_account;
      // The cast runs before the null check. A view under ll_asset_account that is not a
      // LinearLayout therefore throws ClassCastException instead of reaching the missing-view
      // message.
      LinearLayout llAssetAccount = (LinearLayout) rootView.findViewById(id);
      if (llAssetAccount == null) {
        break missingId;
      }

      id = R.id.ll_fp;
      LinearLayout llFp = (LinearLayout) rootView.findViewById(id);
      if (llFp == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast of rootView is the last step that
      // can still fail.
      return new FragmentMineWorldBinding((LinearLayout) rootView, binding_appMineHeader,
          binding_btnActivityConsumption, binding_btnActivityDispatch, binding_btnActivityFleet,
          binding_btnActivityFollow, binding_btnActivityFp, binding_btnActivityNiushop,
          binding_btnActivityOrder, binding_btnActivityUc, binding_btnCreateNewOrder,
          llAssetAccount, llFp);
    }
    // getResourceName yields the package:type/entry form, so a missing ll_fp is reported as the
    // package followed by :id/ll_fp, which matches the XML rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
