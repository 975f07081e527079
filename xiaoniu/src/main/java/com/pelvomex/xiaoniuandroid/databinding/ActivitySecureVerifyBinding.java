/*
 * Binds the activity_secure_verify layout. inflate builds the view tree from the resource and
 * passes its root to bind, which resolves nine child views by ID: an EditText, two Buttons, a
 * ReboundScrollView, an EmptyLayout, an ImageView and three TextViews. Lookups run in a fixed
 * order and stop at the first absent ID, so a layout missing several views reports only the
 * earliest one. The object holds no other state, and getRoot gives back the LinearLayout the
 * lookups started from.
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
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivitySecureVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Captcha;

  @NonNull
  public final Button btnCaptcha;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView verifyDescMobile;

  @NonNull
  public final TextView verifyDescTv;

  @NonNull
  public final TextView verifyDescTv2;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivitySecureVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText Captcha, @NonNull Button btnCaptcha, @NonNull Button btnOk,
      @NonNull ReboundScrollView container, @NonNull EmptyLayout errorLayout,
      @NonNull ImageView logo, @NonNull TextView verifyDescMobile, @NonNull TextView verifyDescTv,
      @NonNull TextView verifyDescTv2) {
    this.rootView = rootView;
    this.Captcha = Captcha;
    this.btnCaptcha = btnCaptcha;
    this.btnOk = btnOk;
    this.container = container;
    this.errorLayout = errorLayout;
    this.logo = logo;
    this.verifyDescMobile = verifyDescMobile;
    this.verifyDescTv = verifyDescTv;
    this.verifyDescTv2 = verifyDescTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecureVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecureVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater only uses the parent for layout
    // params. The check below does the attaching and needs a non-null parent when it runs.
    View root = inflater.inflate(R.layout.activity_secure_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecureVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break out of this labeled block leaves
    // id naming the view that was not found. For example, if R.id.btnOk is absent, Captcha and
    // btnCaptcha are found, the third step breaks, and the exception names btnOk.
    missingId: {
      id = R.id.Captcha;
      EditText Captcha = rootView.findViewById(id);
      if (Captcha == null) {
        break missingId;
      }

      id = R.id.btnCaptcha;
      Button btnCaptcha = rootView.findViewById(id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.verify_desc_mobile;
      TextView verifyDescMobile = rootView.findViewById(id);
      if (verifyDescMobile == null) {
        break missingId;
      }

      id = R.id.verify_desc_tv;
      TextView verifyDescTv = rootView.findViewById(id);
      if (verifyDescTv == null) {
        break missingId;
      }

      id = R.id.verify_desc_tv2;
      TextView verifyDescTv2 = rootView.findViewById(id);
      if (verifyDescTv2 == null) {
        break missingId;
      }

      return new ActivitySecureVerifyBinding((LinearLayout) rootView, Captcha, btnCaptcha, btnOk,
          container, errorLayout, logo, verifyDescMobile, verifyDescTv, verifyDescTv2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
