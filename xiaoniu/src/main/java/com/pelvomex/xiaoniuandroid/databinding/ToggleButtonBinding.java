/*
 * Wraps the toggle_button layout, whose single root view is a ToggleButton, and returns it typed
 * from getRoot. With no children to find, bind does no id lookups. It rejects a null view and
 * casts the root, throwing ClassCastException if the view is not a ToggleButton.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ToggleButtonBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  private ToggleButtonBinding(@NonNull ToggleButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params here; the addView branch adds it when asked.
    View root = inflater.inflate(R.layout.toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToggleButtonBinding((ToggleButton) rootView);
  }
}
