/*
 * Wraps an inflated row_sent_location layout, whose root must be a LinearLayout, and holds
 * references to eight views: four TextViews, a nested LinearLayout, an ImageButton, an ImageView
 * and a ProgressBar. inflate builds the view tree and passes its root to bind, which resolves
 * every id before calling the private constructor. The resulting object is read-only, and getRoot
 * returns the row it was bound to.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * findViewById in bind searches the root and its descendants, so any of these ids may sit at any
 * depth in the row.
 */
public final class RowSentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvLocation;

  private RowSentLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivUserhead,
      @NonNull LinearLayout llLocation, @NonNull ImageView msgStatus,
      @NonNull ProgressBar pbSending, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.llLocation = llLocation;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root receives no container layout params, so the caller sets them when
   * adding the row.
   */
  @NonNull
  public static RowSentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the row root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.row_sent_location, parent, false);
    // A non-null parent is required when this is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this label skips the constructor call while id still names the failed
    // lookup. A row missing msg_status but holding iv_userhead and ll_location reports msg_status.
    missingId: {
      id = R.id.iv_userhead;
      ImageButton ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = rootView.findViewById(id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // This line is reached only after eight successful lookups, and the root cast throws
      // ClassCastException if the row is not a LinearLayout.
      return new RowSentLocationBinding((LinearLayout) rootView, ivUserhead, llLocation, msgStatus,
          pbSending, timestamp, tvAck, tvDelivered, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
