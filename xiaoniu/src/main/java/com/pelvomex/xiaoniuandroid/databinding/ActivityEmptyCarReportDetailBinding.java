/*
 * Gives typed access to the empty car report detail screen: a description text, a report button
 * and six NiuItem rows for state, addresses, times and tonnage. inflate builds the tree from its
 * layout and passes the root to bind, which finds the eight views by id in a fixed order and
 * stores them with the root through the private constructor. Any missing view aborts the lookups
 * with a NullPointerException naming its id, so no binding is ever half filled.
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

public final class ActivityEmptyCarReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Desc;

  @NonNull
  public final Button btnCarReport;

  @NonNull
  public final NiuItem carReportState;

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

  /**
   * Reached only from bind once all eight views are non-null, so each public field is always a
   * view found in the tree.
   */
  private ActivityEmptyCarReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Desc, @NonNull Button btnCarReport, @NonNull NiuItem carReportState,
      @NonNull NiuItem departureAddress, @NonNull NiuItem destinationAddress,
      @NonNull NiuItem endTime, @NonNull NiuItem startTime, @NonNull NiuItem tonnage) {
    this.rootView = rootView;
    this.Desc = Desc;
    this.btnCarReport = btnCarReport;
    this.carReportState = carReportState;
    this.departureAddress = departureAddress;
    this.destinationAddress = destinationAddress;
    this.endTime = endTime;
    this.startTime = startTime;
    this.tonnage = tonnage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyCarReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyCarReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. addView attaches it below, and a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_empty_car_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyCarReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so leaving the block early keeps the id of the first
    // missing view. For example, with Desc absent, none of the later seven are looked up.
    missingId: {
      id = R.id.Desc;
      TextView Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.btnCarReport;
      Button btnCarReport = rootView.findViewById(id);
      if (btnCarReport == null) {
        break missingId;
      }

      id = R.id.carReportState;
      NiuItem carReportState = rootView.findViewById(id);
      if (carReportState == null) {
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

      // Casting to LinearLayout assumes the layout's root type; another root throws
      // ClassCastException.
      return new ActivityEmptyCarReportDetailBinding((LinearLayout) rootView, Desc, btnCarReport,
          carReportState, departureAddress, destinationAddress, endTime, startTime, tonnage);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
