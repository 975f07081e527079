/*
 * Binds the LinearLayout from R.layout.dispatch_amount_ll and caches one TextView and three
 * NiuItem children found by id. inflate reads the layout and hands the root to bind. bind resolves
 * CargoName, Quantity, WeightOrVolume and volume in that order and throws a NullPointerException
 * naming the first missing id. A returned binding therefore always has all four references set.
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

public final class DispatchAmountLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised ids used in R.id, so references such as binding.CargoName
   * must match them exactly.
   */
  @NonNull
  public final TextView CargoName;

  @NonNull
  public final NiuItem Quantity;

  @NonNull
  public final NiuItem WeightOrVolume;

  @NonNull
  public final NiuItem volume;

  private DispatchAmountLlBinding(@NonNull LinearLayout rootView, @NonNull TextView CargoName,
      @NonNull NiuItem Quantity, @NonNull NiuItem WeightOrVolume, @NonNull NiuItem volume) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.Quantity = Quantity;
    this.WeightOrVolume = WeightOrVolume;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchAmountLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchAmountLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_amount_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchAmountLlBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.CargoName;
      TextView CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      // findViewById infers NiuItem from the assignment. A view with this id but another class
      // therefore fails with ClassCastException here, before reaching the null check.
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

      id = R.id.volume;
      NiuItem volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      return new DispatchAmountLlBinding((LinearLayout) rootView, CargoName, Quantity,
          WeightOrVolume, volume);
    }
    // Example: without the volume view, id still equals R.id.volume when the break lands here, and
    // the message ends with its package:id/volume resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
