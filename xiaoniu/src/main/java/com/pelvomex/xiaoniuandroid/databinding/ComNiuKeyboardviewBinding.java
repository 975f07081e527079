/*
 * Binds a layout whose root is itself the NiuKeyboardView, so there are no child lookups: bind
 * only checks for null and casts. rootView and niuKeyboardview end up as the same object, reached
 * both through getRoot and the public field.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.NiuKeyboardView;

public final class ComNiuKeyboardviewBinding implements ViewBinding {
  @NonNull
  private final NiuKeyboardView rootView;

  @NonNull
  public final NiuKeyboardView niuKeyboardview;

  private ComNiuKeyboardviewBinding(@NonNull NiuKeyboardView rootView,
      @NonNull NiuKeyboardView niuKeyboardview) {
    this.rootView = rootView;
    this.niuKeyboardview = niuKeyboardview;
  }

  @Override
  @NonNull
  public NiuKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNiuKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNiuKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_niu_keyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNiuKeyboardviewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path used by the other bindings,
    // because no findViewById call happens here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    NiuKeyboardView niuKeyboardview = (NiuKeyboardView) rootView;

    return new ComNiuKeyboardviewBinding((NiuKeyboardView) rootView, niuKeyboardview);
  }
}
