/*
 * Binds the header_circle_hot layout, whose root is a LinearLayout rather than a FrameLayout, to
 * two Buttons and an item_container LinearLayout. inflate builds the tree and bind finds the three
 * children in the order btnAll, btnTopicKey, item_container. It throws with the resource name of
 * the first one that is absent.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderCircleHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnTopicKey;

  /**
   * Found by R.id.item_container. It is a distinct child, not the root.
   */
  @NonNull
  public final LinearLayout itemContainer;

  private HeaderCircleHotBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnTopicKey, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnTopicKey = btnTopicKey;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCircleHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCircleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching follows separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.header_circle_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCircleHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks stop at the first miss. For example, with btnTopicKey absent, the lookup of
    // item_container never runs and the message names btnTopicKey.
    missingId: {
      id = R.id.btnAll;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException here rather than the missing-id error.
      Button btnAll = (Button) rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnTopicKey;
      Button btnTopicKey = (Button) rootView.findViewById(id);
      if (btnTopicKey == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = (LinearLayout) rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      // Root cast to LinearLayout, matching getRoot's return type. Another root type throws
      // ClassCastException.
      return new HeaderCircleHotBinding((LinearLayout) rootView, btnAll, btnTopicKey,
          itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
