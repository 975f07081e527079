/*
 * Inflates or wraps the com_btn_forward layout, which has no looked-up children. Its root
 * LinearLayout is exposed as the root and as btnForwardActivity. Both inflate overloads end in
 * bind, which rejects null and casts, so every instance refers to a single view.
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

public final class ComBtnForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnForwardActivity;

  private ComBtnForwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnForwardActivity) {
    this.rootView = rootView;
    this.btnForwardActivity = btnForwardActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind casts; with attachToParent true
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.com_btn_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnForwardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnForwardActivity and rootView are the same object; a root that is not a LinearLayout
    // throws ClassCastException.
    LinearLayout btnForwardActivity = (LinearLayout) rootView;
    return new ComBtnForwardBinding((LinearLayout) rootView, btnForwardActivity);
  }
}
