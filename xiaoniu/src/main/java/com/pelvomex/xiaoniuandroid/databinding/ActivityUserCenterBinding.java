/*
 * Binds the activity_user_center layout to typed fields: eleven NiuItem rows, a Button, a TextView
 * and a nested binding for one child. The inflate overloads create the tree and delegate to bind,
 * which finds fourteen children in a fixed order and throws for the first one that is absent.
 * Unlike the other children, the view with id btn_activity_uc is found as a generic View and
 * wrapped by ComBizUcBinding.bind, so callers reach it through that nested binding rather than
 * through a view field.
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

public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * NiuItem is a custom view from the app's view package, and this class only keeps references to
   * the items without configuring them.
   */
  @NonNull
  public final NiuItem Address;

  @NonNull
  public final NiuItem CompanyAddress;

  @NonNull
  public final NiuItem CompanyName;

  @NonNull
  public final NiuItem IDNumber;

  @NonNull
  public final NiuItem InvitationJoin;

  @NonNull
  public final NiuItem JoinToCompany;

  @NonNull
  public final NiuItem Mobile;

  @NonNull
  public final NiuItem Role;

  @NonNull
  public final NiuItem Tel;

  @NonNull
  public final NiuItem UpdatePassword;

  /**
   * This field holds a binding object rather than a View, and the raw view it wraps is not kept as
   * a separate field.
   */
  @NonNull
  public final ComBizUcBinding btnActivityUc;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView copyringTv;

  @NonNull
  public final NiuItem myQrCode;

  /**
   * The btnActivityUc parameter takes the nested binding, not the View found in bind.
   */
  private ActivityUserCenterBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Address,
      @NonNull NiuItem CompanyAddress, @NonNull NiuItem CompanyName, @NonNull NiuItem IDNumber,
      @NonNull NiuItem InvitationJoin, @NonNull NiuItem JoinToCompany, @NonNull NiuItem Mobile,
      @NonNull NiuItem Role, @NonNull NiuItem Tel, @NonNull NiuItem UpdatePassword,
      @NonNull ComBizUcBinding btnActivityUc, @NonNull Button btnLogout, @NonNull TextView copyringTv,
      @NonNull NiuItem myQrCode) {
    this.rootView = rootView;
    this.Address = Address;
    this.CompanyAddress = CompanyAddress;
    this.CompanyName = CompanyName;
    this.IDNumber = IDNumber;
    this.InvitationJoin = InvitationJoin;
    this.JoinToCompany = JoinToCompany;
    this.Mobile = Mobile;
    this.Role = Role;
    this.Tel = Tel;
    this.UpdatePassword = UpdatePassword;
    this.btnActivityUc = btnActivityUc;
    this.btnLogout = btnLogout;
    this.copyringTv = copyringTv;
    this.myQrCode = myQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Address;
      NiuItem Address = (NiuItem) rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.CompanyAddress;
      NiuItem CompanyAddress = (NiuItem) rootView.findViewById(id);
      if (CompanyAddress == null) {
        break missingId;
      }

      id = R.id.CompanyName;
      NiuItem CompanyName = (NiuItem) rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.IDNumber;
      NiuItem IDNumber = (NiuItem) rootView.findViewById(id);
      if (IDNumber == null) {
        break missingId;
      }

      // The id is Invitation_join, with an underscore, while the field is InvitationJoin; only the
      // id matters for the lookup.
      id = R.id.Invitation_join;
      NiuItem InvitationJoin = (NiuItem) rootView.findViewById(id);
      if (InvitationJoin == null) {
        break missingId;
      }

      id = R.id.JoinToCompany;
      NiuItem JoinToCompany = (NiuItem) rootView.findViewById(id);
      if (JoinToCompany == null) {
        break missingId;
      }

      id = R.id.Mobile;
      NiuItem Mobile = (NiuItem) rootView.findViewById(id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.Role;
      NiuItem Role = (NiuItem) rootView.findViewById(id);
      if (Role == null) {
        break missingId;
      }

      id = R.id.Tel;
      NiuItem Tel = (NiuItem) rootView.findViewById(id);
      if (Tel == null) {
        break missingId;
      }

      id = R.id.UpdatePassword;
      NiuItem UpdatePassword = (NiuItem) rootView.findViewById(id);
      if (UpdatePassword == null) {
        break missingId;
      }

      id = R.id.btn_activity_uc;
      // Found as a plain View, with no cast, because only ComBizUcBinding.bind needs it.
      View btnActivityUc = rootView.findViewById(id);
      if (btnActivityUc == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if ComBizUcBinding.bind throws, btnLogout and
      // the later views are never checked.
      ComBizUcBinding binding_btnActivityUc = ComBizUcBinding.bind(btnActivityUc);

      id = R.id.btnLogout;
      Button btnLogout = (Button) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.copyring_tv;
      TextView copyringTv = (TextView) rootView.findViewById(id);
      if (copyringTv == null) {
        break missingId;
      }

      id = R.id.my_qr_code;
      NiuItem myQrCode = (NiuItem) rootView.findViewById(id);
      if (myQrCode == null) {
        break missingId;
      }

      // The nested binding, not the raw View, fills the btnActivityUc slot, and the cast of
      // rootView throws if the root is not a LinearLayout.
      return new ActivityUserCenterBinding((LinearLayout) rootView, Address, CompanyAddress,
          CompanyName, IDNumber, InvitationJoin, JoinToCompany, Mobile, Role, Tel, UpdatePassword,
          binding_btnActivityUc, btnLogout, copyringTv, myQrCode);
    }
    // Example: if only copyring_tv is missing, the twelve lookups before it succeed and the
    // message names copyring_tv; my_qr_code is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
