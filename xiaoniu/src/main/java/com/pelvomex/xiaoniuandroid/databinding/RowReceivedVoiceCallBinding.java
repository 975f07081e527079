/*
 * Wraps an inflated row_received_voice_call layout, whose root must be a LinearLayout, and holds
 * references to six views inside it, with the same ids and types that the video call row binding
 * uses. inflate produces the root and passes it to bind. bind looks up each view and calls the
 * private constructor only when all are present, so getRoot and every field are non-null.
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

public final class RowReceivedVoiceCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final RelativeLayout rowRecvPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedVoiceCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallIcon,
      @NonNull ImageButton ivUserhead, @NonNull RelativeLayout rowRecvPic,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.rowRecvPic = rowRecvPic;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static RowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new row instead of parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.row_received_voice_call, parent, false);
    // With attachToParent true, the parent argument becomes required; a null parent throws
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedVoiceCallBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw and leaves id set to the missing
    // view's id. With row_recv_pic absent, id equals R.id.row_recv_pic and the three later lookups
    // never run.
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

      id = R.id.row_recv_pic;
      RelativeLayout rowRecvPic = rootView.findViewById(id);
      if (rowRecvPic == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // This line is reached only when all six views exist, but the root cast can still fail with
      // ClassCastException.
      return new RowReceivedVoiceCallBinding((LinearLayout) rootView, ivCallIcon, ivUserhead,
          rowRecvPic, timestamp, tvChatcontent, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
