/*
 * Binds the transport circle layout, whose root is a RelativeLayout, to a send button, a comment
 * field, a bottom bar, a PullToLoadView list, an EmptyLayout and a nested header binding. inflate
 * creates the views and hands the root to bind. bind checks six ids in a fixed order, stops at the
 * first missing one and throws with its resource name. The title view is not kept as a plain view:
 * it is passed to HeaderBackTitleAddSearchBinding.bind, and that binding becomes the titleLayout
 * field.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.circle.PullToLoadView;

public final class ActivityTransportCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final PullToLoadView circleList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final EditText etSendcomment;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the header's own binding, so the header's child views are reached through this field and
   * not through this class.
   */
  @NonNull
  public final HeaderBackTitleAddSearchBinding titleLayout;

  private ActivityTransportCircleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull PullToLoadView circleList, @NonNull EmptyLayout errorLayout,
      @NonNull EditText etSendcomment, @NonNull RelativeLayout rlBottom,
      @NonNull HeaderBackTitleAddSearchBinding titleLayout) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.circleList = circleList;
    this.errorLayout = errorLayout;
    this.etSendcomment = etSendcomment;
    this.rlBottom = rlBottom;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root that bind casts; attaching happens
    // only via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transport_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.circle_list;
      PullToLoadView circleList = (PullToLoadView) rootView.findViewById(id);
      if (circleList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.et_sendcomment;
      EditText etSendcomment = (EditText) rootView.findViewById(id);
      if (etSendcomment == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because it is only handed to the header binding's bind, never stored
      // directly.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is always given a non-null view.
      HeaderBackTitleAddSearchBinding binding_titleLayout = HeaderBackTitleAddSearchBinding.bind(titleLayout);

      // The root is cast to RelativeLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new ActivityTransportCircleBinding((RelativeLayout) rootView, btnSend, circleList,
          errorLayout, etSendcomment, rlBottom, binding_titleLayout);
    }
    // For example, if the first five views are found but title_layout is not, id equals
    // R.id.title_layout when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
