/*
 * Wraps the trace order list layout in a binding that exposes only its LinearLayout root. The
 * inflate methods create the view and pass it to bind, and bind rejects null and casts the root.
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

public final class ActivityTraceOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTraceOrderListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root rather than parent, and the cast in bind
    // relies on that. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trace_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceOrderListBinding bind(@NonNull View rootView) {
    // No findViewById call runs on this root, so without this check a null root would reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTraceOrderListBinding((LinearLayout) rootView);
  }
}
