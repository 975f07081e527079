/*
 * Wraps choose_company_type_lin for callers that need its three TextViews as fields. inflate
 * inflates the layout, optionally attaches it to the given parent, and passes the root to bind.
 * bind looks up tvDriver, tvLogisticsComapny and tvShipper in that order. It either returns a
 * binding over the root and all three or throws a NullPointerException naming the first ID not
 * found.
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

/**
 * Binds choose_company_type_lin: the TextViews tvDriver, tvLogisticsComapny and tvShipper under a
 * LinearLayout root. The IDs are referenced by name through R.id, so renaming one in the layout
 * breaks compilation of this class.
 */
public final class ChooseCompanyTypeLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvLogisticsComapny;

  @NonNull
  public final TextView tvShipper;

  private ChooseCompanyTypeLinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDriver,
      @NonNull TextView tvLogisticsComapny, @NonNull TextView tvShipper) {
    this.rootView = rootView;
    this.tvDriver = tvDriver;
    this.tvLogisticsComapny = tvLogisticsComapny;
    this.tvShipper = tvShipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCompanyTypeLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCompanyTypeLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and honoured by addView below, so the root
    // takes the parent's layout parameters either way. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.choose_company_type_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a view inflated elsewhere, as long as its tree holds all three IDs.
   */
  @NonNull
  public static ChooseCompanyTypeLinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDriver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvLogisticsComapny;
      TextView tvLogisticsComapny = rootView.findViewById(id);
      if (tvLogisticsComapny == null) {
        break missingId;
      }

      id = R.id.tvShipper;
      TextView tvShipper = rootView.findViewById(id);
      if (tvShipper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new ChooseCompanyTypeLinBinding((LinearLayout) rootView, tvDriver, tvLogisticsComapny,
          tvShipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
