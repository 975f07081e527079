/*
 * Binds the inflated activity_empty_car_report layout to typed fields, so callers reach its six
 * views without their own lookups. The two-argument inflate calls the three-argument one, which
 * builds the view tree, optionally adds it to a parent, then passes the root to bind. bind looks
 * up each id in turn and either builds the binding or throws, naming the first id not found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * Holds the root of activity_empty_car_report and its six required views. Unlike the other
 * bindings here, the root and getRoot are typed RelativeLayout.
 */
public final class ActivityEmptyCarReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noDataTxt;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vehicleCode;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityEmptyCarReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataTxt, @NonNull RelativeLayout rlContent, @NonNull TextView tvCity,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView vehicleCode) {
    this.rootView = rootView;
    this.noDataTxt = noDataTxt;
    this.rlContent = rlContent;
    this.tvCity = tvCity;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vehicleCode = vehicleCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyCarReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyCarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; a parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_empty_car_report, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyCarReportBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first id not found, and later
    // views are never checked.
    int id;
    missingId: {
      id = R.id.noDataTxt;
      // noDataTxt is bound as a LinearLayout, not a TextView, so code using it must treat it as a
      // container.
      LinearLayout noDataTxt = rootView.findViewById(id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vehicleCode;
      TextView vehicleCode = rootView.findViewById(id);
      if (vehicleCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A layout whose root is another type fails with
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityEmptyCarReportBinding((RelativeLayout) rootView, noDataTxt, rlContent,
          tvCity, tvState, tvTime, vehicleCode);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id with no
    // resource entry throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
