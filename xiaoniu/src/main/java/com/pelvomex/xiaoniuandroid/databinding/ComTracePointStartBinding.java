/*
 * Binds the com_trace_point_start layout, a TableRow with schedule_addition and schedule_desc
 * TextViews. It has the same shape as ComTracePointEndBinding but inflates its own layout
 * resource. Both inflate overloads end in bind, which throws with the missing view's resource name
 * when either TextView cannot be found.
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

public final class ComTracePointStartBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView scheduleAddition;

  @NonNull
  public final TextView scheduleDesc;

  private ComTracePointStartBinding(@NonNull TableRow rootView,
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
  public static ComTracePointStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTracePointStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_trace_point_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTracePointStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so both IDs must lie inside this row.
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

      return new ComTracePointStartBinding((TableRow) rootView, scheduleAddition, scheduleDesc);
    }
    // This line is reached only after a break, when id holds the ID that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
