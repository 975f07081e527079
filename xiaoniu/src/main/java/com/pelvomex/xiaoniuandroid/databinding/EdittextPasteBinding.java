/*
 * Binds the edittext_paste layout, whose root is a RelativeLayout with no child views looked up by
 * id. bind stores that root twice, as the private rootView behind getRoot and as the public
 * editPaste field, so both refer to the same object.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class EdittextPasteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editPaste;

  private EdittextPasteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editPaste) {
    this.rootView = rootView;
    this.editPaste = editPaste;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edittext_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextPasteBinding bind(@NonNull View rootView) {
    // A null would pass both casts below and give a binding full of nulls, so the check fails
    // early and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout editPaste = (RelativeLayout) rootView;

    return new EdittextPasteBinding((RelativeLayout) rootView, editPaste);
  }
}
