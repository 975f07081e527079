/*
 * Binds the circle screen's views to typed, final fields, following the same inflate-then-bind
 * path as the other bindings. inflate creates the layout root and hands it to bind. bind looks up
 * each required child by ID and throws a NullPointerException naming the first one it cannot find.
 * The title area is an included layout, so its field holds a nested binding built from the view
 * found under title_layout, not a plain view.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityCircleBinding implements ViewBinding {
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
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding rather than a view. bind finds the include's root by title_layout and
   * delegates to HeaderBackTitleAddSearchBinding.bind, so the title's children are reached through
   * this object.
   */
  @NonNull
  public final HeaderBackTitleAddSearchBinding titleLayout;

  private ActivityCircleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReply,
      @NonNull EmptyLayout errorLayout, @NonNull EditText etSendcomment,
      @NonNull ListView listview, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBottom, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HeaderBackTitleAddSearchBinding titleLayout) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.errorLayout = errorLayout;
    this.etSendcomment = etSendcomment;
    this.listview = listview;
    this.progressBar = progressBar;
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
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams, and attachToRoot stays false. addView is called by hand,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup's ID. The block
    // completes normally only through the return.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.title_layout;
      // Looked up as a plain View because only its ID matters here; typed access to its children
      // comes from the nested bind below.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout was found, so the nested bind never receives null. Any
      // exception it throws propagates out of this bind unchanged.
      HeaderBackTitleAddSearchBinding binding_titleLayout = HeaderBackTitleAddSearchBinding.bind(titleLayout);

      return new ActivityCircleBinding((RelativeLayout) rootView, btnReply, errorLayout,
          etSendcomment, listview, progressBar, rlBottom, swipeRefreshLayout, binding_titleLayout);
    }
    // Converts the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
