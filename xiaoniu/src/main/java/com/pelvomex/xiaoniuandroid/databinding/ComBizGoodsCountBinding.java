/*
 * Gives typed access to the com_biz_goods_count layout: two TextViews under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which resolves both children by id. If either is
 * absent, bind throws and never builds a partial binding.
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

public final class ComBizGoodsCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final TextView cargoInfoAmountDesc;

  private ComBizGoodsCountBinding(@NonNull LinearLayout rootView, @NonNull TextView CargoName,
      @NonNull TextView cargoInfoAmountDesc) {
    this.rootView = rootView;
    this.CargoName = CargoName;
    this.cargoInfoAmountDesc = cargoInfoAmountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizGoodsCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizGoodsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attach is false; attaching is then done manually, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.com_biz_goods_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizGoodsCountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // CargoName is looked up before cargoInfoAmountDesc; if both are missing, only CargoName is
    // reported because the block is left at the first null.
    missingId: {
      id = R.id.CargoName;
      TextView CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.cargoInfoAmountDesc;
      TextView cargoInfoAmountDesc = rootView.findViewById(id);
      if (cargoInfoAmountDesc == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise ClassCastException.
      return new ComBizGoodsCountBinding((LinearLayout) rootView, CargoName, cargoInfoAmountDesc);
    }
    // Turns the numeric id into its package:type/name resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
