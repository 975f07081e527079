/*
 * Gives typed access to the nine child views of the goods_creat_item layout: seven NiuItem fields,
 * an ImageView and a TextView, under a LinearLayout root. inflate builds the view tree and passes
 * it to bind. bind finds each child by id in declaration order, fails on the first one absent, and
 * only then builds the immutable holder. Each inflate call gives an independent binding over its
 * own freshly created views, so the layout can be inflated many times.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class GoodsCreatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem CargoName;

  @NonNull
  public final NiuItem Quantity;

  @NonNull
  public final NiuItem WeightOrVolume;

  @NonNull
  public final NiuItem cargoType;

  @NonNull
  public final NiuItem goodsNo;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final NiuItem modelDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final NiuItem volume;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree.
   */
  private GoodsCreatItemBinding(@NonNull LinearLayout rootView, @NonNull NiuItem CargoName,
      @NonNull NiuItem Quantity, @NonNull NiuItem WeightOrVolume, @NonNull NiuItem cargoType,
      @NonNull NiuItem goodsNo, @NonNull ImageView ivDel, @NonNull NiuItem modelDesc,
      @NonNull TextView tvIndex, @NonNull NiuItem volume) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.Quantity = Quantity;
    this.WeightOrVolume = WeightOrVolume;
    this.cargoType = cargoType;
    this.goodsNo = goodsNo;
    this.ivDel = ivDel;
    this.modelDesc = modelDesc;
    this.tvIndex = tvIndex;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCreatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCreatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment happens after
    // inflation, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_creat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCreatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.CargoName;
      // The result type of findViewById is inferred from the local's declared type. A view with
      // this id that is not a NiuItem therefore throws ClassCastException instead of reaching the
      // null check.
      NiuItem CargoName = rootView.findViewById(id);
      if (CargoName == null) {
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

      id = R.id.cargoType;
      NiuItem cargoType = rootView.findViewById(id);
      if (cargoType == null) {
        break missingId;
      }

      id = R.id.goodsNo;
      NiuItem goodsNo = rootView.findViewById(id);
      if (goodsNo == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.modelDesc;
      NiuItem modelDesc = rootView.findViewById(id);
      if (modelDesc == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.volume;
      NiuItem volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new GoodsCreatItemBinding((LinearLayout) rootView, CargoName, Quantity, WeightOrVolume,
          cargoType, goodsNo, ivDel, modelDesc, tvIndex, volume);
    }
    // If, say, goodsNo is missing, the four earlier lookups have passed, id still holds
    // R.id.goodsNo, and the message ends with id/goodsNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
