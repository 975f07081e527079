/*
 * Wraps the coordinate_points_item layout: a RelativeLayout root plus six TextViews and three
 * LinearLayouts, all exposed as final public fields. inflate creates the tree and passes it to
 * bind. bind finds every child by ID and builds the binding only when all of them exist; otherwise
 * it throws, naming the first missing ID.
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

public final class CoordinatePointsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout firstLl;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final LinearLayout lltwo;

  @NonNull
  public final TextView oneAddress;

  @NonNull
  public final TextView oneTime;

  @NonNull
  public final TextView roundBottom;

  @NonNull
  public final TextView roundTop;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow the same order in which bind finds the views. They are stored without
   * checks, because bind has already rejected nulls.
   */
  private CoordinatePointsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout firstLl, @NonNull LinearLayout llone, @NonNull LinearLayout lltwo,
      @NonNull TextView oneAddress, @NonNull TextView oneTime, @NonNull TextView roundBottom,
      @NonNull TextView roundTop, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.firstLl = firstLl;
    this.llone = llone;
    this.lltwo = lltwo;
    this.oneAddress = oneAddress;
    this.oneTime = oneTime;
    this.roundBottom = roundBottom;
    this.roundTop = roundTop;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatePointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatePointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinate_points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatePointsItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block lets each failed lookup break out to the shared error path below; only a
    // full set of views reaches the return inside it.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.firstLl;
      LinearLayout firstLl = rootView.findViewById(id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.llone;
      LinearLayout llone = rootView.findViewById(id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.lltwo;
      LinearLayout lltwo = rootView.findViewById(id);
      if (lltwo == null) {
        break missingId;
      }

      id = R.id.oneAddress;
      TextView oneAddress = rootView.findViewById(id);
      if (oneAddress == null) {
        break missingId;
      }

      id = R.id.oneTime;
      TextView oneTime = rootView.findViewById(id);
      if (oneTime == null) {
        break missingId;
      }

      // The layout IDs round_bottom and round_top differ in form from the field names. Renaming an
      // ID in the layout means changing its R.id reference here.
      id = R.id.round_bottom;
      TextView roundBottom = rootView.findViewById(id);
      if (roundBottom == null) {
        break missingId;
      }

      id = R.id.round_top;
      TextView roundTop = rootView.findViewById(id);
      if (roundTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new CoordinatePointsItemBinding((RelativeLayout) rootView, address, firstLl, llone,
          lltwo, oneAddress, oneTime, roundBottom, roundTop, time);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if address
    // and firstLl were found but llone was not, id is R.id.llone and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
