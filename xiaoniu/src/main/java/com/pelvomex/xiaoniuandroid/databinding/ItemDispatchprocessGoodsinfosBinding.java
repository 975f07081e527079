/*
 * Binds item_dispatchprocess_goodsinfos, a LinearLayout holding five NiuItem children, a TextView
 * goodsName and a nested LinearLayout quantityLayout. inflate builds the layout and passes its
 * root to bind. bind looks up all seven ids in field order and returns a binding only when every
 * view is found. Any field can therefore be used without a null check, but the layout must keep
 * all seven ids or binding fails.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ItemDispatchprocessGoodsinfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem BrokenQuantity;

  @NonNull
  public final NiuItem LackQuantity;

  @NonNull
  public final NiuItem Quantity;

  @NonNull
  public final NiuItem WeightOrVolume;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final NiuItem volume;

  /**
   * There are five NiuItem parameters next to each other, so their order must match the call in
   * bind. The compiler would not catch two of them being swapped.
   */
  private ItemDispatchprocessGoodsinfosBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem BrokenQuantity, @NonNull NiuItem LackQuantity, @NonNull NiuItem Quantity,
      @NonNull NiuItem WeightOrVolume, @NonNull TextView goodsName,
      @NonNull LinearLayout quantityLayout, @NonNull NiuItem volume) {
    this.rootView = rootView;
    this.BrokenQuantity = BrokenQuantity;
    this.LackQuantity = LackQuantity;
    this.Quantity = Quantity;
    this.WeightOrVolume = WeightOrVolume;
    this.goodsName = goodsName;
    this.quantityLayout = quantityLayout;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchprocessGoodsinfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchprocessGoodsinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only sizes the root for the parent; adding the view happens
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dispatchprocess_goodsinfos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchprocessGoodsinfosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    // Lookups run from BrokenQuantity to volume. If both Quantity and volume are missing, the
    // block exits with id equal to R.id.Quantity, because Quantity is checked first.
    missingId: {
      id = R.id.BrokenQuantity;
      NiuItem BrokenQuantity = rootView.findViewById(id);
      if (BrokenQuantity == null) {
        break missingId;
      }

      id = R.id.LackQuantity;
      NiuItem LackQuantity = rootView.findViewById(id);
      if (LackQuantity == null) {
        break missingId;
      }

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

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      // quantityLayout is found by its own id, so it is a child view and not the root.
      id = R.id.quantity_layout;
      LinearLayout quantityLayout = rootView.findViewById(id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.volume;
      NiuItem volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a LinearLayout root.
      return new ItemDispatchprocessGoodsinfosBinding((LinearLayout) rootView, BrokenQuantity,
          LackQuantity, Quantity, WeightOrVolume, goodsName, quantityLayout, volume);
    }
    // A break is the only way to get here, so id is the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
