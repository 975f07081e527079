/*
 * Wraps the chat_neterror_item layout: a RelativeLayout root with a required ImageView,
 * ivNeterror, and a required TextView, tvConnectErrormsg. bind resolves the image first, then the
 * text, and returns the binding only when both exist. Otherwise it throws a NullPointerException
 * naming the missing ID. The inflate overloads inflate the layout and end in bind.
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

public final class ChatNeterrorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNeterror;

  @NonNull
  public final TextView tvConnectErrormsg;

  private ChatNeterrorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNeterror,
      @NonNull TextView tvConnectErrormsg) {
    this.rootView = rootView;
    this.ivNeterror = ivNeterror;
    this.tvConnectErrormsg = tvConnectErrormsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNeterrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNeterrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without attaching.
    // A true flag attaches via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_neterror_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNeterrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_neterror;
      ImageView ivNeterror = rootView.findViewById(id);
      if (ivNeterror == null) {
        break missingId;
      }

      // If iv_neterror were also absent this line would not run, so the message reports only the
      // first missing view, in that case the ImageView.
      id = R.id.tv_connect_errormsg;
      TextView tvConnectErrormsg = rootView.findViewById(id);
      if (tvConnectErrormsg == null) {
        break missingId;
      }

      return new ChatNeterrorItemBinding((RelativeLayout) rootView, ivNeterror, tvConnectErrormsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
