/*
 * Inflates or wraps the com_company_selector_item layout and keeps typed references to its views.
 * These are two TextViews, an ImageView and an inner LinearLayout found by id, plus the root
 * LinearLayout, which is also exposed as ll. Both inflate overloads end in bind, which searches
 * for each view in a fixed order and throws at the first one missing. The private constructor
 * means every instance has passed those checks.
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

public final class ComCompanySelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout operationIcon;

  private ComCompanySelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAddress, @NonNull TextView companyName, @NonNull ImageView icon,
      @NonNull LinearLayout ll, @NonNull LinearLayout operationIcon) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyName = companyName;
    this.icon = icon;
    this.ll = ll;
    this.operationIcon = operationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCompanySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCompanySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root for bind rather than the parent; with attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.com_company_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCompanySelectorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run companyAddress, companyName, icon, operationIcon. For example, if companyName is
    // absent, id holds R.id.companyName at the break, the message names it, and icon and
    // operationIcon are never searched.
    missingId: {
      id = R.id.companyAddress;
      TextView companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // ll is the root cast rather than a lookup, so it cannot trigger the missing-id path; a
      // non-LinearLayout root throws ClassCastException here instead.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.operationIcon;
      LinearLayout operationIcon = rootView.findViewById(id);
      if (operationIcon == null) {
        break missingId;
      }

      return new ComCompanySelectorItemBinding((LinearLayout) rootView, companyAddress, companyName,
          icon, ll, operationIcon);
    }
    // Reached only through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
