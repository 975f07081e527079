/*
 * Gives typed access to the views of nav_branch_carrier_natural, a layout with a LinearLayout
 * root, through fourteen public non-null fields. Control runs from inflate to bind and then to the
 * private constructor, and bind can also be called alone on an existing view. Thirteen of the
 * fields come from ID lookups under the root. The fourteenth, navBranchCarrierNatural, is the root
 * itself. A single missing ID aborts the whole binding with an exception naming that ID.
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

public final class NavBranchCarrierNaturalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout callCenter;

  @NonNull
  public final TextView callCenterCodeWithNatural;

  @NonNull
  public final LinearLayout dispatchDetail;

  @NonNull
  public final LinearLayout dispatchStatus;

  @NonNull
  public final TextView dispatchStatusUpd;

  @NonNull
  public final LinearLayout goodsListWithCarrierNatural;

  @NonNull
  public final LinearLayout myOrderListWithCarrierNatural;

  /**
   * Filled by bind from the cast root, not from a lookup, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final LinearLayout navBranchCarrierNatural;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView vehicleCode;

  @NonNull
  public final LinearLayout vehicleCre;

  @NonNull
  public final LinearLayout vehicleStatus;

  @NonNull
  public final ImageView vehicleStatusBtn;

  @NonNull
  public final TextView vehicleStatusDesc;

  private NavBranchCarrierNaturalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout callCenter, @NonNull TextView callCenterCodeWithNatural,
      @NonNull LinearLayout dispatchDetail, @NonNull LinearLayout dispatchStatus,
      @NonNull TextView dispatchStatusUpd, @NonNull LinearLayout goodsListWithCarrierNatural,
      @NonNull LinearLayout myOrderListWithCarrierNatural,
      @NonNull LinearLayout navBranchCarrierNatural, @NonNull ImageView phoneImage,
      @NonNull TextView vehicleCode, @NonNull LinearLayout vehicleCre,
      @NonNull LinearLayout vehicleStatus, @NonNull ImageView vehicleStatusBtn,
      @NonNull TextView vehicleStatusDesc) {
    this.rootView = rootView;
    this.callCenter = callCenter;
    this.callCenterCodeWithNatural = callCenterCodeWithNatural;
    this.dispatchDetail = dispatchDetail;
    this.dispatchStatus = dispatchStatus;
    this.dispatchStatusUpd = dispatchStatusUpd;
    this.goodsListWithCarrierNatural = goodsListWithCarrierNatural;
    this.myOrderListWithCarrierNatural = myOrderListWithCarrierNatural;
    this.navBranchCarrierNatural = navBranchCarrierNatural;
    this.phoneImage = phoneImage;
    this.vehicleCode = vehicleCode;
    this.vehicleCre = vehicleCre;
    this.vehicleStatus = vehicleStatus;
    this.vehicleStatusBtn = vehicleStatusBtn;
    this.vehicleStatusDesc = vehicleStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated layout. Add this view to a container when inflate was called
    // without attaching.
    return rootView;
  }

  @NonNull
  public static NavBranchCarrierNaturalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBranchCarrierNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // bind depends on that, because it casts the view it receives to LinearLayout.
    View root = inflater.inflate(R.layout.nav_branch_carrier_natural, parent, false);
    // This branch needs a non-null parent; a true flag with null reaches addView on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBranchCarrierNaturalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // The lookups run in the order written, which decides the reported ID when several are
    // missing. Example: with vehicleCode and vehicleStatusDesc both absent, the break happens at
    // vehicleCode, and only that name is reported.
    missingId: {
      id = R.id.callCenter;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. A view with this ID but a different class throws ClassCastException instead of
      // taking the error path.
      RelativeLayout callCenter = rootView.findViewById(id);
      if (callCenter == null) {
        break missingId;
      }

      id = R.id.callCenterCodeWithNatural;
      TextView callCenterCodeWithNatural = rootView.findViewById(id);
      if (callCenterCodeWithNatural == null) {
        break missingId;
      }

      id = R.id.dispatchDetail;
      LinearLayout dispatchDetail = rootView.findViewById(id);
      if (dispatchDetail == null) {
        break missingId;
      }

      id = R.id.dispatchStatus;
      LinearLayout dispatchStatus = rootView.findViewById(id);
      if (dispatchStatus == null) {
        break missingId;
      }

      id = R.id.dispatchStatusUpd;
      TextView dispatchStatusUpd = rootView.findViewById(id);
      if (dispatchStatusUpd == null) {
        break missingId;
      }

      id = R.id.goodsListWithCarrierNatural;
      LinearLayout goodsListWithCarrierNatural = rootView.findViewById(id);
      if (goodsListWithCarrierNatural == null) {
        break missingId;
      }

      id = R.id.myOrderListWithCarrierNatural;
      LinearLayout myOrderListWithCarrierNatural = rootView.findViewById(id);
      if (myOrderListWithCarrierNatural == null) {
        break missingId;
      }

      // No ID lookup and no change to id here. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout navBranchCarrierNatural = (LinearLayout) rootView;

      id = R.id.phoneImage;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.vehicleCode;
      TextView vehicleCode = rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      id = R.id.vehicleCre;
      LinearLayout vehicleCre = rootView.findViewById(id);
      if (vehicleCre == null) {
        break missingId;
      }

      id = R.id.vehicleStatus;
      LinearLayout vehicleStatus = rootView.findViewById(id);
      if (vehicleStatus == null) {
        break missingId;
      }

      id = R.id.vehicleStatusBtn;
      ImageView vehicleStatusBtn = rootView.findViewById(id);
      if (vehicleStatusBtn == null) {
        break missingId;
      }

      id = R.id.vehicleStatusDesc;
      TextView vehicleStatusDesc = rootView.findViewById(id);
      if (vehicleStatusDesc == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and
      // navBranchCarrierNatural refer to one object.
      return new NavBranchCarrierNaturalBinding((LinearLayout) rootView, callCenter,
          callCenterCodeWithNatural, dispatchDetail, dispatchStatus, dispatchStatusUpd,
          goodsListWithCarrierNatural, myOrderListWithCarrierNatural, navBranchCarrierNatural,
          phoneImage, vehicleCode, vehicleCre, vehicleStatus, vehicleStatusBtn, vehicleStatusDesc);
    }
    // getResourceName gives the full package:type/entry name for the failed ID. It throws
    // Resources.NotFoundException if the ID is absent from these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
