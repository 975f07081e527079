/*
 * Keeps references to the sixteen child views of a sent-video chat row plus its LinearLayout root,
 * so callers can update them without searching the tree again. Either inflate method builds
 * row_sent_video and passes the result to bind, and bind can also wrap a row that was inflated
 * elsewhere. bind checks the IDs one by one in declaration order and stops at the first absent
 * view, throwing an exception that names it. Otherwise every field of the returned instance is
 * non-null. Instances do not change after construction because every field is final.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowSentVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chattingClickArea;

  @NonNull
  public final ImageView chattingContentIv;

  /**
   * Typed as TextView, like chattingSizeIv below, so both take text rather than an image.
   */
  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final LinearLayout chattingVideoDataArea;

  @NonNull
  public final LinearLayout containerStatusBtn;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final LinearLayout llClickArea;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  /**
   * Private, so the only way in is through bind, which has already null-checked all sixteen views.
   */
  private RowSentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chattingClickArea, @NonNull ImageView chattingContentIv,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull ImageView chattingStatusBtn, @NonNull LinearLayout chattingVideoDataArea,
      @NonNull LinearLayout containerStatusBtn, @NonNull ImageButton ivUserhead,
      @NonNull LinearLayout llClickArea, @NonNull LinearLayout llLoading,
      @NonNull ImageView msgStatus, @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered) {
    this.rootView = rootView;
    this.chattingClickArea = chattingClickArea;
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.chattingVideoDataArea = chattingVideoDataArea;
    this.containerStatusBtn = containerStatusBtn;
    this.ivUserhead = ivUserhead;
    this.llClickArea = llClickArea;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own root view. A
    // non-null parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.row_sent_video, parent, false);
    // parent must be non-null when this is true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id naming the failing view, so the order of
    // the lookups decides which view is reported when several are missing. With both tv_ack and
    // tv_delivered absent, only tv_ack appears in the message.
    missingId: {
      id = R.id.chatting_click_area;
      FrameLayout chattingClickArea = rootView.findViewById(id);
      if (chattingClickArea == null) {
        break missingId;
      }

      id = R.id.chatting_content_iv;
      ImageView chattingContentIv = rootView.findViewById(id);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = rootView.findViewById(id);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = rootView.findViewById(id);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = rootView.findViewById(id);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      id = R.id.chatting_video_data_area;
      LinearLayout chattingVideoDataArea = rootView.findViewById(id);
      if (chattingVideoDataArea == null) {
        break missingId;
      }

      id = R.id.container_status_btn;
      LinearLayout containerStatusBtn = rootView.findViewById(id);
      if (containerStatusBtn == null) {
        break missingId;
      }

      // IDs such as iv_userhead, msg_status and timestamp also occur in the other row layouts.
      // findViewById searches only below rootView, so each binding picks up its own row's views.
      id = R.id.iv_userhead;
      ImageButton ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_click_area;
      LinearLayout llClickArea = rootView.findViewById(id);
      if (llClickArea == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // Reached only after all sixteen lookups return non-null. The cast throws ClassCastException
      // when rootView is not a LinearLayout.
      return new RowSentVideoBinding((LinearLayout) rootView, chattingClickArea, chattingContentIv,
          chattingLengthIv, chattingSizeIv, chattingStatusBtn, chattingVideoDataArea,
          containerStatusBtn, ivUserhead, llClickArea, llLoading, msgStatus, percentage,
          progressBar, timestamp, tvAck, tvDelivered);
    }
    // getResourceName expands the integer id to package:type/entry form, so the message ends in
    // something like :id/tv_ack rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
