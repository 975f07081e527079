/*
 * Binds the com_btn_back layout, a LinearLayout root holding a back_text TextView and an ivBack
 * ImageView. The root is also exposed as btnBackActivity. bind searches for the two children, uses
 * the root as the third field, and constructs the binding only when both children exist.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComBtnBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout btnBackActivity;

  @NonNull
  public final ImageView ivBack;

  private ComBtnBackBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull LinearLayout btnBackActivity, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.backText = backText;
    this.btnBackActivity = btnBackActivity;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root instead of the parent. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.com_btn_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back_text is searched first. If it is missing, id still holds back_text at the break and
      // the ivBack search never runs.
      id = R.id.back_text;
      TextView backText = (TextView) rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      // The root layout itself is the btnBackActivity view.
      LinearLayout btnBackActivity = (LinearLayout) rootView;

      // Reassigning id before the second search keeps the error message accurate: a missing ivBack
      // is reported as ivBack, not back_text.
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ComBtnBackBinding((LinearLayout) rootView, backText, btnBackActivity, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
