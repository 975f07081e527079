/*
 * Binds the views of layout activity_order_contract: four NiuItem fields, a Button and a
 * ReboundScrollView, stored as final fields beside the LinearLayout root. Both inflate overloads
 * end in bind, which resolves each id in turn. It either returns a complete binding or throws
 * naming the first id it could not find.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityOrderContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match their ids exactly, including the capitalised NiuItem ones.
   */
  @NonNull
  public final NiuItem PreWeightOrVolume;

  @NonNull
  public final NiuItem Price;

  @NonNull
  public final NiuItem PriceDesc;

  @NonNull
  public final NiuItem PriceType;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ReboundScrollView container;

  /**
   * Four parameters share the NiuItem type, so swapping two of them in the call from bind would
   * compile without complaint. Keep the order PreWeightOrVolume, Price, PriceDesc, PriceType.
   */
  private ActivityOrderContractBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem PreWeightOrVolume, @NonNull NiuItem Price, @NonNull NiuItem PriceDesc,
      @NonNull NiuItem PriceType, @NonNull Button btnGo, @NonNull ReboundScrollView container) {
    this.rootView = rootView;
    this.PreWeightOrVolume = PreWeightOrVolume;
    this.Price = Price;
    this.PriceDesc = PriceDesc;
    this.PriceType = PriceType;
    this.btnGo = btnGo;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is left to the check below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order follows the id names, capitals first, so PreWeightOrVolume is checked before
    // btnGo and container. The first null decides which id the message names.
    missingId: {
      id = R.id.PreWeightOrVolume;
      NiuItem PreWeightOrVolume = rootView.findViewById(id);
      if (PreWeightOrVolume == null) {
        break missingId;
      }

      id = R.id.Price;
      NiuItem Price = rootView.findViewById(id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.PriceDesc;
      NiuItem PriceDesc = rootView.findViewById(id);
      if (PriceDesc == null) {
        break missingId;
      }

      id = R.id.PriceType;
      NiuItem PriceType = rootView.findViewById(id);
      if (PriceType == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOrderContractBinding((LinearLayout) rootView, PreWeightOrVolume, Price,
          PriceDesc, PriceType, btnGo, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
