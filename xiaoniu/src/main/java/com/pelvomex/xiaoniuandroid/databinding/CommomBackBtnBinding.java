/*
 * Wraps the R.layout.commom_back_btn layout, exposing only its LinearLayout root and no child
 * views. inflate builds the tree and passes its root to bind. bind does no ID lookups, so it fails
 * only on a null root or on a root that is not a LinearLayout.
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

public final class CommomBackBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommomBackBtnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commom_back_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no findViewById call to dereference rootView, a null would pass the cast unnoticed. The
   * explicit check below therefore turns it into an immediate NullPointerException instead of a
   * binding whose root is null.
   */
  @NonNull
  public static CommomBackBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommomBackBtnBinding((LinearLayout) rootView);
  }
}
