/*
 * Keeps references to the views of a sent-share chat row, one of which is held as a nested
 * ComActivityDetailBinding rather than a plain view. The inflate methods build row_sent_share and
 * pass its root to bind, and bind can also be called on an existing row. bind resolves nine IDs in
 * a fixed order and either returns an instance with every field non-null or throws naming the
 * first ID it could not find.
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

public final class RowSentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view. bind wraps whatever view carries btn_activity_detail, so that
   * sub-layout's contents are reached through ComActivityDetailBinding.
   */
  @NonNull
  public final ComActivityDetailBinding btnActivityDetail;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTypeTv;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  private RowSentShareBinding(@NonNull LinearLayout rootView,
      @NonNull ComActivityDetailBinding btnActivityDetail, @NonNull LinearLayout detailLayout,
      @NonNull ImageButton ivUserhead, @NonNull ImageView msgStatus, @NonNull ProgressBar pbSending,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTypeTv, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.btnActivityDetail = btnActivityDetail;
    this.detailLayout = detailLayout;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.shareLayout = shareLayout;
    this.shareTypeTv = shareTypeTv;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root. A non-null parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.row_sent_share, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_activity_detail;
      // Looked up as a plain View because it is only handed to ComActivityDetailBinding.bind and
      // never stored itself.
      View btnActivityDetail = rootView.findViewById(id);
      if (btnActivityDetail == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a missing btn_activity_detail is reported
      // by this method before the nested bind would run.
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

      id = R.id.msg_status;
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_type_tv;
      TextView shareTypeTv = rootView.findViewById(id);
      if (shareTypeTv == null) {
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

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RowSentShareBinding((LinearLayout) rootView, binding_btnActivityDetail, detailLayout,
          ivUserhead, msgStatus, pbSending, shareLayout, shareTypeTv, timestamp, tvChatcontent);
    }
    // id holds the first ID whose lookup returned null, and getResourceName expands it to
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
