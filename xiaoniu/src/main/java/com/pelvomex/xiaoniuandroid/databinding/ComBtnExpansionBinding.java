/*
 * Wraps the com_btn_expansion layout, whose root is the custom ComBtnExpansion view. The binding
 * keeps no child references, so getRoot is its only accessor. Both inflate overloads end in bind,
 * which rejects null and casts the root.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.ComBtnExpansion;

public final class ComBtnExpansionBinding implements ViewBinding {
  @NonNull
  private final ComBtnExpansion rootView;

  private ComBtnExpansionBinding(@NonNull ComBtnExpansion rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComBtnExpansion getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the ComBtnExpansion root itself rather than the parent; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.com_btn_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnExpansionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type throws ClassCastException here.
    return new ComBtnExpansionBinding((ComBtnExpansion) rootView);
  }
}
