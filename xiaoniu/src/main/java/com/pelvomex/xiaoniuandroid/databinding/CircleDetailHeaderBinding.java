/*
 * Wraps the circle detail header layout so its fifteen child views can be reached through typed
 * fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, both of which end in bind, or passes an already inflated view straight to bind.
 * bind resolves every child by ID in a fixed order and builds the instance only when all of them
 * are found; otherwise it throws, naming the first ID that was absent. Once built, the object
 * holds no other state, and each final field keeps pointing at the same view.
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
import com.pelvomex.xiaoniuandroid.widgets.CollapsibleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;
import com.pelvomex.xiaoniuandroid.widgets.TextViewPlus;
import com.pelvomex.xiaoniuandroid.widgets.circle.CommentListView;

public final class CircleDetailHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to LinearLayout, so a root of any
   * other type fails with a ClassCastException after the lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnLike;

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

  @NonNull
  public final CommentListView lvCommentsDetails;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextViewPlus tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private CircleDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull Button btnLike, @NonNull CollapsibleTextView descContentTv,
      @NonNull FrameLayout flImage, @NonNull CustomGridView gvImage, @NonNull ImageView ivIcon,
      @NonNull ImageView ivImage, @NonNull CommentListView lvCommentsDetails,
      @NonNull TextView tvAdd, @NonNull TextView tvCompanyName, @NonNull TextView tvDel,
      @NonNull TextViewPlus tvLike, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CircleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static CircleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // is done by hand below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.circle_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains these IDs. findViewById searches the given view and its
   * descendants, and the lookups run in field order.
   */
  @NonNull
  public static CircleDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with id still holding the missing view. If both btn_Like and tv_time are absent,
    // the search stops at btn_Like and only that name is reported.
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

      // Reached only when all fifteen lookups returned a view.
      return new CircleDetailHeaderBinding((LinearLayout) rootView, btnComment, btnLike,
          descContentTv, flImage, gvImage, ivIcon, ivImage, lvCommentsDetails, tvAdd, tvCompanyName,
          tvDel, tvLike, tvLocation, tvNickname, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
