/*
 * Inflates or wraps the com_btn_save layout, which has no looked-up children. Its root
 * LinearLayout is exposed as the root and as btnSaveActivity. Both inflate overloads end in bind,
 * which only rejects null and casts.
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

public final class ComBtnSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSaveActivity;

  private ComBtnSaveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSaveActivity) {
    this.rootView = rootView;
    this.btnSaveActivity = btnSaveActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.com_btn_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnSaveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnSaveActivity and rootView are the same object; any other root type throws
    // ClassCastException here.
    LinearLayout btnSaveActivity = (LinearLayout) rootView;
    return new ComBtnSaveBinding((LinearLayout) rootView, btnSaveActivity);
  }
}
