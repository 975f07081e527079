/*
 * Binds R.layout.comment_layout, whose LinearLayout root holds a send Button, an EditText and two
 * containers. inflate builds the tree and passes its root to bind. bind looks up four children by
 * ID and also exposes the root itself under a second field, throwing if any lookup fails.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class CommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final EditText etSendcomment;

  @NonNull
  public final LinearLayout rlBottom;

  private CommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout commentLayout, @NonNull RelativeLayout edittextLayout,
      @NonNull EditText etSendcomment, @NonNull LinearLayout rlBottom) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.commentLayout = commentLayout;
    this.edittextLayout = edittextLayout;
    this.etSendcomment = etSendcomment;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_send, edittext_layout, et_sendcomment and rl_bottom in that order. The first one
   * that is missing is reported in the exception.
   */
  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // The root itself, not a lookup, so there is no ID check here. This field and getRoot refer
      // to the same object, and the cast throws if the root is not a LinearLayout.
      LinearLayout commentLayout = (LinearLayout) rootView;

      id = R.id.edittext_layout;
      RelativeLayout edittextLayout = rootView.findViewById(id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendcomment;
      EditText etSendcomment = rootView.findViewById(id);
      if (etSendcomment == null) {
        break missingId;
      }

      // The rl_bottom lookup here is typed LinearLayout, whereas CommPullRefreshListviewBinding
      // types an ID of the same name as RelativeLayout. Each binding matches only its own layout.
      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      return new CommentLayoutBinding((LinearLayout) rootView, btnSend, commentLayout,
          edittextLayout, etSendcomment, rlBottom);
    }
    // Only reached through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
