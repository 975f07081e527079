/*
 * Gives typed access to the order_count_layout view tree, a LinearLayout root holding four NiuItem
 * views for goods name, quantity, weight or volume, and volume. inflate inflates the layout,
 * attaches it if asked and calls bind. bind looks up the four IDs, each expected to be a NiuItem.
 * It returns a binding holding them or throws naming the first absent ID.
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

public final class OrderCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Quantity;

  @NonNull
  public final NiuItem WeightOrVolume;

  @NonNull
  public final NiuItem niAddOrderGoodsName;

  @NonNull
  public final NiuItem volume;

  private OrderCountLayoutBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Quantity,
      @NonNull NiuItem WeightOrVolume, @NonNull NiuItem niAddOrderGoodsName,
      @NonNull NiuItem volume) {
    this.rootView = rootView;
    this.Quantity = Quantity;
    this.WeightOrVolume = WeightOrVolume;
    this.niAddOrderGoodsName = niAddOrderGoodsName;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of inflate the layout root, which bind casts to
    // LinearLayout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run Quantity, WeightOrVolume, niAddOrderGoodsName, then volume. id tracks the
    // current one, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.Quantity;
      NiuItem Quantity = rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.WeightOrVolume;
      NiuItem WeightOrVolume = rootView.findViewById(id);
      if (WeightOrVolume == null) {
        break missingId;
      }

      id = R.id.niAddOrderGoodsName;
      NiuItem niAddOrderGoodsName = rootView.findViewById(id);
      if (niAddOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.volume;
      NiuItem volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderCountLayoutBinding((LinearLayout) rootView, Quantity, WeightOrVolume,
          niAddOrderGoodsName, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
