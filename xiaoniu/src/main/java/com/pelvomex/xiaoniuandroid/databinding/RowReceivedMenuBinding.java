/*
 * Holds the views of the row_received_menu layout: a head image button, two LinearLayout
 * containers, and timestamp, title and user ID texts under a LinearLayout root. The inflate
 * overloads create the tree from the layout resource and delegate to bind, which can also wrap a
 * tree inflated elsewhere. bind resolves six IDs in a fixed order and constructs the holder only
 * if every one is found. The first missing ID ends the search with a NullPointerException.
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

public final class RowReceivedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final LinearLayout llChatcontent;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivUserhead,
      @NonNull LinearLayout llChatcontent, @NonNull LinearLayout llLayout,
      @NonNull TextView timestamp, @NonNull TextView tvTitle, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.llChatcontent = llChatcontent;
    this.llLayout = llLayout;
    this.timestamp = timestamp;
    this.tvTitle = tvTitle;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters only. The attach is left to addView, so
    // it happens at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_received_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedMenuBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The lookups run in the order iv_userhead, ll_chatcontent, ll_layout, timestamp, tvTitle,
    // tv_userid. A null stops the search, with id naming that view.
    missingId: {
      id = R.id.iv_userhead;
      ImageButton ivUserhead = (ImageButton) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_chatcontent;
      LinearLayout llChatcontent = (LinearLayout) rootView.findViewById(id);
      if (llChatcontent == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      return new RowReceivedMenuBinding((LinearLayout) rootView, ivUserhead, llChatcontent, llLayout,
          timestamp, tvTitle, tvUserid);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
