/*
 * Binds the com_btn_backward layout, which has no child lookups at all. Its LinearLayout root is
 * exposed twice, through getRoot and as btnBackwardActivity, and both give the same object.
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

public final class ComBtnBackwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBackwardActivity;

  private ComBtnBackwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBackwardActivity) {
    this.rootView = rootView;
    this.btnBackwardActivity = btnBackwardActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnBackwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnBackwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root LinearLayout, not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.com_btn_backward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnBackwardBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. null is rejected with a
    // NullPointerException whose message is rootView, and a root that is not a LinearLayout fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the btnBackwardActivity view.
    LinearLayout btnBackwardActivity = (LinearLayout) rootView;

    return new ComBtnBackwardBinding((LinearLayout) rootView, btnBackwardActivity);
  }
}
