/*
 * Inflates or wraps the com_btn_search layout, which has no looked-up children. Its root
 * LinearLayout is exposed both as the root and as btnSearchActivity. Both inflate overloads end in
 * bind, which rejects null and casts, so each instance refers to a single view.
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

public final class ComBtnSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSearchActivity;

  private ComBtnSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSearchActivity) {
    this.rootView = rootView;
    this.btnSearchActivity = btnSearchActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root that bind casts; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.com_btn_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnSearchActivity is the root itself; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout btnSearchActivity = (LinearLayout) rootView;
    return new ComBtnSearchBinding((LinearLayout) rootView, btnSearchActivity);
  }
}
