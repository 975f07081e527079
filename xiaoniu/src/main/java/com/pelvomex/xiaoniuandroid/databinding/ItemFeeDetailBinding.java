/*
 * Binds item_fee_detail, a RelativeLayout with two required TextView children, FeeName and
 * FeeValue. inflate builds the layout and hands its root to bind. bind finds both children by id
 * and returns the binding, or throws with the name of the first id it could not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ItemFeeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FeeName;

  @NonNull
  public final TextView FeeValue;

  private ItemFeeDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView FeeName,
      @NonNull TextView FeeValue) {
    this.rootView = rootView;
    this.FeeName = FeeName;
    this.FeeValue = FeeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.item_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    missingId: {
      // The same id name is used in item_cargo_quote for a NiuItem. Because the search is scoped
      // to this root, it finds the TextView in this layout, and it is assigned as a TextView.
      id = R.id.FeeName;
      TextView FeeName = rootView.findViewById(id);
      if (FeeName == null) {
        break missingId;
      }

      // If both children are missing, the block has already broken at FeeName and this line never
      // runs.
      id = R.id.FeeValue;
      TextView FeeValue = rootView.findViewById(id);
      if (FeeValue == null) {
        break missingId;
      }

      // Unlike most roots in this package, the cast here needs a RelativeLayout, not a
      // LinearLayout.
      return new ItemFeeDetailBinding((RelativeLayout) rootView, FeeName, FeeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
