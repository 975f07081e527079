/*
 * Holds typed references to the header_goods_top layout: a FrameLayout root with a RadioGroup and
 * two RadioButtons. Both inflate overloads end in bind, and callers may also call bind directly on
 * a view they inflated themselves. bind resolves each child by id and throws on the first one it
 * cannot find, so all three public fields are non-null once an instance exists.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderGoodsTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton radioListGoods;

  @NonNull
  public final RadioButton radioMyGoods;

  @NonNull
  public final RadioGroup rgTabGroup;

  private HeaderGoodsTopBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton radioListGoods, @NonNull RadioButton radioMyGoods,
      @NonNull RadioGroup rgTabGroup) {
    this.rootView = rootView;
    this.radioListGoods = radioListGoods;
    this.radioMyGoods = radioMyGoods;
    this.rgTabGroup = rgTabGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoodsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false and done below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.header_goods_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id.
    // Reaching the return means all three views were found.
    missingId: {
      id = R.id.radioListGoods;
      RadioButton radioListGoods = rootView.findViewById(id);
      if (radioListGoods == null) {
        break missingId;
      }

      id = R.id.radioMyGoods;
      RadioButton radioMyGoods = rootView.findViewById(id);
      if (radioMyGoods == null) {
        break missingId;
      }

      id = R.id.rg_tab_group;
      RadioGroup rgTabGroup = rootView.findViewById(id);
      if (rgTabGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type makes this
      // throw ClassCastException.
      return new HeaderGoodsTopBinding((FrameLayout) rootView, radioListGoods, radioMyGoods,
          rgTabGroup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, an
    // absent radio group is reported with rg_tab_group in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
