/*
 * Gives typed access to the wheel_date_ymdhm layout: a LinearLayout root with five WheelView
 * widgets for year, month, day, hour and minute, plus a title TextView and cancel and submit
 * Buttons. Either inflate overload builds the tree and calls bind, which resolves all eight
 * children by id before constructing the binding. The first missing child ends the lookup and
 * produces a NullPointerException naming its resource. The wheel fields are declared
 * alphabetically, so their order does not run from year to minute.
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
import com.pelvomex.xiaoniuandroid.widgets.Time.WheelView;

public final class WheelDateYmdhmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private WheelDateYmdhmBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView minute,
      @NonNull WheelView month, @NonNull Button submit, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.month = month;
    this.submit = submit;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDateYmdhmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateYmdhmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the addView call below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_date_ymdhm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateYmdhmBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel, day, hour, minute, month, submit, tvTitle, year, matching the
    // constructor's argument order. For example, with hour and year both missing, id is R.id.hour
    // when the break occurs.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's positional order. Five share the WheelView type,
      // so swapping day and month would still compile and would mix up the fields.
      return new WheelDateYmdhmBinding((LinearLayout) rootView, cancel, day, hour, minute, month,
          submit, tvTitle, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
