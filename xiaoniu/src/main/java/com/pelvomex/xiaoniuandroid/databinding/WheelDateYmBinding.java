/*
 * Exposes the wheel_date_ym layout: a LinearLayout root with year and month WheelView widgets, a
 * title TextView, and cancel and submit Buttons. inflate produces the tree and bind resolves the
 * five children by id. The binding is built only when every child exists. A missing child stops
 * the lookup at once and raises a NullPointerException whose message carries that child's resource
 * name.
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

public final class WheelDateYmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final WheelView month;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private WheelDateYmBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull WheelView month, @NonNull Button submit, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static WheelDateYmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateYmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a true attachToParent results in exactly
    // one addView; a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.wheel_date_ym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateYmBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order cancel, month, submit, tvTitle, year. If both month and year were
    // absent, the message would name month, because the block exits at the first failure.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      // Needs a LinearLayout root; otherwise ClassCastException is thrown here rather than the
      // missing-view exception.
      return new WheelDateYmBinding((LinearLayout) rootView, cancel, month, submit, tvTitle, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
