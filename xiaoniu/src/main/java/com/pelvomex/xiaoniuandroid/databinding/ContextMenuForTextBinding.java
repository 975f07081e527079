/*
 * Holds the inflated context_menu_for_text layout through its LinearLayout root and exposes no
 * child views. The one-argument inflate delegates with a null parent and no attach. The
 * three-argument inflate inflates the layout and optionally adds it to the parent, and both hand
 * the view to bind.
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

public final class ContextMenuForTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContextMenuForTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuForTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuForTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.context_menu_for_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuForTextBinding bind(@NonNull View rootView) {
     // A null root is rejected here by name. A root that is not a LinearLayout fails afterwards
     // with a ClassCastException on the cast.
     if (rootView == null) {
         throw new NullPointerException("rootView");
     }
    return new ContextMenuForTextBinding((LinearLayout) rootView);
  }
}
