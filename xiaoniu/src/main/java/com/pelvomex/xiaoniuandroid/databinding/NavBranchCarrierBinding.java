/*
 * Binds the nav_branch_carrier layout, whose root is a LinearLayout, to public non-null fields:
 * one RelativeLayout, one TextView, six LinearLayouts and one ImageView. Control runs from either
 * inflate overload into bind and then into the private constructor. bind can also be used directly
 * on a view inflated elsewhere. No binding is created unless all eight ID lookups succeed;
 * otherwise bind throws.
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

public final class NavBranchCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout callCenter;

  @NonNull
  public final TextView callCenterCodeWithCarrier;

  @NonNull
  public final LinearLayout dispatchCre;

  @NonNull
  public final LinearLayout goodsListWithCarrier;

  @NonNull
  public final LinearLayout myDriverList;

  @NonNull
  public final LinearLayout myOrderListWithCarrier;

  @NonNull
  public final LinearLayout myVehicleList;

  /**
   * Not found by ID: bind assigns the root view here, so this and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout navBranchCarrier;

  @NonNull
  public final ImageView phoneImage;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private NavBranchCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout callCenter, @NonNull TextView callCenterCodeWithCarrier,
      @NonNull LinearLayout dispatchCre, @NonNull LinearLayout goodsListWithCarrier,
      @NonNull LinearLayout myDriverList, @NonNull LinearLayout myOrderListWithCarrier,
      @NonNull LinearLayout myVehicleList, @NonNull LinearLayout navBranchCarrier,
      @NonNull ImageView phoneImage) {
    this.rootView = rootView;
    this.callCenter = callCenter;
    this.callCenterCodeWithCarrier = callCenterCodeWithCarrier;
    this.dispatchCre = dispatchCre;
    this.goodsListWithCarrier = goodsListWithCarrier;
    this.myDriverList = myDriverList;
    this.myOrderListWithCarrier = myOrderListWithCarrier;
    this.myVehicleList = myVehicleList;
    this.navBranchCarrier = navBranchCarrier;
    this.phoneImage = phoneImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBranchCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBranchCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // from the parent without adding the view. If attaching were done here, inflate would return
    // the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.nav_branch_carrier, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBranchCarrierBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // The labeled block gives every failed lookup one shared error path, and id always holds the
    // ID of the lookup that just ran. Example: if dispatchCre and phoneImage are both absent, the
    // break happens at dispatchCre, and only that name is reported.
    missingId: {
      id = R.id.callCenter;
      RelativeLayout callCenter = rootView.findViewById(id);
      if (callCenter == null) {
        break missingId;
      }

      id = R.id.callCenterCodeWithCarrier;
      TextView callCenterCodeWithCarrier = rootView.findViewById(id);
      if (callCenterCodeWithCarrier == null) {
        break missingId;
      }

      id = R.id.dispatchCre;
      LinearLayout dispatchCre = rootView.findViewById(id);
      if (dispatchCre == null) {
        break missingId;
      }

      id = R.id.goodsListWithCarrier;
      LinearLayout goodsListWithCarrier = rootView.findViewById(id);
      if (goodsListWithCarrier == null) {
        break missingId;
      }

      id = R.id.myDriverList;
      LinearLayout myDriverList = rootView.findViewById(id);
      if (myDriverList == null) {
        break missingId;
      }

      id = R.id.myOrderListWithCarrier;
      LinearLayout myOrderListWithCarrier = rootView.findViewById(id);
      if (myOrderListWithCarrier == null) {
        break missingId;
      }

      id = R.id.myVehicleList;
      LinearLayout myVehicleList = rootView.findViewById(id);
      if (myVehicleList == null) {
        break missingId;
      }

      // This step has no lookup and does not update id, so it can never take the error path; a
      // non-LinearLayout root throws ClassCastException instead.
      LinearLayout navBranchCarrier = (LinearLayout) rootView;

      id = R.id.phoneImage;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and navBranchCarrier
      // hold the same object.
      return new NavBranchCarrierBinding((LinearLayout) rootView, callCenter,
          callCenterCodeWithCarrier, dispatchCre, goodsListWithCarrier, myDriverList,
          myOrderListWithCarrier, myVehicleList, navBranchCarrier, phoneImage);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // rather than an integer. If these resources do not know the ID, it throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
