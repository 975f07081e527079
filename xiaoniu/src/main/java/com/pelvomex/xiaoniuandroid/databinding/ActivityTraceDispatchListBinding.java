/*
 * Wraps the trace dispatch list layout, whose root is a LinearLayout, and exposes no child views,
 * so the binding holds only that root. inflate creates the view and passes it to bind, which
 * checks it for null and casts it.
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

public final class ActivityTraceDispatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTraceDispatchListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; only addView attaches it, so a
    // null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.activity_trace_dispatch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceDispatchListBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check: a null root would otherwise pass the
    // cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTraceDispatchListBinding((LinearLayout) rootView);
  }
}
