/*
 * Binds the com_header layout, whose root FrameLayout is also exposed as appHeader. bind does no
 * child lookup, only a null check and a cast.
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

public final class ComHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout appHeader;

  private ComHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appHeader) {
    this.rootView = rootView;
    this.appHeader = appHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view keeps parent's layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.com_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is another view type; the same cast
    // is repeated for the root field.
    FrameLayout appHeader = (FrameLayout) rootView;

    return new ComHeaderBinding((FrameLayout) rootView, appHeader);
  }
}
