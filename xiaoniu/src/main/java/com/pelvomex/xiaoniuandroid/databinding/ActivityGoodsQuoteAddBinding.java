/*
 * Binds the activity_goods_quote_add layout and holds final references to its 15 required child
 * views and its LinearLayout root. Both inflate overloads lead into bind, which finds each view by
 * id in a fixed order. If any view is absent, bind throws a NullPointerException carrying the
 * resource name of the first missing id. The private constructor runs only when all lookups
 * succeed, so every public field of an instance is non-null.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityGoodsQuoteAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Insure is the only field typed NiuItemBoolean. The view with id Insure must be of that type,
   * or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NiuItemBoolean Insure;

  @NonNull
  public final TextView InsureDesc;

  @NonNull
  public final NiuItem PreWeightOrVolume;

  @NonNull
  public final NiuItem Price;

  @NonNull
  public final NiuItem PriceDesc;

  @NonNull
  public final NiuItem PriceType;

  @NonNull
  public final NiuItem Quantity;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final TextView maxOrTotalPrice;

  @NonNull
  public final TextView payMode;

  /**
   * Although named like a text view, tvDesc is typed NiuItem. It is bound from the id tv_desc, so
   * that view in this layout must be a NiuItem.
   */
  @NonNull
  public final NiuItem tvDesc;

  /**
   * The field follows the id R.id.vehcileRl exactly as spelled. The id, not the field name, is
   * what bind searches for.
   */
  @NonNull
  public final RoundRectLayout vehcileRl;

  @NonNull
  public final NiuItem vehicleItem;

  @NonNull
  public final NiuItem volume;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found. It stores references and does nothing else.
   */
  private ActivityGoodsQuoteAddBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItemBoolean Insure, @NonNull TextView InsureDesc,
      @NonNull NiuItem PreWeightOrVolume, @NonNull NiuItem Price, @NonNull NiuItem PriceDesc,
      @NonNull NiuItem PriceType, @NonNull NiuItem Quantity, @NonNull Button btnGo,
      @NonNull ReboundScrollView container, @NonNull TextView maxOrTotalPrice,
      @NonNull TextView payMode, @NonNull NiuItem tvDesc, @NonNull RoundRectLayout vehcileRl,
      @NonNull NiuItem vehicleItem, @NonNull NiuItem volume) {
    this.rootView = rootView;
    this.Insure = Insure;
    this.InsureDesc = InsureDesc;
    this.PreWeightOrVolume = PreWeightOrVolume;
    this.Price = Price;
    this.PriceDesc = PriceDesc;
    this.PriceType = PriceType;
    this.Quantity = Quantity;
    this.btnGo = btnGo;
    this.container = container;
    this.maxOrTotalPrice = maxOrTotalPrice;
    this.payMode = payMode;
    this.tvDesc = tvDesc;
    this.vehcileRl = vehcileRl;
    this.vehicleItem = vehicleItem;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsQuoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsQuoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater produce fitting LayoutParams while still
    // returning this layout's own root to hand to bind.
    View root = inflater.inflate(R.layout.activity_goods_quote_add, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order listed. If Price and volume are both absent, Price is checked fourth
   * and volume last, so the message names only Price.
   */
  @NonNull
  public static ActivityGoodsQuoteAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.Insure;
      NiuItemBoolean Insure = rootView.findViewById(id);
      if (Insure == null) {
        break missingId;
      }

      id = R.id.InsureDesc;
      TextView InsureDesc = rootView.findViewById(id);
      if (InsureDesc == null) {
        break missingId;
      }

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

      id = R.id.Quantity;
      NiuItem Quantity = rootView.findViewById(id);
      if (Quantity == null) {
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

      id = R.id.maxOrTotalPrice;
      TextView maxOrTotalPrice = rootView.findViewById(id);
      if (maxOrTotalPrice == null) {
        break missingId;
      }

      id = R.id.payMode;
      TextView payMode = rootView.findViewById(id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NiuItem tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vehcileRl;
      RoundRectLayout vehcileRl = rootView.findViewById(id);
      if (vehcileRl == null) {
        break missingId;
      }

      id = R.id.vehicleItem;
      NiuItem vehicleItem = rootView.findViewById(id);
      if (vehicleItem == null) {
        break missingId;
      }

      id = R.id.volume;
      NiuItem volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new ActivityGoodsQuoteAddBinding((LinearLayout) rootView, Insure, InsureDesc,
          PreWeightOrVolume, Price, PriceDesc, PriceType, Quantity, btnGo, container,
          maxOrTotalPrice, payMode, tvDesc, vehcileRl, vehicleItem, volume);
    }
    // Resolves the failing numeric id to its full resource name, so the message shows the id as
    // written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
