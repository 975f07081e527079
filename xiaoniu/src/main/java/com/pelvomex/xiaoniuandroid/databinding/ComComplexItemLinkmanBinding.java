/*
 * Wraps the com_complex_item_linkman layout, whose root must be a SingleChoiceItem. No child views
 * are looked up, so the binding holds only that root.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceItem;

public final class ComComplexItemLinkmanBinding implements ViewBinding {
  @NonNull
  private final SingleChoiceItem rootView;

  /**
   * Stores the root without checks; bind has already rejected a null root.
   */
  private ComComplexItemLinkmanBinding(@NonNull SingleChoiceItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SingleChoiceItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_complex_item_linkman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemLinkmanBinding bind(@NonNull View rootView) {
    // This explicit check turns a null rootView into a NullPointerException with the message
    // rootView, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SingleChoiceItem throws a ClassCastException here.
    return new ComComplexItemLinkmanBinding((SingleChoiceItem) rootView);
  }
}
