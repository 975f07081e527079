/*
 * Binds the activity_dispatch_creator layout, a LinearLayout root with twenty required child
 * views: ten NiuItem rows, three MiniListViews, four TextViews, a Button, a ReboundScrollView and
 * the feesLayout LinearLayout. inflate creates the tree, attaches it to a parent only when asked,
 * and passes the root to bind. bind resolves each id in a fixed order and stops at the first one
 * missing, so a binding exists only when all twenty views were found. The fields are final and
 * hold the views found at bind time.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Every field is final and set once from bind, so a layout that is inflated again needs a new
 * binding.
 */
public final class ActivityDispatchCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name CODPayment keeps the upper-case prefix of the COD_payment id it binds, unlike
   * the camel-cased names of the other fields.
   */
  @NonNull
  public final NiuItem CODPayment;

  @NonNull
  public final NiuItem arrivedPayment;

  @NonNull
  public final Button btnCreateDispatch;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final TextView dispatchAmountTv;

  @NonNull
  public final NiuItem driverSelector;

  /**
   * feesLayout is typed as a plain LinearLayout, so its children are not bound here and must be
   * reached through it.
   */
  @NonNull
  public final LinearLayout feesLayout;

  /**
   * loadinglistView, unloadlistView and vehicleAndDriverlistView share the MiniListView type; each
   * binds a different id, so using the wrong one still compiles but targets the wrong list.
   */
  @NonNull
  public final MiniListView loadinglistView;

  @NonNull
  public final NiuItem monthPayment;

  @NonNull
  public final TextView must;

  @NonNull
  public final NiuItem niAddVehicleAndDriver;

  @NonNull
  public final NiuItem niLandingPlace;

  @NonNull
  public final NiuItem niPlaceOfLoading;

  @NonNull
  public final NiuItem receiptPayment;

  @NonNull
  public final NiuItem settlementSelector;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final MiniListView unloadlistView;

  @NonNull
  public final MiniListView vehicleAndDriverlistView;

  @NonNull
  public final NiuItem vehicleSelector;

  /**
   * Takes the twenty views in the same order as the fields; the order matters because many
   * arguments share a type, such as the ten NiuItem and four TextView parameters.
   */
  private ActivityDispatchCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem CODPayment, @NonNull NiuItem arrivedPayment,
      @NonNull Button btnCreateDispatch, @NonNull ReboundScrollView container,
      @NonNull TextView dispatchAmountTv, @NonNull NiuItem driverSelector,
      @NonNull LinearLayout feesLayout, @NonNull MiniListView loadinglistView,
      @NonNull NiuItem monthPayment, @NonNull TextView must,
      @NonNull NiuItem niAddVehicleAndDriver, @NonNull NiuItem niLandingPlace,
      @NonNull NiuItem niPlaceOfLoading, @NonNull NiuItem receiptPayment,
      @NonNull NiuItem settlementSelector, @NonNull TextView totalTv, @NonNull TextView tvYuan,
      @NonNull MiniListView unloadlistView, @NonNull MiniListView vehicleAndDriverlistView,
      @NonNull NiuItem vehicleSelector) {
    this.rootView = rootView;
    this.CODPayment = CODPayment;
    this.arrivedPayment = arrivedPayment;
    this.btnCreateDispatch = btnCreateDispatch;
    this.container = container;
    this.dispatchAmountTv = dispatchAmountTv;
    this.driverSelector = driverSelector;
    this.feesLayout = feesLayout;
    this.loadinglistView = loadinglistView;
    this.monthPayment = monthPayment;
    this.must = must;
    this.niAddVehicleAndDriver = niAddVehicleAndDriver;
    this.niLandingPlace = niLandingPlace;
    this.niPlaceOfLoading = niPlaceOfLoading;
    this.receiptPayment = receiptPayment;
    this.settlementSelector = settlementSelector;
    this.totalTv = totalTv;
    this.tvYuan = tvYuan;
    this.unloadlistView = unloadlistView;
    this.vehicleAndDriverlistView = vehicleAndDriverlistView;
    this.vehicleSelector = vehicleSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so its layout_ attributes
    // from the XML have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes resolve against
    // parent while the returned view stays the root itself.
    View root = inflater.inflate(R.layout.activity_dispatch_creator, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchCreatorBinding bind(@NonNull View rootView) {
    // id tracks whichever of the twenty lookups ran last and is read only after a break, to name
    // the missing view.
    int id;
    // The labeled block turns twenty null checks into one exit path; the first null breaks out, so
    // later ids are not looked up at all.
    missingId: {
      // findViewById searches the whole subtree under rootView, including rootView itself, so
      // children nested at any depth are found.
      id = R.id.COD_payment;
      NiuItem CODPayment = (NiuItem) rootView.findViewById(id);
      if (CODPayment == null) {
        break missingId;
      }

      id = R.id.arrived_payment;
      NiuItem arrivedPayment = (NiuItem) rootView.findViewById(id);
      if (arrivedPayment == null) {
        break missingId;
      }

      id = R.id.btnCreateDispatch;
      Button btnCreateDispatch = (Button) rootView.findViewById(id);
      if (btnCreateDispatch == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dispatch_amount_tv;
      TextView dispatchAmountTv = (TextView) rootView.findViewById(id);
      if (dispatchAmountTv == null) {
        break missingId;
      }

      id = R.id.driver_selector;
      NiuItem driverSelector = (NiuItem) rootView.findViewById(id);
      if (driverSelector == null) {
        break missingId;
      }

      id = R.id.feesLayout;
      // The cast must match the XML element type: a view with this id that is not a LinearLayout
      // throws ClassCastException instead of taking the missing-id path.
      LinearLayout feesLayout = (LinearLayout) rootView.findViewById(id);
      if (feesLayout == null) {
        break missingId;
      }

      id = R.id.loadinglistView;
      MiniListView loadinglistView = (MiniListView) rootView.findViewById(id);
      if (loadinglistView == null) {
        break missingId;
      }

      id = R.id.month_payment;
      NiuItem monthPayment = (NiuItem) rootView.findViewById(id);
      if (monthPayment == null) {
        break missingId;
      }

      id = R.id.must;
      TextView must = (TextView) rootView.findViewById(id);
      if (must == null) {
        break missingId;
      }

      id = R.id.niAddVehicleAndDriver;
      NiuItem niAddVehicleAndDriver = (NiuItem) rootView.findViewById(id);
      if (niAddVehicleAndDriver == null) {
        break missingId;
      }

      id = R.id.niLanding_place;
      NiuItem niLandingPlace = (NiuItem) rootView.findViewById(id);
      if (niLandingPlace == null) {
        break missingId;
      }

      id = R.id.niPlace_of_loading;
      NiuItem niPlaceOfLoading = (NiuItem) rootView.findViewById(id);
      if (niPlaceOfLoading == null) {
        break missingId;
      }

      id = R.id.receipt_payment;
      NiuItem receiptPayment = (NiuItem) rootView.findViewById(id);
      if (receiptPayment == null) {
        break missingId;
      }

      id = R.id.settlement_selector;
      NiuItem settlementSelector = (NiuItem) rootView.findViewById(id);
      if (settlementSelector == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = (TextView) rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = (TextView) rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.unloadlistView;
      MiniListView unloadlistView = (MiniListView) rootView.findViewById(id);
      if (unloadlistView == null) {
        break missingId;
      }

      id = R.id.vehicleAndDriverlistView;
      MiniListView vehicleAndDriverlistView = (MiniListView) rootView.findViewById(id);
      if (vehicleAndDriverlistView == null) {
        break missingId;
      }

      id = R.id.vehicle_selector;
      NiuItem vehicleSelector = (NiuItem) rootView.findViewById(id);
      if (vehicleSelector == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; rootView itself is cast to LinearLayout, so
      // a root of any other type throws ClassCastException here.
      return new ActivityDispatchCreatorBinding((LinearLayout) rootView, CODPayment, arrivedPayment,
          btnCreateDispatch, container, dispatchAmountTv, driverSelector, feesLayout, loadinglistView,
          monthPayment, must, niAddVehicleAndDriver, niLandingPlace, niPlaceOfLoading, receiptPayment,
          settlementSelector, totalTv, tvYuan, unloadlistView, vehicleAndDriverlistView,
          vehicleSelector);
    }
    // Example: if every view up to feesLayout exists but loadinglistView does not, id equals
    // R.id.loadinglistView here and the NullPointerException message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
