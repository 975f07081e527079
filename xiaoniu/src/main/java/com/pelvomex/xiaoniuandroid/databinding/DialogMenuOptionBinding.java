/*
 * Binds the dialog_menu_option layout: a RelativeLayout root holding a cancel TextView, a
 * CustomGridView and a nested RelativeLayout container. The root is exposed a second time as
 * setPop, so setPop and getRoot return the same object. bind looks up the three children by ID in
 * order and throws with the name of the first missing ID. inflate routes every newly inflated tree
 * through bind.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;

public final class DialogMenuOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CustomGridView gvMenu;

  @NonNull
  public final RelativeLayout llOptionContainer;

  @NonNull
  public final RelativeLayout setPop;

  private DialogMenuOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull CustomGridView gvMenu, @NonNull RelativeLayout llOptionContainer,
      @NonNull RelativeLayout setPop) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gvMenu = gvMenu;
    this.llOptionContainer = llOptionContainer;
    this.setPop = setPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gv_menu;
      // findViewById takes CustomGridView as its type from the assignment. A gv_menu view of
      // another type therefore fails with a ClassCastException instead of the missing-ID error.
      CustomGridView gvMenu = rootView.findViewById(id);
      if (gvMenu == null) {
        break missingId;
      }

      id = R.id.ll_option_container;
      RelativeLayout llOptionContainer = rootView.findViewById(id);
      if (llOptionContainer == null) {
        break missingId;
      }

      // setPop is the root itself, cast without a lookup, so it can never trigger the missing-ID
      // error.
      RelativeLayout setPop = (RelativeLayout) rootView;

      return new DialogMenuOptionBinding((RelativeLayout) rootView, cancel, gvMenu,
          llOptionContainer, setPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
