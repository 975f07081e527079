/*
 * Wraps the root of the com_full_line layout, which has no child views to look up, so binding only
 * checks that a root was given and stores it.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComFullLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ComFullLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComFullLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComFullLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.com_full_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComFullLineBinding bind(@NonNull View rootView) {
    // The check is explicit because no findViewById call runs first, so nothing else would fail on
    // a null root before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComFullLineBinding(rootView);
  }
}
