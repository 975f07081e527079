package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * A view binding class for the layout file `context_menu_for_image.xml`.
 * This class provides methods for inflating the layout and obtaining a reference to the root view.
 */
public final class ContextMenuForImageBinding implements ViewBinding {
  /**
   * The root view of the layout. This field cannot be null.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so instances come only from bind, which checks the root first.
   */
  private ContextMenuForImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the binding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated binding object.
   */
  @NonNull
  public static ContextMenuForImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup for the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return The inflated binding object.
   */
  @NonNull
  public static ContextMenuForImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build layout params for the root, while
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.context_menu_for_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated view to a binding object.
   *
   * @param rootView The inflated view.
   * @return The binding object.
   */
  @NonNull
  public static ContextMenuForImageBinding bind(@NonNull View rootView) {
     // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
     // message naming the argument.
     if (rootView == null) {
         throw new NullPointerException("rootView");
     }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ContextMenuForImageBinding((LinearLayout) rootView);
  }
}
