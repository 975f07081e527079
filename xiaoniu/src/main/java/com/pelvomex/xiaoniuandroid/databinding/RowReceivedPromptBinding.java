/*
 * Binds the row_received_prompt layout: a LinearLayout root, six required child views, and one
 * nested section under btn_activity_detail that gets its own ComActivityDetailBinding. inflate
 * creates the row and calls bind. bind checks each id in turn, binds the nested section as soon as
 * its view is found, and constructs an instance only when every lookup succeeds. Callers reach the
 * nested section's views through btnActivityDetail.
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

public final class RowReceivedPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under btn_activity_detail, not a View itself.
   */
  @NonNull
  public final ComActivityDetailBinding btnActivityDetail;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ComActivityDetailBinding btnActivityDetail, @NonNull LinearLayout detailLayout,
      @NonNull ImageButton ivUserhead, @NonNull LinearLayout shareLayout,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.btnActivityDetail = btnActivityDetail;
    this.detailLayout = detailLayout;
    this.ivUserhead = ivUserhead;
    this.shareLayout = shareLayout;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the row is added with
    // parent.addView after inflating.
    View root = inflater.inflate(R.layout.row_received_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_activity_detail;
      // Looked up as a plain View because it is handed to ComActivityDetailBinding.bind instead of
      // being stored directly.
      View btnActivityDetail = rootView.findViewById(id);
      if (btnActivityDetail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before
      // detail_layout or any later id is checked.
      ComActivityDetailBinding binding_btnActivityDetail = ComActivityDetailBinding.bind(btnActivityDetail);

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageButton ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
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

      // Stores the nested binding rather than the raw view found under btn_activity_detail.
      return new RowReceivedPromptBinding((LinearLayout) rootView, binding_btnActivityDetail,
          detailLayout, ivUserhead, shareLayout, timestamp, tvChatcontent, tvUserid);
    }
    // id still holds the last id assigned, the one whose lookup returned null; for example,
    // timestamp if all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
