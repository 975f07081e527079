/*
 * Binds the empty_no_page layout, whose whole tree is a single TextView. bind casts that view once
 * for the private root behind getRoot and once for the public emptyPager field, so both name the
 * same TextView. No lookups by id happen, so bind can fail only on a null or non-TextView root.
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

public final class EmptyNoPageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyPager;

  private EmptyNoPageBinding(@NonNull TextView rootView, @NonNull TextView emptyPager) {
    this.rootView = rootView;
    this.emptyPager = emptyPager;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching relies on the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_no_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoPageBinding bind(@NonNull View rootView) {
    // A null would pass both casts and yield a binding with null fields, so the check fails early
    // and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView, before the constructor
    // runs.
    TextView emptyPager = (TextView) rootView;

    return new EmptyNoPageBinding((TextView) rootView, emptyPager);
  }
}
