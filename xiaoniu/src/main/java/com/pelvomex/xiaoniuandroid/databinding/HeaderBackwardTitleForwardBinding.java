/*
 * Wraps the header_backward_title_forward layout and exposes its root FrameLayout twice: through
 * getRoot() and as headerCancelTitleNext. inflate creates the tree from the layout, and bind wraps
 * it without searching for children.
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

public final class HeaderBackwardTitleForwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView, because bind supplies the same cast root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout headerCancelTitleNext;

  private HeaderBackwardTitleForwardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerCancelTitleNext) {
    this.rootView = rootView;
    this.headerCancelTitleNext = headerCancelTitleNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackwardTitleForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackwardTitleForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_backward_title_forward, parent, false);
    // With attachToParent true and a null parent, addView throws. With false, the tree comes back
    // detached, its params taken from the parent when one is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackwardTitleForwardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderBackwardTitleForwardBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
