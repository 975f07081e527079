/*
 * Keeps references to the seven child views of a sent video-call chat row plus its LinearLayout
 * root. The inflate methods build row_sent_video_call and pass the root to bind, which can also be
 * called on an existing row. bind looks up each ID in order and either returns an instance whose
 * fields are all non-null or throws naming the first missing ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowSentVideoCallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  private RowSentVideoCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallIcon,
      @NonNull ImageButton ivUserhead, @NonNull ImageView msgStatus,
      @NonNull RelativeLayout rlPicture, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.rlPicture = rlPicture;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. A non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.row_sent_video_call, parent, false);
    // This branch requires a non-null parent. With a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return with id still holding that ID, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_call_icon;
      ImageView ivCallIcon = rootView.findViewById(id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageButton ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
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

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RowSentVideoCallBinding((LinearLayout) rootView, ivCallIcon, ivUserhead, msgStatus,
          rlPicture, timestamp, tvAck, tvChatcontent);
    }
    // getResourceName turns id into package:id/entry form, so the message would end in
    // :id/iv_call_icon if that view were the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
