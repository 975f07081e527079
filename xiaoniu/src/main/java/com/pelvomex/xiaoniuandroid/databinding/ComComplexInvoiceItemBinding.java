/*
 * Inflates or wraps the com_complex_invoice_item layout and keeps typed references to its views.
 * These are a CheckBox and six TextViews found by id, plus the root LinearLayout, which is also
 * exposed as dispatchCargoListItem. Both inflate overloads end in bind, which searches for each
 * view in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Because the constructor is private, every instance has all eight fields set.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkItem;

  @NonNull
  public final LinearLayout dispatchCargoListItem;

  @NonNull
  public final TextView je;

  @NonNull
  public final TextView lsh;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView se;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView spf;

  private ComComplexInvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkItem,
      @NonNull LinearLayout dispatchCargoListItem, @NonNull TextView je, @NonNull TextView lsh,
      @NonNull TextView orderCode, @NonNull TextView se, @NonNull TextView sl,
      @NonNull TextView spf) {
    this.rootView = rootView;
    this.chkItem = chkItem;
    this.dispatchCargoListItem = dispatchCargoListItem;
    this.je = je;
    this.lsh = lsh;
    this.orderCode = orderCode;
    this.se = se;
    this.sl = sl;
    this.spf = spf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind inspects; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.com_complex_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexInvoiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is chkItem, then je, lsh, orderCode, se, sl, spf. If lsh is missing, id holds R.id.lsh
    // at the break, the message names it, and orderCode through spf are skipped.
    missingId: {
      id = R.id.chkItem;
      CheckBox chkItem = rootView.findViewById(id);
      if (chkItem == null) {
        break missingId;
      }

      // dispatchCargoListItem is the root cast, not a lookup; a non-LinearLayout root throws
      // ClassCastException here, after chkItem has already been found.
      LinearLayout dispatchCargoListItem = (LinearLayout) rootView;

      id = R.id.je;
      TextView je = rootView.findViewById(id);
      if (je == null) {
        break missingId;
      }

      id = R.id.lsh;
      TextView lsh = rootView.findViewById(id);
      if (lsh == null) {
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

      // The arguments follow the constructor's parameter order, and the root is passed twice, once
      // as rootView and once as dispatchCargoListItem.
      return new ComComplexInvoiceItemBinding((LinearLayout) rootView, chkItem, dispatchCargoListItem,
          je, lsh, orderCode, se, sl, spf);
    }
    // Only a break reaches here, so id is the first view id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
