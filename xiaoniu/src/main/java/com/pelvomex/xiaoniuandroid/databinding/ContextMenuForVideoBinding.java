/*
 * Wraps the context_menu_for_video layout, whose LinearLayout root is the only view it keeps; no
 * children are looked up. Both inflate overloads inflate the layout and pass the result to bind,
 * which checks for null, casts, and builds the binding.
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

public final class ContextMenuForVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContextMenuForVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuForVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the view is added to the parent at most once, here,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.context_menu_for_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuForVideoBinding bind(@NonNull View rootView) {
     if (rootView == null) {
         throw new NullPointerException("rootView");
     }
    return new ContextMenuForVideoBinding((LinearLayout) rootView);
  }
}
