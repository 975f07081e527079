/*
 * Wraps the chat_not_finish_dispatch layout in typed fields. Each inflate call builds a new view
 * tree, adds it to the parent only if asked, and then hands it to bind. bind looks up both
 * required children and casts the root.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * Binds chat_not_finish_dispatch. It shares the iv_neterror ID with ChatNeterrorItemBinding.
 * Lookups are scoped to this root, so both layouts can be bound at the same time.
 */
public final class ChatNotFinishDispatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNeterror;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ChatNotFinishDispatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNeterror, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivNeterror = ivNeterror;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNotFinishDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNotFinishDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_not_finish_dispatch, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNotFinishDispatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_neterror;
      // The result is implicitly cast to ImageView, so a view with this ID but of another type
      // throws ClassCastException.
      ImageView ivNeterror = rootView.findViewById(id);
      if (ivNeterror == null) {
        break missingId;
      }

      // tv_notice is checked only after iv_neterror is found. If both are missing, the message
      // names iv_neterror.
      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ChatNotFinishDispatchBinding((RelativeLayout) rootView, ivNeterror, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
