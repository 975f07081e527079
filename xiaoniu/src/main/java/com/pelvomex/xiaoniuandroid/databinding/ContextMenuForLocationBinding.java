/*
 * Wraps the context_menu_for_location layout, whose root must be a LinearLayout; no child views
 * are looked up. Both inflate methods end in bind, which can also take a view that is already
 * inflated, and getRoot returns that same root.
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

public final class ContextMenuForLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContextMenuForLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuForLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuForLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Adding happens below, so a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.context_menu_for_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuForLocationBinding bind(@NonNull View rootView) {
     if (rootView == null) {
         throw new NullPointerException("rootView");
     }
    return new ContextMenuForLocationBinding((LinearLayout) rootView);
  }
}
