/*
 * Wraps the header_back_title_delete layout, which has no child ids to resolve; the FrameLayout
 * root is exposed both through getRoot and as headerCancelTitleEdit.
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

public final class HeaderBackTitleDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerCancelTitleEdit;

  private HeaderBackTitleDeleteBinding(@NonNull FrameLayout rootView,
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
  public static HeaderBackTitleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attachment happens only through the
    // addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.header_back_title_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleDeleteBinding bind(@NonNull View rootView) {
    // The only failure paths are this null check, which throws with the message rootView, and the
    // FrameLayout cast, which throws ClassCastException for other root types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout headerCancelTitleEdit = (FrameLayout) rootView;

    return new HeaderBackTitleDeleteBinding((FrameLayout) rootView, headerCancelTitleEdit);
  }
}
