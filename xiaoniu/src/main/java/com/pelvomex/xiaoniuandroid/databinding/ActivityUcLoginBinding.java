/*
 * Binds the login layout, whose root is a CustomRelativeLayout, to the mobile and password fields,
 * the login button, register and forgotten-password texts, a logo, an inner LinearLayout and an
 * optional customer phone text. inflate creates the views and calls bind. bind checks required ids
 * in order and throws on the first missing one. It also records customerPhone whether or not it
 * exists, and exposes the root a second time as keyboardLayout1.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.CustomRelativeLayout;

public final class ActivityUcLoginBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final TextView ForgetPassword;

  @NonNull
  public final EditText Mobile;

  @NonNull
  public final EditText Password;

  @NonNull
  public final TextView Register;

  @NonNull
  public final Button btnLogin;

  /**
   * May be null when the layout has no customerPhone view, so callers must check it before use.
   */
  @Nullable
  public final TextView customerPhone;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child view.
   */
  @NonNull
  public final CustomRelativeLayout keyboardLayout1;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final ImageView logo;

  private ActivityUcLoginBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull TextView ForgetPassword, @NonNull EditText Mobile, @NonNull EditText Password,
      @NonNull TextView Register, @NonNull Button btnLogin, @Nullable TextView customerPhone,
      @NonNull CustomRelativeLayout keyboardLayout1, @NonNull LinearLayout linearView,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.ForgetPassword = ForgetPassword;
    this.Mobile = Mobile;
    this.Password = Password;
    this.Register = Register;
    this.btnLogin = btnLogin;
    this.customerPhone = customerPhone;
    this.keyboardLayout1 = keyboardLayout1;
    this.linearView = linearView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the CustomRelativeLayout root that bind casts, not the parent; attaching is
    // left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_uc_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Required ids are checked from ForgetPassword to logo; when several are missing, the
      // exception names only the first in that order.
      id = R.id.ForgetPassword;
      TextView ForgetPassword = (TextView) rootView.findViewById(id);
      if (ForgetPassword == null) {
        break missingId;
      }

      id = R.id.Mobile;
      EditText Mobile = (EditText) rootView.findViewById(id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.Password;
      EditText Password = (EditText) rootView.findViewById(id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.Register;
      TextView Register = (TextView) rootView.findViewById(id);
      if (Register == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      TextView customerPhone = (TextView) rootView.findViewById(R.id.customerPhone);

      // Uses the root directly with no lookup, so this field can never trigger the missing-view
      // exception. The cast requires the root to be a CustomRelativeLayout.
      CustomRelativeLayout keyboardLayout1 = (CustomRelativeLayout) rootView;

      id = R.id.linearView;
      LinearLayout linearView = (LinearLayout) rootView.findViewById(id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The nullable customerPhone passes through unchanged; every other argument has passed a
      // null check or is the root itself.
      return new ActivityUcLoginBinding((CustomRelativeLayout) rootView, ForgetPassword, Mobile,
          Password, Register, btnLogin, customerPhone, keyboardLayout1, linearView, logo);
    }
    // For example, if Register is absent, id was last set to R.id.Register before the break, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
