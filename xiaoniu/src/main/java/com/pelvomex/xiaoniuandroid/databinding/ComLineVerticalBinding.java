/*
 * Binds the com_line_vertical layout, whose root is a single TextView exposed both by getRoot and
 * as lineTv; no child lookup happens.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComLineVerticalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView object as rootView, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final TextView lineTv;

  private ComLineVerticalBinding(@NonNull TextView rootView, @NonNull TextView lineTv) {
    this.rootView = rootView;
    this.lineTv = lineTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLineVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout parameters; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.com_line_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLineVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView lineTv = (TextView) rootView;

    return new ComLineVerticalBinding((TextView) rootView, lineTv);
  }
}
