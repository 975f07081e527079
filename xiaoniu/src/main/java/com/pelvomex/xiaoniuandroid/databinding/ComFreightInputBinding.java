/*
 * Binds the views of the com_freight_input layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order and fails fast on the first one that is absent.
 * The root LinearLayout is stored twice: as the binding's root and as FreightContainer, so both
 * refer to one view.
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
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ComFreightInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem AddFee;

  @NonNull
  public final NiuItem Freight;

  @NonNull
  public final LinearLayout FreightContainer;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final MiniListView mlvFeeDisplay;

  @NonNull
  public final MiniListView mlvFeeEdit;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * was found.
   */
  private ComFreightInputBinding(@NonNull LinearLayout rootView, @NonNull NiuItem AddFee,
      @NonNull NiuItem Freight, @NonNull LinearLayout FreightContainer,
      @NonNull LinearLayout feeLayout, @NonNull MiniListView mlvFeeDisplay,
      @NonNull MiniListView mlvFeeEdit) {
    this.rootView = rootView;
    this.AddFee = AddFee;
    this.Freight = Freight;
    this.FreightContainer = FreightContainer;
    this.feeLayout = feeLayout;
    this.mlvFeeDisplay = mlvFeeDisplay;
    this.mlvFeeEdit = mlvFeeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComFreightInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComFreightInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching was requested, so parent only supplies layout
    // parameters and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.com_freight_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComFreightInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.AddFee;
      NiuItem AddFee = rootView.findViewById(id);
      if (AddFee == null) {
        break missingId;
      }

      id = R.id.Freight;
      NiuItem Freight = rootView.findViewById(id);
      if (Freight == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the container. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout FreightContainer = (LinearLayout) rootView;

      id = R.id.feeLayout;
      LinearLayout feeLayout = rootView.findViewById(id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.mlvFeeDisplay;
      MiniListView mlvFeeDisplay = rootView.findViewById(id);
      if (mlvFeeDisplay == null) {
        break missingId;
      }

      id = R.id.mlvFeeEdit;
      MiniListView mlvFeeEdit = rootView.findViewById(id);
      if (mlvFeeEdit == null) {
        break missingId;
      }

      return new ComFreightInputBinding((LinearLayout) rootView, AddFee, Freight, FreightContainer,
          feeLayout, mlvFeeDisplay, mlvFeeEdit);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, a
    // missing feeLayout gives a message ending in its package:id/feeLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
