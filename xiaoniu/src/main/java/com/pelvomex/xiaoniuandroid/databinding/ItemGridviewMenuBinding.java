/*
 * Wraps the item_gridview_menu layout so callers reach its ImageView menu_img and TextView
 * menu_text through typed fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child once, casts the root to
 * RelativeLayout and builds the holder. A layout lacking either child makes bind throw instead of
 * returning.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ItemGridviewMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView menuText;

  private ItemGridviewMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuImg,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes resolve against it,
   * and attaching is done by hand afterwards. When attachToParent is true, parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemGridviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gridview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu_img;
      ImageView menuImg = rootView.findViewById(id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      return new ItemGridviewMenuBinding((RelativeLayout) rootView, menuImg, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
