/*
 * Binds the activity_insurance_invoice layout to typed fields. inflate builds the view tree from
 * that resource and passes its root to bind. bind finds the seven required child views by id and
 * stores them, with the root, in an immutable holder. Callers then read these fields instead of
 * searching the tree again. If any child is missing, bind throws a NullPointerException naming it,
 * so a partly filled object is never returned.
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

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityInsuranceInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem bankAccount;

  @NonNull
  public final NiuItem bankDeposit;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final NiuItem invoiceRequest;

  @NonNull
  public final NiuItem invoiceRise;

  @NonNull
  public final NiuItem registAddress;

  @NonNull
  public final NiuItem registPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityInsuranceInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem bankAccount, @NonNull NiuItem bankDeposit, @NonNull Button btnPay,
      @NonNull NiuItem invoiceRequest, @NonNull NiuItem invoiceRise,
      @NonNull NiuItem registAddress, @NonNull NiuItem registPhone) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankDeposit = bankDeposit;
    this.btnPay = btnPay;
    this.invoiceRequest = invoiceRequest;
    this.invoiceRise = invoiceRise;
    this.registAddress = registAddress;
    this.registPhone = registPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so they
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters, and attaching
    // happens explicitly below. A true attachToParent needs a non-null parent; otherwise addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_insurance_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bankAccount;
      NiuItem bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bankDeposit;
      NiuItem bankDeposit = rootView.findViewById(id);
      if (bankDeposit == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.invoiceRequest;
      NiuItem invoiceRequest = rootView.findViewById(id);
      if (invoiceRequest == null) {
        break missingId;
      }

      id = R.id.invoiceRise;
      NiuItem invoiceRise = rootView.findViewById(id);
      if (invoiceRise == null) {
        break missingId;
      }

      id = R.id.registAddress;
      NiuItem registAddress = rootView.findViewById(id);
      if (registAddress == null) {
        break missingId;
      }

      id = R.id.registPhone;
      NiuItem registPhone = rootView.findViewById(id);
      if (registPhone == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. Any other root type fails with
      // a ClassCastException, and only after all seven lookups have succeeded.
      return new ActivityInsuranceInvoiceBinding((LinearLayout) rootView, bankAccount, bankDeposit,
          btnPay, invoiceRequest, invoiceRise, registAddress, registPhone);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // bankDeposit and registPhone are both absent, the message names bankDeposit, because it is
    // checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
