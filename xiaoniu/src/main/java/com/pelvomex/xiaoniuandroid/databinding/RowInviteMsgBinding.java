/*
 * Holds the views of the row_invite_msg layout: a LinearLayout root with an avatar inside its own
 * container, text views for catalog, message, name, status and group name, a group LinearLayout, a
 * state image and a user state Button. inflate creates the tree from the layout resource and
 * passes it to bind, and bind can also be called on a view inflated elsewhere. bind checks ten IDs
 * in a fixed order and builds the holder only when every one resolves. Otherwise it throws, naming
 * the first absent ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowInviteMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final Button userState;

  private RowInviteMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout avatarContainer, @NonNull TextView catalog,
      @NonNull LinearLayout llGroup, @NonNull TextView message, @NonNull ImageView msgState,
      @NonNull TextView name, @NonNull TextView statusTv, @NonNull TextView tvGroupName,
      @NonNull Button userState) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.catalog = catalog;
    this.llGroup = llGroup;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.statusTv = statusTv;
    this.tvGroupName = tvGroupName;
    this.userState = userState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInviteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_invite_msg, parent, false);
    // With attachToParent true the row is added as the last child of parent, and parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInviteMsgBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup searches the root and its descendants. The first one that returns null jumps
    // past the return, with id still holding that view's ID.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      LinearLayout avatarContainer = (LinearLayout) rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = (TextView) rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = (LinearLayout) rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = (ImageView) rootView.findViewById(id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.user_state;
      Button userState = (Button) rootView.findViewById(id);
      if (userState == null) {
        break missingId;
      }

      // All ten views were found. The cast throws ClassCastException unless the root passed to
      // bind is a LinearLayout.
      return new RowInviteMsgBinding((LinearLayout) rootView, avatar, avatarContainer, catalog,
          llGroup, message, msgState, name, statusTv, tvGroupName, userState);
    }
    // Reached only through a break, so id is the failing ID, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
