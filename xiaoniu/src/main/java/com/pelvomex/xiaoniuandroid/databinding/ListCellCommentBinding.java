/*
 * Binds one comment list cell: a RelativeLayout root with fourteen child views, among them three
 * LinearLayouts, an image frame, a CustomGridView, and text views of the CircleTextView and
 * CollapsibleTextView types. The inflate overloads load the layout and pass the root to bind,
 * which fetches each child by ID in field order and throws on the first one it cannot find, naming
 * that ID. The result holds the root and every child as final fields, set once in the constructor.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.CircleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CollapsibleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;

public final class ListCellCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentOpTv;

  /**
   * Typed as CircleTextView, so the view with ID content_tv must be that class or a subclass; a
   * plain TextView there makes the typed lookup throw ClassCastException.
   */
  @NonNull
  public final CircleTextView contentTv;

  @NonNull
  public final FrameLayout flImage;

  /**
   * The same typing rule applies: the view under gv_image must be a CustomGridView or a subclass.
   */
  @NonNull
  public final CustomGridView gvImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * The view under tv_content must be a CollapsibleTextView or a subclass, or bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CollapsibleTextView tvContent;

  @NonNull
  public final TextView tvContentComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ListCellCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarLayout, @NonNull LinearLayout clickLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentOpTv,
      @NonNull CircleTextView contentTv, @NonNull FrameLayout flImage,
      @NonNull CustomGridView gvImage, @NonNull ImageView ivIcon, @NonNull ImageView ivImage,
      @NonNull TextView tvCommentCount, @NonNull CollapsibleTextView tvContent,
      @NonNull TextView tvContentComment, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.clickLayout = clickLayout;
    this.contentLayout = contentLayout;
    this.contentOpTv = contentOpTv;
    this.contentTv = contentTv;
    this.flImage = flImage;
    this.gvImage = gvImage;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvContentComment = tvContentComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters because attachToRoot is false; the explicit
    // addView below runs when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. A layout lacking both fl_image and
    // tv_time reports only fl_image; once that is fixed, the next bind reports tv_time.
    missingId: {
      id = R.id.avatar_layout;
      LinearLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.click_layout;
      LinearLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_op_tv;
      TextView contentOpTv = rootView.findViewById(id);
      if (contentOpTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      CircleTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.gv_image;
      CustomGridView gvImage = rootView.findViewById(id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_comment;
      TextView tvContentComment = rootView.findViewById(id);
      if (tvContentComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a RelativeLayout throws
      // ClassCastException here even after all the children were found.
      return new ListCellCommentBinding((RelativeLayout) rootView, avatarLayout, clickLayout,
          contentLayout, contentOpTv, contentTv, flImage, gvImage, ivIcon, ivImage, tvCommentCount,
          tvContent, tvContentComment, tvName, tvTime);
    }
    // Converts the numeric ID left in id into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
