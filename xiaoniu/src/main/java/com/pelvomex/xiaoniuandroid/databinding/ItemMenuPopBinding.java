/*
 * Binds the item_menu_pop layout, a LinearLayout root with one TextView, menu_pop_textview. Either
 * inflate overload inflates the layout and passes the result to bind, which checks that the text
 * view exists before wrapping both views in a new instance.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ItemMenuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuPopTextview;

  private ItemMenuPopBinding(@NonNull LinearLayout rootView, @NonNull TextView menuPopTextview) {
    this.rootView = rootView;
    this.menuPopTextview = menuPopTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added as the last child of parent. With false,
   * the parent, if any, only informs the root's layout parameters, and the caller adds the view
   * later.
   */
  @NonNull
  public static ItemMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu_pop_textview;
      TextView menuPopTextview = rootView.findViewById(id);
      if (menuPopTextview == null) {
        break missingId;
      }

      return new ItemMenuPopBinding((LinearLayout) rootView, menuPopTextview);
    }
    // Only one lookup exists, so reaching here always means menu_pop_textview was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
