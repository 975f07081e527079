/*
 * Wraps the header_cancel_title_save layout around its root FrameLayout only. inflate creates and
 * optionally attaches the tree, and bind wraps it with no child lookups, storing the root as both
 * rootView and headerCancelTitleSave.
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

public final class HeaderCancelTitleSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always equal to rootView, since bind supplies the root for both fields.
   */
  @NonNull
  public final FrameLayout headerCancelTitleSave;

  private HeaderCancelTitleSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerCancelTitleSave) {
    this.rootView = rootView;
    this.headerCancelTitleSave = headerCancelTitleSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCancelTitleSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCancelTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_cancel_title_save, parent, false);
    // Attaching needs a non-null parent. Without attaching, the returned root is detached, with
    // params from any given parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCancelTitleSaveBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderCancelTitleSaveBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
