/*
 * Wraps the header_cancel_title_confirm layout, binding no children. The root FrameLayout is
 * reachable through getRoot() and through headerCancelTitleSave. inflate builds the tree and bind
 * wraps it without lookups.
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

public final class HeaderCancelTitleConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout headerCancelTitleSave;

  private HeaderCancelTitleConfirmBinding(@NonNull FrameLayout rootView,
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
  public static HeaderCancelTitleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCancelTitleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only lends layout params until addView runs on request.
    View root = inflater.inflate(R.layout.header_cancel_title_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCancelTitleConfirmBinding bind(@NonNull View rootView) {
    // Rejects a null root by name. The casts below throw ClassCastException for a root that is not
    // a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderCancelTitleConfirmBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
