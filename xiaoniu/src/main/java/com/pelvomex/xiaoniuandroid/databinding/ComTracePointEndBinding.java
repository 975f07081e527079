/*
 * Binds the com_trace_point_end layout: a TableRow root with schedule_addition and schedule_desc
 * TextViews and, unlike ComTracePointBinding, no image view. Inflation goes through bind, which
 * requires both TextViews and reports the first missing one by resource name.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComTracePointEndBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView scheduleAddition;

  @NonNull
  public final TextView scheduleDesc;

  private ComTracePointEndBinding(@NonNull TableRow rootView,
      @NonNull TextView scheduleAddition, @NonNull TextView scheduleDesc) {
    this.rootView = rootView;
    this.scheduleAddition = scheduleAddition;
    this.scheduleDesc = scheduleDesc;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ComTracePointEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTracePointEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation. The row joins parent only through addView,
    // which is skipped when attachToParent is false and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.com_trace_point_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTracePointEndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If schedule_addition is missing, schedule_desc is never searched, and the message names
      // schedule_addition.
      id = R.id.schedule_addition;
      TextView scheduleAddition = rootView.findViewById(id);
      if (scheduleAddition == null) {
        break missingId;
      }

      id = R.id.schedule_desc;
      TextView scheduleDesc = rootView.findViewById(id);
      if (scheduleDesc == null) {
        break missingId;
      }

      // The layout root must be a TableRow here, or the cast fails with ClassCastException.
      return new ComTracePointEndBinding((TableRow) rootView, scheduleAddition, scheduleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
