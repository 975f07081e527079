/*
 * Binds the row_received_share layout: a LinearLayout root, six required child views, and a nested
 * section under btn_activity_detail wrapped in a ComActivityDetailBinding. Both inflate overloads
 * funnel into bind. bind resolves the nested section first and then the other ids in a fixed
 * order, throwing on the first absent one, so an instance exists only when the whole row is
 * present. Fields are final and set once by the private constructor.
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

public final class RowReceivedShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view under btn_activity_detail; its own fields give access to that
   * section's views.
   */
  @NonNull
  public final ComActivityDetailBinding btnActivityDetail;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTypeTv;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedShareBinding(@NonNull LinearLayout rootView,
      @NonNull ComActivityDetailBinding btnActivityDetail, @NonNull ImageButton ivUserhead,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTypeTv,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.btnActivityDetail = btnActivityDetail;
    this.ivUserhead = ivUserhead;
    this.shareLayout = shareLayout;
    this.shareTypeTv = shareTypeTv;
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
  public static RowReceivedShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added with addView only after inflating, so the method returns the row, not the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_received_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_activity_detail;
      // Found as a plain View because ComActivityDetailBinding.bind, not this class, resolves its
      // children.
      View btnActivityDetail = rootView.findViewById(id);
      if (btnActivityDetail == null) {
        break missingId;
      }
      // Happens before share_type_tv and the other ids are checked, so a failure in the nested
      // bind is reported ahead of them.
      ComActivityDetailBinding binding_btnActivityDetail = ComActivityDetailBinding.bind(btnActivityDetail);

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

      id = R.id.share_type_tv;
      // The generic findViewById result is cast to TextView here, so a view of another type under
      // share_type_tv throws ClassCastException.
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

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element; any other type throws
      // ClassCastException.
      return new RowReceivedShareBinding((LinearLayout) rootView, binding_btnActivityDetail,
          ivUserhead, shareLayout, shareTypeTv, timestamp, tvChatcontent, tvUserid);
    }
    // Reached only by break, so id holds the first id whose lookup returned null, and
    // getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
