/*
 * Maps the views of layout com_complex_item_dispatch_cargo onto typed final fields, so callers can
 * reach them without their own findViewById calls. Both inflate overloads load the layout and pass
 * its root to bind. bind looks up every required child by id in a fixed order and constructs the
 * binding only when each lookup succeeds; otherwise it throws a NullPointerException that names
 * the first absent id. The root has to be a RoundRectLayout and is exposed both through getRoot
 * and as dispatchCargoListItem. The included view com_biz_percent is wrapped in its own
 * ComBizPercentBinding, so its children are reached through comBizPercent.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;

public final class ComComplexItemDispatchCargoBinding implements ViewBinding {
  @NonNull
  private final RoundRectLayout rootView;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final TextView DeliveryAddress;

  @NonNull
  public final TextView DestinationAddress;

  @NonNull
  public final LinearLayout DispatchContainer;

  @NonNull
  public final ImageView EditAmount;

  @NonNull
  public final TextView MaxQuantity;

  @NonNull
  public final TextView MaxVolume;

  @NonNull
  public final TextView MaxWeightOrVolume;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final TextView WeightOrVolume;

  @NonNull
  public final CheckBox chkItem;

  /**
   * Built by ComBizPercentBinding.bind from the view with id com_biz_percent. This class holds no
   * direct fields for that view's children.
   */
  @NonNull
  public final ComBizPercentBinding comBizPercent;

  @NonNull
  public final RoundRectLayout dispatchCargoListItem;

  @NonNull
  public final LinearLayout listItemRight;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView volume;

  private ComComplexItemDispatchCargoBinding(@NonNull RoundRectLayout rootView,
      @NonNull TextView CargoName, @NonNull TextView DeliveryAddress,
      @NonNull TextView DestinationAddress, @NonNull LinearLayout DispatchContainer,
      @NonNull ImageView EditAmount, @NonNull TextView MaxQuantity, @NonNull TextView MaxVolume,
      @NonNull TextView MaxWeightOrVolume, @NonNull TextView Quantity,
      @NonNull TextView WeightOrVolume, @NonNull CheckBox chkItem,
      @NonNull ComBizPercentBinding comBizPercent, @NonNull RoundRectLayout dispatchCargoListItem,
      @NonNull LinearLayout listItemRight, @NonNull TextView orderCode, @NonNull TextView volume) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.DeliveryAddress = DeliveryAddress;
    this.DestinationAddress = DestinationAddress;
    this.DispatchContainer = DispatchContainer;
    this.EditAmount = EditAmount;
    this.MaxQuantity = MaxQuantity;
    this.MaxVolume = MaxVolume;
    this.MaxWeightOrVolume = MaxWeightOrVolume;
    this.Quantity = Quantity;
    this.WeightOrVolume = WeightOrVolume;
    this.chkItem = chkItem;
    this.comBizPercent = comBizPercent;
    this.dispatchCargoListItem = dispatchCargoListItem;
    this.listItemRight = listItemRight;
    this.orderCode = orderCode;
    this.volume = volume;
  }

  @Override
  @NonNull
  public RoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemDispatchCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout_* attributes, and the
    // result is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemDispatchCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_*
    // attributes, while false keeps the inflater from attaching it. addView below does the
    // attaching instead, and it throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.com_complex_item_dispatch_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start at the inflated root, so views elsewhere in parent are never found, even after
    // attaching.
    return bind(root);
  }

  @NonNull
  public static ComComplexItemDispatchCargoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.CargoName;
      TextView CargoName = (TextView) rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.DeliveryAddress;
      TextView DeliveryAddress = (TextView) rootView.findViewById(id);
      if (DeliveryAddress == null) {
        break missingId;
      }

      id = R.id.DestinationAddress;
      TextView DestinationAddress = (TextView) rootView.findViewById(id);
      if (DestinationAddress == null) {
        break missingId;
      }

      id = R.id.DispatchContainer;
      LinearLayout DispatchContainer = (LinearLayout) rootView.findViewById(id);
      if (DispatchContainer == null) {
        break missingId;
      }

      id = R.id.EditAmount;
      ImageView EditAmount = (ImageView) rootView.findViewById(id);
      if (EditAmount == null) {
        break missingId;
      }

      id = R.id.MaxQuantity;
      TextView MaxQuantity = (TextView) rootView.findViewById(id);
      if (MaxQuantity == null) {
        break missingId;
      }

      id = R.id.MaxVolume;
      TextView MaxVolume = (TextView) rootView.findViewById(id);
      if (MaxVolume == null) {
        break missingId;
      }

      id = R.id.MaxWeightOrVolume;
      TextView MaxWeightOrVolume = (TextView) rootView.findViewById(id);
      if (MaxWeightOrVolume == null) {
        break missingId;
      }

      id = R.id.Quantity;
      TextView Quantity = (TextView) rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.WeightOrVolume;
      TextView WeightOrVolume = (TextView) rootView.findViewById(id);
      if (WeightOrVolume == null) {
        break missingId;
      }

      id = R.id.chkItem;
      CheckBox chkItem = (CheckBox) rootView.findViewById(id);
      if (chkItem == null) {
        break missingId;
      }

      id = R.id.com_biz_percent;
      // Fetched as a plain View because ComBizPercentBinding.bind assigns the types. That nested
      // binding exists before listItemRight, orderCode and volume are checked, and it is dropped
      // if any of them is missing.
      View comBizPercent = rootView.findViewById(id);
      if (comBizPercent == null) {
        break missingId;
      }
      ComBizPercentBinding binding_comBizPercent = ComBizPercentBinding.bind(comBizPercent);

      // Taken from the root itself, so no missing-id check applies. A root that is not a
      // RoundRectLayout fails here with ClassCastException.
      RoundRectLayout dispatchCargoListItem = (RoundRectLayout) rootView;

      id = R.id.listItemRight;
      LinearLayout listItemRight = (LinearLayout) rootView.findViewById(id);
      if (listItemRight == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = (TextView) rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = (TextView) rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      return new ComComplexItemDispatchCargoBinding((RoundRectLayout) rootView, CargoName,
          DeliveryAddress, DestinationAddress, DispatchContainer, EditAmount, MaxQuantity,
          MaxVolume, MaxWeightOrVolume, Quantity, WeightOrVolume, chkItem, binding_comBizPercent,
          dispatchCargoListItem, listItemRight, orderCode, volume);
    }
    // Example: if only MaxVolume is absent, the first six lookups pass and the break leaves id at
    // R.id.MaxVolume. The message then ends with the full resource name in package:id/MaxVolume
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
