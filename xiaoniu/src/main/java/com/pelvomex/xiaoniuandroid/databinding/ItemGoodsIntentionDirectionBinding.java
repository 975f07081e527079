/*
 * Binds item_goods_intention_direction, a LinearLayout whose only required child is the NiuItem
 * toNeedsValue. inflate creates the layout and passes its root to bind. bind finds the child by id
 * and pairs it with the root, or throws with the id's resource name when the child is absent.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ItemGoodsIntentionDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem toNeedsValue;

  private ItemGoodsIntentionDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem toNeedsValue) {
    this.rootView = rootView;
    this.toNeedsValue = toNeedsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsIntentionDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsIntentionDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params; attach stays false here.
    View root = inflater.inflate(R.layout.item_goods_intention_direction, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsIntentionDirectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports R.id.toNeedsValue.
      id = R.id.toNeedsValue;
      NiuItem toNeedsValue = rootView.findViewById(id);
      if (toNeedsValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGoodsIntentionDirectionBinding((LinearLayout) rootView, toNeedsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
