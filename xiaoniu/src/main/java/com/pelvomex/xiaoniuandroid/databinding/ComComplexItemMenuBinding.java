/*
 * Binds the com_complex_item_menu layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up eleven descendant views by id and hands them with
 * the root to the private constructor. Because bind is the only caller of that constructor and
 * checks each lookup, a returned binding never has a null field. A layout that lacks any of these
 * ids fails with an exception instead of giving a partial binding. The root must be a
 * LinearLayout, since bind casts it to that type.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received and cast, not a
   * copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMenuStyleOne;

  @NonNull
  public final LinearLayout itemMenuStyleTwo;

  /**
   * The three menu slots follow one pattern: a LinearLayout plus an ImageView and a TextView that
   * share its number, all found anywhere under the root.
   */
  @NonNull
  public final LinearLayout menuLayout1;

  @NonNull
  public final ImageView menuLayout1Icon;

  @NonNull
  public final TextView menuLayout1Text;

  @NonNull
  public final LinearLayout menuLayout2;

  @NonNull
  public final ImageView menuLayout2Icon;

  @NonNull
  public final TextView menuLayout2Text;

  @NonNull
  public final LinearLayout menuLayout3;

  @NonNull
  public final ImageView menuLayout3Icon;

  @NonNull
  public final TextView menuLayout3Text;

  /**
   * Private, so bind is the only way to build an instance. It only stores references and relies on
   * bind having already rejected nulls.
   */
  private ComComplexItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMenuStyleOne, @NonNull LinearLayout itemMenuStyleTwo,
      @NonNull LinearLayout menuLayout1, @NonNull ImageView menuLayout1Icon,
      @NonNull TextView menuLayout1Text, @NonNull LinearLayout menuLayout2,
      @NonNull ImageView menuLayout2Icon, @NonNull TextView menuLayout2Text,
      @NonNull LinearLayout menuLayout3, @NonNull ImageView menuLayout3Icon,
      @NonNull TextView menuLayout3Text) {
    this.rootView = rootView;
    this.itemMenuStyleOne = itemMenuStyleOne;
    this.itemMenuStyleTwo = itemMenuStyleTwo;
    this.menuLayout1 = menuLayout1;
    this.menuLayout1Icon = menuLayout1Icon;
    this.menuLayout1Text = menuLayout1Text;
    this.menuLayout2 = menuLayout2;
    this.menuLayout2Icon = menuLayout2Icon;
    this.menuLayout2Text = menuLayout2Text;
    this.menuLayout3 = menuLayout3;
    this.menuLayout3Icon = menuLayout3Icon;
    this.menuLayout3Text = menuLayout3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no layout params from any parent and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params here, and attaching is done by addView below, so root stays the layout's own top view
    // rather than becoming the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.com_complex_item_menu, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first one not
    // found. Checks run in the order written, so if both menu_layout_1 and menu_layout_3 are
    // missing, only menu_layout_1 is reported.
    missingId: {
      id = R.id.item_menu_style_one;
      LinearLayout itemMenuStyleOne = rootView.findViewById(id);
      if (itemMenuStyleOne == null) {
        break missingId;
      }

      id = R.id.item_menu_style_two;
      LinearLayout itemMenuStyleTwo = rootView.findViewById(id);
      if (itemMenuStyleTwo == null) {
        break missingId;
      }

      id = R.id.menu_layout_1;
      LinearLayout menuLayout1 = rootView.findViewById(id);
      if (menuLayout1 == null) {
        break missingId;
      }

      id = R.id.menu_layout_1_icon;
      ImageView menuLayout1Icon = rootView.findViewById(id);
      if (menuLayout1Icon == null) {
        break missingId;
      }

      id = R.id.menu_layout_1_text;
      TextView menuLayout1Text = rootView.findViewById(id);
      if (menuLayout1Text == null) {
        break missingId;
      }

      id = R.id.menu_layout_2;
      LinearLayout menuLayout2 = rootView.findViewById(id);
      if (menuLayout2 == null) {
        break missingId;
      }

      id = R.id.menu_layout_2_icon;
      ImageView menuLayout2Icon = rootView.findViewById(id);
      if (menuLayout2Icon == null) {
        break missingId;
      }

      id = R.id.menu_layout_2_text;
      TextView menuLayout2Text = rootView.findViewById(id);
      if (menuLayout2Text == null) {
        break missingId;
      }

      id = R.id.menu_layout_3;
      LinearLayout menuLayout3 = rootView.findViewById(id);
      if (menuLayout3 == null) {
        break missingId;
      }

      id = R.id.menu_layout_3_icon;
      ImageView menuLayout3Icon = rootView.findViewById(id);
      if (menuLayout3Icon == null) {
        break missingId;
      }

      id = R.id.menu_layout_3_text;
      TextView menuLayout3Text = rootView.findViewById(id);
      if (menuLayout3Text == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ComComplexItemMenuBinding((LinearLayout) rootView, itemMenuStyleOne,
          itemMenuStyleTwo, menuLayout1, menuLayout1Icon, menuLayout1Text, menuLayout2,
          menuLayout2Icon, menuLayout2Text, menuLayout3, menuLayout3Icon, menuLayout3Text);
    }
    // getResourceName turns the int id into package:type/entry form; for example, a missing
    // menu_layout_2 yields a message ending in id/menu_layout_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
