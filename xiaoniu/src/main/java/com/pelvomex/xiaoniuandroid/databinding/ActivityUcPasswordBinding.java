/*
 * Holds typed references to the views of the activity_uc_password layout: four EditText fields, a
 * TextView and a Button under a LinearLayout root. Both inflate overloads end in bind, and bind
 * can also be called on a tree inflated elsewhere. bind finds each required child by id and builds
 * the instance only when all six are found, so a caller never needs to null-check a field
 * afterwards.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityUcPasswordBinding implements ViewBinding {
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
  public final TextView btnCaptcha;

  @NonNull
  public final Button btnPassword;

  /**
   * Private so that instances come only from bind, after each view has been found and cast.
   */
  private ActivityUcPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText Captcha,
      @NonNull EditText Mobile, @NonNull EditText PasswordOne, @NonNull EditText PasswordTwo,
      @NonNull TextView btnCaptcha, @NonNull Button btnPassword) {
    this.rootView = rootView;
    this.Captcha = Captcha;
    this.Mobile = Mobile;
    this.PasswordOne = PasswordOne;
    this.PasswordTwo = PasswordTwo;
    this.btnCaptcha = btnCaptcha;
    this.btnPassword = btnPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build layout params for the
   * root.
   */
  @NonNull
  public static ActivityUcPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent, while the
    // attaching is done just below and only on request.
    View root = inflater.inflate(R.layout.activity_uc_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcPasswordBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first view that was not found.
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

      id = R.id.btnCaptcha;
      TextView btnCaptcha = (TextView) rootView.findViewById(id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      Button btnPassword = (Button) rootView.findViewById(id);
      if (btnPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityUcPasswordBinding((LinearLayout) rootView, Captcha, Mobile, PasswordOne,
          PasswordTwo, btnCaptcha, btnPassword);
    }
    // Example: if Captcha is found but Mobile is not, id is R.id.Mobile here, and the message ends
    // with a name of the form package:id/Mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
