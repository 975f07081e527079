/*
 * Binds the activity_vehicle_team_detail layout: a TextView, nine NiuItem rows, an edit button and
 * a ReboundScrollView. inflate builds the view tree and bind looks up each of the twelve children
 * in order. A binding is constructed only when all of them are found; otherwise an exception names
 * the first missing id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityVehicleTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Desc;

  @NonNull
  public final NiuItem NiuRelationType;

  @NonNull
  public final NiuItem NiuTeamBank;

  @NonNull
  public final NiuItem NiuTeamBankAccount;

  @NonNull
  public final NiuItem NiuTeamDriverCount;

  @NonNull
  public final NiuItem NiuTeamManagerMobile;

  @NonNull
  public final NiuItem NiuTeamManagerName;

  @NonNull
  public final NiuItem NiuTeamName;

  @NonNull
  public final NiuItem NiuTeamVehicleCount;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ReboundScrollView container;

  /**
   * Unlike the capitalized NiuItem fields in this class, this one keeps a lowercase prefix because
   * the field name follows its id, niuTeamBankAccountName, which is also used in the team add
   * layout.
   */
  @NonNull
  public final NiuItem niuTeamBankAccountName;

  /**
   * Only bind calls this, after all twelve lookups succeeded; the nine NiuItem parameters share a
   * type, so their order must match the lookups exactly.
   */
  private ActivityVehicleTeamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView Desc,
      @NonNull NiuItem NiuRelationType, @NonNull NiuItem NiuTeamBank,
      @NonNull NiuItem NiuTeamBankAccount, @NonNull NiuItem NiuTeamDriverCount,
      @NonNull NiuItem NiuTeamManagerMobile, @NonNull NiuItem NiuTeamManagerName,
      @NonNull NiuItem NiuTeamName, @NonNull NiuItem NiuTeamVehicleCount, @NonNull Button btnEdit,
      @NonNull ReboundScrollView container, @NonNull NiuItem niuTeamBankAccountName) {
    this.rootView = rootView;
    this.Desc = Desc;
    this.NiuRelationType = NiuRelationType;
    this.NiuTeamBank = NiuTeamBank;
    this.NiuTeamBankAccount = NiuTeamBankAccount;
    this.NiuTeamDriverCount = NiuTeamDriverCount;
    this.NiuTeamManagerMobile = NiuTeamManagerMobile;
    this.NiuTeamManagerName = NiuTeamManagerName;
    this.NiuTeamName = NiuTeamName;
    this.NiuTeamVehicleCount = NiuTeamVehicleCount;
    this.btnEdit = btnEdit;
    this.container = container;
    this.niuTeamBankAccountName = niuTeamBankAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while the view stays detached; attachToParent then decides
    // whether addView is called, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleTeamDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to it: if NiuTeamBank and btnEdit are
    // both absent, the message names NiuTeamBank and btnEdit is never looked up.
    missingId: {
      id = R.id.Desc;
      // The cast accepts any TextView, including subclasses such as EditText, so only a
      // non-TextView under this id throws ClassCastException.
      TextView Desc = (TextView) rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.NiuRelationType;
      NiuItem NiuRelationType = (NiuItem) rootView.findViewById(id);
      if (NiuRelationType == null) {
        break missingId;
      }

      id = R.id.NiuTeamBank;
      NiuItem NiuTeamBank = (NiuItem) rootView.findViewById(id);
      if (NiuTeamBank == null) {
        break missingId;
      }

      id = R.id.NiuTeamBankAccount;
      NiuItem NiuTeamBankAccount = (NiuItem) rootView.findViewById(id);
      if (NiuTeamBankAccount == null) {
        break missingId;
      }

      id = R.id.NiuTeamDriverCount;
      NiuItem NiuTeamDriverCount = (NiuItem) rootView.findViewById(id);
      if (NiuTeamDriverCount == null) {
        break missingId;
      }

      id = R.id.NiuTeamManagerMobile;
      NiuItem NiuTeamManagerMobile = (NiuItem) rootView.findViewById(id);
      if (NiuTeamManagerMobile == null) {
        break missingId;
      }

      id = R.id.NiuTeamManagerName;
      NiuItem NiuTeamManagerName = (NiuItem) rootView.findViewById(id);
      if (NiuTeamManagerName == null) {
        break missingId;
      }

      id = R.id.NiuTeamName;
      NiuItem NiuTeamName = (NiuItem) rootView.findViewById(id);
      if (NiuTeamName == null) {
        break missingId;
      }

      id = R.id.NiuTeamVehicleCount;
      NiuItem NiuTeamVehicleCount = (NiuItem) rootView.findViewById(id);
      if (NiuTeamVehicleCount == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = (Button) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      // The same container id appears in the search and team add layouts; findViewById searches
      // only this rootView's tree, so each binding gets its own view.
      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.niuTeamBankAccountName;
      NiuItem niuTeamBankAccountName = (NiuItem) rootView.findViewById(id);
      if (niuTeamBankAccountName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityVehicleTeamDetailBinding((LinearLayout) rootView, Desc, NiuRelationType,
          NiuTeamBank, NiuTeamBankAccount, NiuTeamDriverCount, NiuTeamManagerMobile, NiuTeamManagerName,
          NiuTeamName, NiuTeamVehicleCount, btnEdit, container, niuTeamBankAccountName);
    }
    // getResourceName turns the recorded int id back into its full package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
