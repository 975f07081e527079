/*
 * Binds the activity_bind_bankcard layout. Inflate builds the tree, and bind pulls out five
 * NiuItem rows, the next button, a ReboundScrollView and an EmptyLayout by id, then wraps them
 * with the LinearLayout root. Lookups run in a fixed order and stop at the first missing id, which
 * the thrown NullPointerException names, so callers only ever see a complete instance.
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
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityBindBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem bankCardAddress;

  @NonNull
  public final NiuItem bankCardName;

  @NonNull
  public final NiuItem bankCardNumber;

  @NonNull
  public final NiuItem bankDeposit;

  @NonNull
  public final NiuItem bankName;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final EmptyLayout errorLayout;

  /**
   * Private, so every binding passes through bind's checks, and each public field is set exactly
   * once to a non-null view.
   */
  private ActivityBindBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem bankCardAddress, @NonNull NiuItem bankCardName,
      @NonNull NiuItem bankCardNumber, @NonNull NiuItem bankDeposit, @NonNull NiuItem bankName,
      @NonNull Button btnNext, @NonNull ReboundScrollView container,
      @NonNull EmptyLayout errorLayout) {
    this.rootView = rootView;
    this.bankCardAddress = bankCardAddress;
    this.bankCardName = bankCardName;
    this.bankCardNumber = bankCardNumber;
    this.bankDeposit = bankDeposit;
    this.bankName = bankName;
    this.btnNext = btnNext;
    this.container = container;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only lends its layout parameters because attach is false. The child is
    // added below instead, which keeps root as the inflated view rather than the parent that
    // inflating with attach true would return. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_bind_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the lookup that failed. For example, if bankCardAddress and bankCardName exist but
    // bankCardNumber does not, the message names bankCardNumber's resource, and later ids such as
    // btnNext are never checked.
    missingId: {
      id = R.id.bankCardAddress;
      NiuItem bankCardAddress = (NiuItem) rootView.findViewById(id);
      if (bankCardAddress == null) {
        break missingId;
      }

      id = R.id.bankCardName;
      NiuItem bankCardName = (NiuItem) rootView.findViewById(id);
      if (bankCardName == null) {
        break missingId;
      }

      id = R.id.bankCardNumber;
      NiuItem bankCardNumber = (NiuItem) rootView.findViewById(id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = R.id.bank_deposit;
      NiuItem bankDeposit = (NiuItem) rootView.findViewById(id);
      if (bankDeposit == null) {
        break missingId;
      }

      id = R.id.bankName;
      NiuItem bankName = (NiuItem) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // rather than the missing-view error.
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      return new ActivityBindBankcardBinding((LinearLayout) rootView, bankCardAddress, bankCardName,
          bankCardNumber, bankDeposit, bankName, btnNext, container, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
