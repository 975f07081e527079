/*
 * Wraps an inflated activity_dispatch_amount layout, whose root must be a LinearLayout, and
 * exposes its one child ll as a typed field. Both inflate overloads end in bind, and only bind
 * calls the private constructor, so every instance comes from a tree that bind has checked.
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

public final class ActivityDispatchAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private ActivityDispatchAmountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is then done by hand so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.activity_dispatch_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchAmountBinding bind(@NonNull View rootView) {
    LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
    if (ll == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityDispatchAmountBinding((LinearLayout) rootView, ll);
  }
}
