/*
 * Binds the menu_popup layout, a LinearLayout root holding one ListView. inflate builds the tree
 * and bind finds the list by ID, so callers reach it through titleList without their own lookup.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class MenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView titleList;

  private MenuPopupBinding(@NonNull LinearLayout rootView, @NonNull ListView titleList) {
    this.rootView = rootView;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the following check attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupBinding bind(@NonNull View rootView) {
    // With only one required view, a single check replaces the labeled block; a missing title_list
    // throws a NullPointerException with the resource name.
    int id = R.id.title_list;
    ListView titleList = (ListView) rootView.findViewById(id);
    if (titleList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new MenuPopupBinding((LinearLayout) rootView, titleList);
  }
}
