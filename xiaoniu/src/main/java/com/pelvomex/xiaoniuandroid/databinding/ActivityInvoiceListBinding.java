/*
 * Binds the views of the activity_invoice_list layout to final fields: a confirm button, a
 * pull-to-refresh list and an EmptyLayout. The inflate methods funnel into bind, which looks up
 * these three children in order and throws on the first one it cannot find. Only a fully resolved
 * set of views reaches the private constructor.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as PullToRefreshListView from the handmark library; the layout must use that class under
   * driver_list.
   */
  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  private ActivityInvoiceListBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull PullToRefreshListView driverList, @NonNull EmptyLayout errorLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.driverList = driverList;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is always the new root.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.driver_list;
      // The ID driver_list maps to the field driverList; changing one needs the other changed too.
      PullToRefreshListView driverList = rootView.findViewById(id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityInvoiceListBinding((LinearLayout) rootView, btnConfirm, driverList,
          errorLayout);
    }
    // id still holds the ID of the view that was missing, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
