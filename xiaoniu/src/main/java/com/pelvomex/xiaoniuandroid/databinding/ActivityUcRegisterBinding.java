/*
 * Binds the activity_uc_register layout to seventeen typed child views plus its LinearLayout root:
 * six EditText fields, five TextViews, a Button, a CheckBox, a ReboundScrollView and three
 * RelativeLayouts. Each inflate overload builds the tree from that layout and passes the root to
 * bind, which is the single place where views are located and checked. bind walks the seventeen
 * ids in a fixed order and stops at the first one absent from the tree. Otherwise it wraps all the
 * lookups in one object whose fields are final.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityUcRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Captcha;

  @NonNull
  public final EditText Mobile;

  @NonNull
  public final EditText PasswordOne;

  @NonNull
  public final EditText PasswordTwo;

  @NonNull
  public final EditText Referral;

  @NonNull
  public final EditText UserName;

  @NonNull
  public final TextView agreementDetailLink;

  /**
   * btnCaptcha is typed as a TextView, not a Button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnCaptcha;

  @NonNull
  public final Button btnNextStep;

  /**
   * chkItem is the only CheckBox here, and its checked state is read from the view itself because
   * this class stores no state of its own.
   */
  @NonNull
  public final CheckBox chkItem;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final RelativeLayout tvDriverRl;

  @NonNull
  public final TextView tvLogisticsComapny;

  @NonNull
  public final RelativeLayout tvLogisticsComapnyRl;

  @NonNull
  public final TextView tvShipper;

  @NonNull
  public final RelativeLayout tvShipperRl;

  /**
   * Takes the root plus the seventeen children in the order bind finds them; swapping two
   * arguments of the same type would still compile but would bind the wrong view.
   */
  private ActivityUcRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText Captcha,
      @NonNull EditText Mobile, @NonNull EditText PasswordOne, @NonNull EditText PasswordTwo,
      @NonNull EditText Referral, @NonNull EditText UserName, @NonNull TextView agreementDetailLink,
      @NonNull TextView btnCaptcha, @NonNull Button btnNextStep, @NonNull CheckBox chkItem,
      @NonNull ReboundScrollView container, @NonNull TextView tvDriver,
      @NonNull RelativeLayout tvDriverRl, @NonNull TextView tvLogisticsComapny,
      @NonNull RelativeLayout tvLogisticsComapnyRl, @NonNull TextView tvShipper,
      @NonNull RelativeLayout tvShipperRl) {
    this.rootView = rootView;
    this.Captcha = Captcha;
    this.Mobile = Mobile;
    this.PasswordOne = PasswordOne;
    this.PasswordTwo = PasswordTwo;
    this.Referral = Referral;
    this.UserName = UserName;
    this.agreementDetailLink = agreementDetailLink;
    this.btnCaptcha = btnCaptcha;
    this.btnNextStep = btnNextStep;
    this.chkItem = chkItem;
    this.container = container;
    this.tvDriver = tvDriver;
    this.tvDriverRl = tvDriverRl;
    this.tvLogisticsComapny = tvLogisticsComapny;
    this.tvLogisticsComapnyRl = tvLogisticsComapnyRl;
    this.tvShipper = tvShipper;
    this.tvShipperRl = tvShipperRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params during inflation; the attaching happens
    // afterwards through addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_uc_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcRegisterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed,
    // which the code after the block reports.
    int id;
    missingId: {
      id = R.id.Captcha;
      EditText Captcha = (EditText) rootView.findViewById(id);
      if (Captcha == null) {
        break missingId;
      }

      id = R.id.Mobile;
      EditText Mobile = (EditText) rootView.findViewById(id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.PasswordOne;
      EditText PasswordOne = (EditText) rootView.findViewById(id);
      if (PasswordOne == null) {
        break missingId;
      }

      id = R.id.PasswordTwo;
      EditText PasswordTwo = (EditText) rootView.findViewById(id);
      if (PasswordTwo == null) {
        break missingId;
      }

      id = R.id.Referral;
      EditText Referral = (EditText) rootView.findViewById(id);
      if (Referral == null) {
        break missingId;
      }

      id = R.id.UserName;
      EditText UserName = (EditText) rootView.findViewById(id);
      if (UserName == null) {
        break missingId;
      }

      // The layout id uses underscores (agreement_detail_link) while the field is camelCase, and
      // the lookup depends only on the id.
      id = R.id.agreement_detail_link;
      TextView agreementDetailLink = (TextView) rootView.findViewById(id);
      if (agreementDetailLink == null) {
        break missingId;
      }

      id = R.id.btnCaptcha;
      TextView btnCaptcha = (TextView) rootView.findViewById(id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      Button btnNextStep = (Button) rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.chkItem;
      CheckBox chkItem = (CheckBox) rootView.findViewById(id);
      if (chkItem == null) {
        break missingId;
      }

      // container is cast to the custom ReboundScrollView, so a plain ScrollView with this id
      // would fail with ClassCastException.
      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = (TextView) rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      // The RelativeLayout ids are separate from the matching TextView ids, so both ids in each
      // pair must be present for binding to succeed.
      id = R.id.tvDriverRl;
      RelativeLayout tvDriverRl = (RelativeLayout) rootView.findViewById(id);
      if (tvDriverRl == null) {
        break missingId;
      }

      id = R.id.tvLogisticsComapny;
      TextView tvLogisticsComapny = (TextView) rootView.findViewById(id);
      if (tvLogisticsComapny == null) {
        break missingId;
      }

      id = R.id.tvLogisticsComapnyRl;
      RelativeLayout tvLogisticsComapnyRl = (RelativeLayout) rootView.findViewById(id);
      if (tvLogisticsComapnyRl == null) {
        break missingId;
      }

      id = R.id.tvShipper;
      TextView tvShipper = (TextView) rootView.findViewById(id);
      if (tvShipper == null) {
        break missingId;
      }

      id = R.id.tvShipperRl;
      RelativeLayout tvShipperRl = (RelativeLayout) rootView.findViewById(id);
      if (tvShipperRl == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; casting rootView to
      // LinearLayout throws ClassCastException if the root has another type.
      return new ActivityUcRegisterBinding((LinearLayout) rootView, Captcha, Mobile, PasswordOne,
          PasswordTwo, Referral, UserName, agreementDetailLink, btnCaptcha, btnNextStep, chkItem,
          container, tvDriver, tvDriverRl, tvLogisticsComapny, tvLogisticsComapnyRl, tvShipper,
          tvShipperRl);
    }
    // Example: in a layout that lacks Referral, the first four lookups succeed, id stops at
    // R.id.Referral and the message names that id; UserName and the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
