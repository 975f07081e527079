/*
 * Gives typed access to the views of the header_title layout, whose root is a FrameLayout holding
 * six required child views. The inflate methods build the layout and pass its root to bind. bind
 * finds each child by id, checks that it exists, and only then calls the private constructor. A
 * returned binding therefore never holds a null field, and a layout without one of these ids fails
 * as soon as it is bound rather than on first use.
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

public final class HeaderTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FrameLayout noticeItemTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private HeaderTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibCall,
      @NonNull ImageView ivNotice, @NonNull LinearLayout llRight,
      @NonNull FrameLayout noticeItemTitle, @NonNull TextView tv,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.ibCall = ibCall;
    this.ivNotice = ivNotice;
    this.llRight = llRight;
    this.noticeItemTitle = noticeItemTitle;
    this.tv = tv;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.header_title, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if ib_call is found but iv_notice is not, the block exits with id equal to
    // R.id.iv_notice and the later lookups never run.
    missingId: {
      id = R.id.ib_call;
      ImageButton ibCall = rootView.findViewById(id);
      if (ibCall == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.notice_item_title;
      FrameLayout noticeItemTitle = rootView.findViewById(id);
      if (noticeItemTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new HeaderTitleBinding((FrameLayout) rootView, ibCall, ivNotice, llRight,
          noticeItemTitle, tv, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
