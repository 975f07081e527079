/*
 * Wraps an inflated row_received_voice layout with a LinearLayout root and keeps references to
 * seven views inside it, among them a ProgressBar and three image views. Callers either call
 * inflate, which inflates the layout and passes its root to bind, or call bind on a view they
 * already have. bind resolves every view by id before the private constructor runs, so a finished
 * instance never holds a null field.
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

public final class RowReceivedVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnreadVoice, @NonNull ImageButton ivUserhead, @NonNull ImageView ivVoice,
      @NonNull ProgressBar pbSending, @NonNull TextView timestamp, @NonNull TextView tvLength,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.pbSending = pbSending;
    this.timestamp = timestamp;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent and does no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static RowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root rather than
    // parent, so bind always searches the row itself.
    View root = inflater.inflate(R.layout.row_received_voice, parent, false);
    // Attaching is done by hand only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and a break jumps straight to the throw. If iv_voice and
    // tv_length were both absent, only iv_voice would be reported.
    missingId: {
      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = rootView.findViewById(id);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageButton ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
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

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only now, after all seven views were found.
      return new RowReceivedVoiceBinding((LinearLayout) rootView, ivUnreadVoice, ivUserhead, ivVoice,
          pbSending, timestamp, tvLength, tvUserid);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
