/*
 * Wraps the nav_branch_trustor layout, whose root is a LinearLayout, in eight public non-null
 * fields. Seven come from ID lookups under the root; navBranchTrustor is the root itself. Either
 * inflate overload leads into bind, which checks the lookups and then calls the private
 * constructor. bind can also be given a view inflated elsewhere.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class NavBranchTrustorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout callCenter;

  @NonNull
  public final TextView callCenterCode;

  @NonNull
  public final LinearLayout goodsCre;

  @NonNull
  public final LinearLayout lineList;

  @NonNull
  public final LinearLayout myOrderListWithTrustor;

  /**
   * Assigned from the root in bind rather than by ID, so this and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout navBranchTrustor;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final LinearLayout traceOrderList;

  /**
   * Reached only through bind, after each argument has been checked for null.
   */
  private NavBranchTrustorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout callCenter, @NonNull TextView callCenterCode,
      @NonNull LinearLayout goodsCre, @NonNull LinearLayout lineList,
      @NonNull LinearLayout myOrderListWithTrustor, @NonNull LinearLayout navBranchTrustor,
      @NonNull ImageView phoneImage, @NonNull LinearLayout traceOrderList) {
    this.rootView = rootView;
    this.callCenter = callCenter;
    this.callCenterCode = callCenterCode;
    this.goodsCre = goodsCre;
    this.lineList = lineList;
    this.myOrderListWithTrustor = myOrderListWithTrustor;
    this.navBranchTrustor = navBranchTrustor;
    this.phoneImage = phoneImage;
    this.traceOrderList = traceOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBranchTrustorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; attaching getRoot() is then up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBranchTrustorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching inside inflate would make it
    // return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.nav_branch_trustor, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBranchTrustorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // id holds the ID of the latest lookup, so the error path reports the first one that failed.
    // Example: with goodsCre and traceOrderList both missing, the break happens at goodsCre, and
    // only that name is reported.
    missingId: {
      id = R.id.callCenter;
      RelativeLayout callCenter = rootView.findViewById(id);
      if (callCenter == null) {
        break missingId;
      }

      id = R.id.callCenterCode;
      TextView callCenterCode = rootView.findViewById(id);
      if (callCenterCode == null) {
        break missingId;
      }

      id = R.id.goodsCre;
      LinearLayout goodsCre = rootView.findViewById(id);
      if (goodsCre == null) {
        break missingId;
      }

      id = R.id.lineList;
      LinearLayout lineList = rootView.findViewById(id);
      if (lineList == null) {
        break missingId;
      }

      id = R.id.myOrderListWithTrustor;
      LinearLayout myOrderListWithTrustor = rootView.findViewById(id);
      if (myOrderListWithTrustor == null) {
        break missingId;
      }

      // This step does not touch id, so it never reaches the error path. A root of another type
      // throws ClassCastException here.
      LinearLayout navBranchTrustor = (LinearLayout) rootView;

      id = R.id.phoneImage;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.traceOrderList;
      LinearLayout traceOrderList = rootView.findViewById(id);
      if (traceOrderList == null) {
        break missingId;
      }

      return new NavBranchTrustorBinding((LinearLayout) rootView, callCenter, callCenterCode,
          goodsCre, lineList, myOrderListWithTrustor, navBranchTrustor, phoneImage, traceOrderList);
    }
    // The message uses the full package:type/entry name from getResourceName. An ID unknown to
    // these resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
