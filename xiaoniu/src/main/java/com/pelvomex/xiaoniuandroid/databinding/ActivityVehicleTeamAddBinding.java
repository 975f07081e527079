/*
 * Binds the activity_vehicle_team_add form: a ReboundScrollView, a button, an EditText and eight
 * NiuItem fields. inflate creates the views and bind resolves all eleven children in order,
 * returning a binding only when each one is present. The private constructor copies them into
 * public final fields tied to that single view tree.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityVehicleTeamAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem niuDept;

  /**
   * Typed as EditText, unlike the other niu-prefixed fields, which are NiuItem.
   */
  @NonNull
  public final EditText niuDesc;

  @NonNull
  public final NiuItem niuManagerMobile;

  @NonNull
  public final NiuItem niuManagerName;

  @NonNull
  public final NiuItem niuRelationType;

  @NonNull
  public final NiuItem niuTeamBank;

  @NonNull
  public final NiuItem niuTeamBankAccount;

  @NonNull
  public final NiuItem niuTeamBankAccountName;

  @NonNull
  public final NiuItem niuTeamName;

  /**
   * Parameter order mirrors the lookup order in bind; the eight NiuItem arguments share a type, so
   * two swapped arguments would compile yet bind the wrong views.
   */
  private ActivityVehicleTeamAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ReboundScrollView container, @NonNull NiuItem niuDept, @NonNull EditText niuDesc,
      @NonNull NiuItem niuManagerMobile, @NonNull NiuItem niuManagerName,
      @NonNull NiuItem niuRelationType, @NonNull NiuItem niuTeamBank,
      @NonNull NiuItem niuTeamBankAccount, @NonNull NiuItem niuTeamBankAccountName,
      @NonNull NiuItem niuTeamName) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.container = container;
    this.niuDept = niuDept;
    this.niuDesc = niuDesc;
    this.niuManagerMobile = niuManagerMobile;
    this.niuManagerName = niuManagerName;
    this.niuRelationType = niuRelationType;
    this.niuTeamBank = niuTeamBank;
    this.niuTeamBankAccount = niuTeamBankAccount;
    this.niuTeamBankAccountName = niuTeamBankAccountName;
    this.niuTeamName = niuTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleTeamAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleTeamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only; attaching is done separately, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_team_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleTeamAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves the labeled block at the first null: with niuTeamBank and niuTeamName both
    // absent, the break after niuTeamBank leaves id at R.id.niuTeamBank, so only that name appears
    // in the exception.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = (Button) rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.niuDept;
      NiuItem niuDept = (NiuItem) rootView.findViewById(id);
      if (niuDept == null) {
        break missingId;
      }

      id = R.id.niuDesc;
      // The cast requires the view under niuDesc to be an EditText or a subclass; any other type
      // throws ClassCastException here instead of reaching the missing-view message.
      EditText niuDesc = (EditText) rootView.findViewById(id);
      if (niuDesc == null) {
        break missingId;
      }

      id = R.id.niuManagerMobile;
      NiuItem niuManagerMobile = (NiuItem) rootView.findViewById(id);
      if (niuManagerMobile == null) {
        break missingId;
      }

      id = R.id.niuManagerName;
      NiuItem niuManagerName = (NiuItem) rootView.findViewById(id);
      if (niuManagerName == null) {
        break missingId;
      }

      id = R.id.niuRelationType;
      NiuItem niuRelationType = (NiuItem) rootView.findViewById(id);
      if (niuRelationType == null) {
        break missingId;
      }

      id = R.id.niuTeamBank;
      NiuItem niuTeamBank = (NiuItem) rootView.findViewById(id);
      if (niuTeamBank == null) {
        break missingId;
      }

      id = R.id.niuTeamBankAccount;
      NiuItem niuTeamBankAccount = (NiuItem) rootView.findViewById(id);
      if (niuTeamBankAccount == null) {
        break missingId;
      }

      id = R.id.niuTeamBankAccountName;
      NiuItem niuTeamBankAccountName = (NiuItem) rootView.findViewById(id);
      if (niuTeamBankAccountName == null) {
        break missingId;
      }

      id = R.id.niuTeamName;
      NiuItem niuTeamName = (NiuItem) rootView.findViewById(id);
      if (niuTeamName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's top element must be one for a binding
      // to be returned.
      return new ActivityVehicleTeamAddBinding((LinearLayout) rootView, btnGo, container, niuDept,
          niuDesc, niuManagerMobile, niuManagerName, niuRelationType, niuTeamBank, niuTeamBankAccount,
          niuTeamBankAccountName, niuTeamName);
    }
    // getResourceName yields the package:id/entry form, which identifies the absent child from the
    // layout's point of view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
