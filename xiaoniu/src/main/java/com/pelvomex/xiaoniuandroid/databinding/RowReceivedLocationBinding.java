/*
 * Wraps the row_received_location layout: a LinearLayout root holding a head image button, a
 * location container, and timestamp, location and user ID texts. inflate builds the tree from the
 * layout and hands it to bind. bind looks up the five children in order and returns a holder that
 * exposes them as public final fields, or throws naming the first ID it could not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowReceivedLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers add this view to a container themselves when inflating without
   * attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final LinearLayout rowRecLocation;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivUserhead, @NonNull LinearLayout rowRecLocation,
      @NonNull TextView timestamp, @NonNull TextView tvLocation, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.rowRecLocation = rowRecLocation;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the row exactly once.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_received_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedLocationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // A lookup that returns null leaves the block via break, with id at that view's ID. If only
    // tv_location is absent, iv_userhead through timestamp resolve, tv_location fails, and
    // tv_userid is never searched.
    missingId: {
      id = R.id.iv_userhead;
      ImageButton ivUserhead = (ImageButton) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.row_rec_location;
      LinearLayout rowRecLocation = (LinearLayout) rootView.findViewById(id);
      if (rowRecLocation == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new RowReceivedLocationBinding((LinearLayout) rootView, ivUserhead, rowRecLocation,
          timestamp, tvLocation, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
