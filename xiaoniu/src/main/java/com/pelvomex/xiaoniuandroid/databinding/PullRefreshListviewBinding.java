/*
 * Binds the pull_refresh_listview layout: a RelativeLayout holding a swipe-refresh list, an error
 * view, a bottom reply bar with a text field and button, and an included header. bind checks each
 * required child in field order, stops at the first one missing and throws with its resource name.
 * On success it wraps the header view in a HeaderBackTitleAddSearchBinding, so the title views
 * come as a nested binding. The inflate overloads only create the tree and delegate to bind.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class PullRefreshListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Same object as the root view; bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included header, built from the view found under title_layout rather
   * than kept as a plain View field.
   */
  @NonNull
  public final HeaderBackTitleAddSearchBinding titleLayout;

  private PullRefreshListviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReply,
      @NonNull EmptyLayout errorLayout, @NonNull EditText etSendcomment, @NonNull ListView listview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HeaderBackTitleAddSearchBinding titleLayout) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.errorLayout = errorLayout;
    this.etSendcomment = etSendcomment;
    this.listview = listview;
    this.rlBottom = rlBottom;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullRefreshListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullRefreshListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_refresh_listview, parent, false);
    if (attachToParent) {
      // Attaching happens after inflating with attachToRoot false, so the inflated root, not the
      // parent, is what reaches bind even when it is added. parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullRefreshListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reply;
      Button btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The assignment relies on findViewById's generic return type, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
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

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the presence of title_layout is checked here; the header's own children are resolved
      // by HeaderBackTitleAddSearchBinding.bind.
      HeaderBackTitleAddSearchBinding binding_titleLayout = HeaderBackTitleAddSearchBinding.bind(titleLayout);

      return new PullRefreshListviewBinding((RelativeLayout) rootView, btnReply, errorLayout,
          etSendcomment, listview, rlBottom, rootLayout, swipeRefreshLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
