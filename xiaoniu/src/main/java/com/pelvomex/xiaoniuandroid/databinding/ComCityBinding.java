/*
 * Inflates or wraps the com_city layout, whose root is the custom ComTextViewSingleChoice view.
 * That root is exposed both through getRoot and as tvCity, and no child views are looked up. Both
 * inflate overloads end in bind, which rejects null and casts.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.ComTextViewSingleChoice;

public final class ComCityBinding implements ViewBinding {
  @NonNull
  private final ComTextViewSingleChoice rootView;

  @NonNull
  public final ComTextViewSingleChoice tvCity;

  /**
   * Private, so bind is the only way to build an instance, and both fields always hold the same
   * view.
   */
  private ComCityBinding(@NonNull ComTextViewSingleChoice rootView,
      @NonNull ComTextViewSingleChoice tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ComTextViewSingleChoice getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the ComTextViewSingleChoice root itself; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.com_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type throws ClassCastException here, before the binding is built.
    ComTextViewSingleChoice tvCity = (ComTextViewSingleChoice) rootView;
    return new ComCityBinding((ComTextViewSingleChoice) rootView, tvCity);
  }
}
