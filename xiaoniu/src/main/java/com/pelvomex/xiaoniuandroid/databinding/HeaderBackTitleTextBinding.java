/*
 * Wraps the header_back_title_text layout. inflate builds the view tree and optionally adds it to
 * a parent, and bind wraps the root with no child lookups, so binding cannot fail over a missing
 * id.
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

public final class HeaderBackTitleTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() return one and the same FrameLayout.
   */
  @NonNull
  public final FrameLayout headerCancelTitleEdit;

  private HeaderBackTitleTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerCancelTitleEdit) {
    this.rootView = rootView;
    this.headerCancelTitleEdit = headerCancelTitleEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it happens below, and only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_back_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleTextBinding bind(@NonNull View rootView) {
    // Checks for null up front. After this, the only failure left is a ClassCastException when the
    // root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderBackTitleTextBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
