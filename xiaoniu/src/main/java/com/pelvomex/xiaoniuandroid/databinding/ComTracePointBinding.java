/*
 * Binds the com_trace_point layout, whose root is a TableRow holding two TextViews and an
 * ImageView. The inflate overloads create the row and hand it to bind. bind resolves
 * schedule_addition, schedule_desc and schedule_image in that order and throws with the resource
 * name of the first missing ID. The same two TextView IDs are also looked up by the start and end
 * trace-point bindings.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComTracePointBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView scheduleAddition;

  @NonNull
  public final TextView scheduleDesc;

  @NonNull
  public final ImageView scheduleImage;

  private ComTracePointBinding(@NonNull TableRow rootView, @NonNull TextView scheduleAddition,
      @NonNull TextView scheduleDesc, @NonNull ImageView scheduleImage) {
    this.rootView = rootView;
    this.scheduleAddition = scheduleAddition;
    this.scheduleDesc = scheduleDesc;
    this.scheduleImage = scheduleImage;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    // The return type is TableRow rather than View, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ComTracePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTracePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as in the one-argument overload, the row is created without layout
    // params from a container.
    View root = inflater.inflate(R.layout.com_trace_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTracePointBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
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

      id = R.id.schedule_image;
      ImageView scheduleImage = rootView.findViewById(id);
      if (scheduleImage == null) {
        break missingId;
      }

      // The layout root must be a TableRow for this cast to succeed. A different root type raises
      // ClassCastException instead of the missing-view message.
      return new ComTracePointBinding((TableRow) rootView, scheduleAddition, scheduleDesc,
          scheduleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
