/*
 * Wraps the LinearLayout inflated from R.layout.dispatch_add_search_view. It holds no child
 * references, so bind only checks the view and casts it.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class DispatchAddSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DispatchAddSearchViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout params from the XML are not applied.
   */
  @NonNull
  public static DispatchAddSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is then added as its last child.
   */
  @NonNull
  public static DispatchAddSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_add_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for a null view. A non-null view that is not a LinearLayout
   * fails the cast with ClassCastException instead.
   */
  @NonNull
  public static DispatchAddSearchViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DispatchAddSearchViewBinding((LinearLayout) rootView);
  }
}
