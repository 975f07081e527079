/*
 * Binds the row_received_video layout, whose LinearLayout root must contain eleven child views: a
 * FrameLayout, two ImageViews, three TextViews, four LinearLayouts and an ImageButton. inflate
 * builds the row and hands it to bind, and bind can also wrap an existing row. bind looks up the
 * eleven ids one after another and returns an instance only when none is missing, so all public
 * fields are non-null. Each instance keeps only these final view references.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowReceivedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chattingClickArea;

  @NonNull
  public final ImageView chattingContentIv;

  /**
   * Bound as a TextView; bind casts the view under chatting_length_iv to TextView.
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
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null.
   */
  private RowReceivedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chattingClickArea, @NonNull ImageView chattingContentIv,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull ImageView chattingStatusBtn, @NonNull LinearLayout chattingVideoDataArea,
      @NonNull LinearLayout containerStatusBtn, @NonNull ImageButton ivUserhead,
      @NonNull LinearLayout llClickArea, @NonNull TextView timestamp, @NonNull TextView tvUserid) {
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
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the same object for every call.
    return rootView;
  }

  @NonNull
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached row whose root gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row itself; parent.addView
    // then attaches it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_received_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each id is written to id just before its lookup so that a break leaves the failing id
      // behind; for a row missing chatting_size_iv and ll_click_area, only chatting_size_iv is
      // reported.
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
      // The assignment casts the found view to TextView; a view of another type under
      // chatting_length_iv throws ClassCastException instead of reaching the null check.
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
      // A LinearLayout, while chatting_status_btn above is an ImageView; each lookup is cast to
      // its own declared type.
      LinearLayout containerStatusBtn = rootView.findViewById(id);
      if (containerStatusBtn == null) {
        break missingId;
      }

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

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the root cast requires the layout's root
      // element to be a LinearLayout.
      return new RowReceivedVideoBinding((LinearLayout) rootView, chattingClickArea,
          chattingContentIv, chattingLengthIv, chattingSizeIv, chattingStatusBtn,
          chattingVideoDataArea, containerStatusBtn, ivUserhead, llClickArea, timestamp, tvUserid);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
