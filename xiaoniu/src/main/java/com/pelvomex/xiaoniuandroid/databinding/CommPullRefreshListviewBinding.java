/*
 * Binds R.layout.comm_pull_refresh_listview: a RelativeLayout root plus seven child views, among
 * them a ListView, an EditText with a reply Button, and an EmptyLayout. inflate builds the tree
 * and passes its root to bind, which looks up every child by ID. An instance exists only when all
 * seven are present; otherwise bind throws, naming the first missing ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class CommPullRefreshListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final EditText etSendcomment;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout topBar;

  private CommPullRefreshListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barBottom, @NonNull Button btnReply,
      @NonNull EmptyLayout errorLayout, @NonNull EditText etSendcomment,
      @NonNull ListView listview, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnReply = btnReply;
    this.errorLayout = errorLayout;
    this.etSendcomment = etSendcomment;
    this.listview = listview;
    this.rlBottom = rlBottom;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPullRefreshListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is attached with addView
   * after inflating without attaching.
   */
  @NonNull
  public static CommPullRefreshListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.comm_pull_refresh_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bar_bottom, btn_reply, error_layout, et_sendcomment, listview,
   * rl_bottom, top_bar; the first one not found ends the search.
   */
  @NonNull
  public static CommPullRefreshListviewBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always names the lookup in progress, so a break leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.bar_bottom;
      LinearLayout barBottom = rootView.findViewById(id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      Button btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.et_sendcomment;
      EditText etSendcomment = rootView.findViewById(id);
      if (etSendcomment == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new CommPullRefreshListviewBinding((RelativeLayout) rootView, barBottom, btnReply,
          errorLayout, etSendcomment, listview, rlBottom, topBar);
    }
    // Only reached after a break; the resource name of the failed ID is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
