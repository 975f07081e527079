/*
 * Binds the invoice_item layout, a LinearLayout holding an ImageView called choose and seven
 * TextViews, so callers can set each one through a field. inflate builds the layout and passes its
 * root to bind. bind resolves all eight ids in field order and constructs the binding only if
 * every one is present; otherwise it stops at the first absent id.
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

public final class InvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final TextView je;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView se;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView spf;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  /**
   * The constructor takes seven TextView arguments in a row. Swapping two of them at the call in
   * bind would still compile, but it would attach the wrong view to a field.
   */
  private InvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView choose,
      @NonNull TextView je, @NonNull TextView orderCode, @NonNull TextView se, @NonNull TextView sl,
      @NonNull TextView spf, @NonNull TextView total, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.choose = choose;
    this.je = je;
    this.orderCode = orderCode;
    this.se = se;
    this.sl = sl;
    this.spf = spf;
    this.total = total;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    // Lookup order decides which id is reported. If both se and total are missing, the block exits
    // with id equal to R.id.se, because se is checked first.
    missingId: {
      id = R.id.choose;
      ImageView choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.je;
      TextView je = rootView.findViewById(id);
      if (je == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.se;
      TextView se = rootView.findViewById(id);
      if (se == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.spf;
      TextView spf = rootView.findViewById(id);
      if (spf == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new InvoiceItemBinding((LinearLayout) rootView, choose, je, orderCode, se, sl, spf,
          total, totalPrice);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
