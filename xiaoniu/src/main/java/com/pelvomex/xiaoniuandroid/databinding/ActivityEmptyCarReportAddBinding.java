/*
 * Gives typed access to the form for adding an empty car report: a description field, a report
 * button, a state image, a rebound scroll container, five NiuItem rows for addresses, times and
 * tonnage, and a vehicle status layout. inflate builds the tree from its layout and hands the root
 * to bind, which checks each of the ten views in turn and only then builds the binding through the
 * private constructor. A missing view stops the checks and ends in a NullPointerException that
 * names its id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityEmptyCarReportAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Desc;

  @NonNull
  public final Button btnCarReport;

  @NonNull
  public final ImageView carReportState;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final NiuItem departureAddress;

  @NonNull
  public final NiuItem destinationAddress;

  @NonNull
  public final NiuItem endTime;

  @NonNull
  public final NiuItem startTime;

  @NonNull
  public final NiuItem tonnage;

  @NonNull
  public final LinearLayout vehicleStatus;

  /**
   * Only bind calls this, after every argument has been checked for null, so each public field
   * holds a found view.
   */
  private ActivityEmptyCarReportAddBinding(@NonNull LinearLayout rootView, @NonNull EditText Desc,
      @NonNull Button btnCarReport, @NonNull ImageView carReportState,
      @NonNull ReboundScrollView container, @NonNull NiuItem departureAddress,
      @NonNull NiuItem destinationAddress, @NonNull NiuItem endTime, @NonNull NiuItem startTime,
      @NonNull NiuItem tonnage, @NonNull LinearLayout vehicleStatus) {
    this.rootView = rootView;
    this.Desc = Desc;
    this.btnCarReport = btnCarReport;
    this.carReportState = carReportState;
    this.container = container;
    this.departureAddress = departureAddress;
    this.destinationAddress = destinationAddress;
    this.endTime = endTime;
    this.startTime = startTime;
    this.tonnage = tonnage;
    this.vehicleStatus = vehicleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyCarReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyCarReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only shapes layout params. Attaching is done by
    // addView, which throws a NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empty_car_report_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyCarReportAddBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view's id, so a break leaves it at the missing one.
    // With startTime and tonnage both absent, only startTime is reported.
    missingId: {
      id = R.id.Desc;
      EditText Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.btnCarReport;
      Button btnCarReport = rootView.findViewById(id);
      if (btnCarReport == null) {
        break missingId;
      }

      id = R.id.carReportState;
      ImageView carReportState = rootView.findViewById(id);
      if (carReportState == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.departureAddress;
      NiuItem departureAddress = rootView.findViewById(id);
      if (departureAddress == null) {
        break missingId;
      }

      id = R.id.destinationAddress;
      NiuItem destinationAddress = rootView.findViewById(id);
      if (destinationAddress == null) {
        break missingId;
      }

      id = R.id.endTime;
      NiuItem endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      NiuItem startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tonnage;
      NiuItem tonnage = rootView.findViewById(id);
      if (tonnage == null) {
        break missingId;
      }

      id = R.id.vehicleStatus;
      LinearLayout vehicleStatus = rootView.findViewById(id);
      if (vehicleStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ActivityEmptyCarReportAddBinding((LinearLayout) rootView, Desc, btnCarReport,
          carReportState, container, departureAddress, destinationAddress, endTime, startTime,
          tonnage, vehicleStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
