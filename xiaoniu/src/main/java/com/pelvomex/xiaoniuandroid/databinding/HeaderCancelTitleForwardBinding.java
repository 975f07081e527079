/*
 * Wraps the header_cancel_title_forward layout. Its only bound view is the root FrameLayout,
 * exposed by getRoot() and again as headerCancelTitleSave. bind performs no child lookups, so it
 * cannot raise the missing-id error.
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

public final class HeaderCancelTitleForwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the root FrameLayout itself, not at a child found by id.
   */
  @NonNull
  public final FrameLayout headerCancelTitleSave;

  private HeaderCancelTitleForwardBinding(@NonNull FrameLayout rootView,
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
  public static HeaderCancelTitleForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCancelTitleForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation borrows its layout params but does not attach. attachToParent true
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_cancel_title_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCancelTitleForwardBinding bind(@NonNull View rootView) {
    // A null root throws here by name. A wrong root type throws ClassCastException at the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderCancelTitleForwardBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
