/*
 * Binds one item of the circle list: a LinearLayout root with seventeen child views. They include
 * comment and like buttons, an image frame and a CustomGridView, a CommentListView, and text views
 * of the CircleTextView, CollapsibleTextView and TextViewPlus types. Inflating loads the layout
 * and hands its root to bind, which fetches the children by ID in field order and stops at the
 * first missing one, throwing with that ID's resource name. The built instance keeps the root and
 * every child in final fields.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.CircleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CollapsibleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;
import com.pelvomex.xiaoniuandroid.widgets.TextViewPlus;
import com.pelvomex.xiaoniuandroid.widgets.circle.CommentListView;

public final class ListviewCircleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  /**
   * Looked up by the ID btn_Like, with a capital L, unlike tv_like; resource IDs are
   * case-sensitive, so the layout must use exactly that spelling.
   */
  @NonNull
  public final Button btnLike;

  @NonNull
  public final TextView contentOpTv;

  @NonNull
  public final CircleTextView contentTv;

  @NonNull
  public final CollapsibleTextView descContentTv;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final CustomGridView gvImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  /**
   * The view under lv_comments_details must be a CommentListView or a subclass, or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CommentListView lvCommentsDetails;

  @NonNull
  public final TextView tvAdd;

  /**
   * Looked up by the mixed-case ID tv_companyName, which the layout has to match exactly.
   */
  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDel;

  /**
   * Typed as TextViewPlus, so a plain TextView under tv_like fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final TextViewPlus tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after all seventeen lookups have returned non-null
   * views.
   */
  private ListviewCircleItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull Button btnLike, @NonNull TextView contentOpTv, @NonNull CircleTextView contentTv,
      @NonNull CollapsibleTextView descContentTv, @NonNull FrameLayout flImage,
      @NonNull CustomGridView gvImage, @NonNull ImageView ivIcon, @NonNull ImageView ivImage,
      @NonNull CommentListView lvCommentsDetails, @NonNull TextView tvAdd,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDel, @NonNull TextViewPlus tvLike,
      @NonNull TextView tvLocation, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.contentOpTv = contentOpTv;
    this.contentTv = contentTv;
    this.descContentTv = descContentTv;
    this.flImage = flImage;
    this.gvImage = gvImage;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.lvCommentsDetails = lvCommentsDetails;
    this.tvAdd = tvAdd;
    this.tvCompanyName = tvCompanyName;
    this.tvDel = tvDel;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent supplies only layout parameters; attaching
    // is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewCircleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in field order. If both desc_content_tv and tv_del are absent, id is
    // R.id.desc_content_tv when the break happens, and only that name reaches the message.
    missingId: {
      id = R.id.btn_comment;
      Button btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_Like;
      Button btnLike = rootView.findViewById(id);
      if (btnLike == null) {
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

      id = R.id.desc_content_tv;
      CollapsibleTextView descContentTv = rootView.findViewById(id);
      if (descContentTv == null) {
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

      id = R.id.lv_comments_details;
      CommentListView lvCommentsDetails = rootView.findViewById(id);
      if (lvCommentsDetails == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextViewPlus tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException
      // after all the lookups have succeeded.
      return new ListviewCircleItemBinding((LinearLayout) rootView, btnComment, btnLike,
          contentOpTv, contentTv, descContentTv, flImage, gvImage, ivIcon, ivImage,
          lvCommentsDetails, tvAdd, tvCompanyName, tvDel, tvLike, tvLocation, tvNickname, tvTime);
    }
    // Turns the numeric ID still held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
