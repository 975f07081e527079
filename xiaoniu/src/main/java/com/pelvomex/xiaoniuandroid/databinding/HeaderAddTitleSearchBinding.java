/*
 * Wraps the header_add_title_search layout, which exposes no child views, so the binding holds
 * only its FrameLayout root.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderAddTitleSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HeaderAddTitleSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; adding the root to parent happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_add_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddTitleSearchBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are this null test, which throws with the
    // message rootView, and the FrameLayout cast, which throws ClassCastException for any other
    // root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderAddTitleSearchBinding((FrameLayout) rootView);
  }
}
