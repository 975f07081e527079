/*
 * Wraps the header_back_title_edit layout, whose binding needs no child lookups: its FrameLayout
 * root is returned by getRoot and also published as headerCancelTitleEdit.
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

public final class HeaderBackTitleEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerCancelTitleEdit;

  private HeaderBackTitleEditBinding(@NonNull FrameLayout rootView,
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
  public static HeaderBackTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root stands alone, without container layout
    // params, until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_back_title_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleEditBinding bind(@NonNull View rootView) {
    // Without lookups there is no missing-id path; this check makes a null root throw
    // NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type throws ClassCastException here.
    FrameLayout headerCancelTitleEdit = (FrameLayout) rootView;

    return new HeaderBackTitleEditBinding((FrameLayout) rootView, headerCancelTitleEdit);
  }
}
