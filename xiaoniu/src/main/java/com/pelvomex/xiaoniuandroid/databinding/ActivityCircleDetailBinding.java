/*
 * Binds the circle detail screen's views to typed, final fields. Either inflate method inflates
 * activity_circle_detail and passes the root to bind. bind resolves each required child by ID in
 * order, builds a nested HeaderBackTitleBinding for the included title area, and only then calls
 * the private constructor. The first ID not found ends binding with a NullPointerException that
 * carries its resource name.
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

public final class ActivityCircleDetailBinding implements ViewBinding {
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

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding of the include found under title_layout. It is built with
   * HeaderBackTitleBinding, not the add-search variant that ActivityCircleBinding uses.
   */
  @NonNull
  public final HeaderBackTitleBinding titleLayout;

  private ActivityCircleDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReply,
      @NonNull EmptyLayout errorLayout, @NonNull EditText etSendcomment,
      @NonNull ListView listview, @NonNull RelativeLayout rlBottom,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HeaderBackTitleBinding titleLayout) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.errorLayout = errorLayout;
    this.etSendcomment = etSendcomment;
    this.listview = listview;
    this.rlBottom = rlBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is returned, then attaches it by hand.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Every lookup that fails breaks here with id holding its ID. Only the return inside the block
    // avoids the exception below.
    missingId: {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // title_layout is checked last. Its view is then handed to the nested binding rather than
      // stored directly.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      HeaderBackTitleBinding binding_titleLayout = HeaderBackTitleBinding.bind(titleLayout);

      // All lookups and the nested bind succeeded, so every argument is non-null. The root cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCircleDetailBinding((RelativeLayout) rootView, btnReply, errorLayout,
          etSendcomment, listview, rlBottom, swipeRefreshLayout, binding_titleLayout);
    }
    // Resolves the failed numeric ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
