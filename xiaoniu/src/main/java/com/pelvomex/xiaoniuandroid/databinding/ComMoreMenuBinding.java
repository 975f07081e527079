/*
 * Holds the more-menu layout's three LinearLayout bars and its date, price and status text views,
 * all found once under a LinearLayout root. inflate builds the tree from the com_more_menu layout
 * and passes it to bind. bind can also be called on a tree inflated elsewhere. Lookups run in a
 * fixed order and stop at the first absent id, whose resource name goes into the thrown
 * NullPointerException.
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

public final class ComMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barDateLayout;

  @NonNull
  public final LinearLayout barPriceLayout;

  @NonNull
  public final LinearLayout barStatusLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatus;

  private ComMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barDateLayout,
      @NonNull LinearLayout barPriceLayout, @NonNull LinearLayout barStatusLayout,
      @NonNull TextView textDate, @NonNull TextView textPrice, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.barDateLayout = barDateLayout;
    this.barPriceLayout = barPriceLayout;
    this.barStatusLayout = barStatusLayout;
    this.textDate = textDate;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params built from the parent but
   * stays detached. The caller must add it to a view group itself.
   */
  @NonNull
  public static ComMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComMoreMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path, with id still holding the failing resource. For example, if text_date and text_status
    // are both absent, only text_date is reported because it is checked first.
    missingId: {
      id = R.id.bar_date_layout;
      LinearLayout barDateLayout = rootView.findViewById(id);
      if (barDateLayout == null) {
        break missingId;
      }
      id = R.id.bar_price_layout;
      LinearLayout barPriceLayout = rootView.findViewById(id);
      if (barPriceLayout == null) {
        break missingId;
      }
      id = R.id.bar_status_layout;
      LinearLayout barStatusLayout = rootView.findViewById(id);
      if (barStatusLayout == null) {
        break missingId;
      }
      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }
      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }
      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }
      // The root is cast only here, after all six lookups have succeeded. A wrong root type
      // therefore surfaces as ClassCastException only when every child is present.
      return new ComMoreMenuBinding((LinearLayout) rootView, barDateLayout, barPriceLayout,
          barStatusLayout, textDate, textPrice, textStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
