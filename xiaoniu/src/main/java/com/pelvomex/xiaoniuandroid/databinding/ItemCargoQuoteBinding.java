/*
 * Binds item_cargo_quote, a LinearLayout with two required NiuItem children, FeeName and FeeValue.
 * inflate creates the layout and passes its root to bind. bind finds both children by id, in that
 * order, and builds the binding only if both exist.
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

public final class ItemCargoQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem FeeName;

  @NonNull
  public final NiuItem FeeValue;

  private ItemCargoQuoteBinding(@NonNull LinearLayout rootView, @NonNull NiuItem FeeName,
      @NonNull NiuItem FeeValue) {
    this.rootView = rootView;
    this.FeeName = FeeName;
    this.FeeValue = FeeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCargoQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCargoQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching depends on attachToParent.
    View root = inflater.inflate(R.layout.item_cargo_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoQuoteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    missingId: {
      // The lookup is scoped to this root, so the id resolves to the view inside this layout even
      // if other layouts use the same id name.
      id = R.id.FeeName;
      NiuItem FeeName = rootView.findViewById(id);
      if (FeeName == null) {
        break missingId;
      }

      // If FeeName and FeeValue are both missing, only FeeName is reported, because the block
      // breaks before this lookup.
      id = R.id.FeeValue;
      NiuItem FeeValue = rootView.findViewById(id);
      if (FeeValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws.
      return new ItemCargoQuoteBinding((LinearLayout) rootView, FeeName, FeeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
