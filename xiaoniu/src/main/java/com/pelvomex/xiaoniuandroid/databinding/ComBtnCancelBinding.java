/*
 * Binds the com_btn_cancel layout, whose only bound view is its LinearLayout root. That root is
 * returned by getRoot and also stored as btnCancelActivity, both the same object.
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

public final class ComBtnCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancelActivity;

  private ComBtnCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancelActivity) {
    this.rootView = rootView;
    this.btnCancelActivity = btnCancelActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root LinearLayout rather than the parent. addView requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.com_btn_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnCancelBinding bind(@NonNull View rootView) {
    // No IDs are searched, so the only failures are this NullPointerException for a null view and
    // a ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the btnCancelActivity view.
    LinearLayout btnCancelActivity = (LinearLayout) rootView;

    return new ComBtnCancelBinding((LinearLayout) rootView, btnCancelActivity);
  }
}
