/*
 * Wraps the header_back_title_save layout, whose only bound view is its root FrameLayout. inflate
 * creates the tree, and bind wraps it without any child lookups, so no missing-id error can occur.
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

public final class HeaderBackTitleSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView and getRoot(), because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final FrameLayout headerCancelTitleSave;

  private HeaderBackTitleSaveBinding(@NonNull FrameLayout rootView,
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
  public static HeaderBackTitleSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.header_back_title_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleSaveBinding bind(@NonNull View rootView) {
    // Fails fast with the name rootView. The FrameLayout casts below then throw ClassCastException
    // if the root has another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderBackTitleSaveBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
