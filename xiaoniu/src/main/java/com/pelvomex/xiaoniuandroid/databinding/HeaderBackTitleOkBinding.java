/*
 * Binds the header_back_title_ok layout. inflate builds the tree and passes it to bind, which
 * requires the okLl LinearLayout and otherwise throws with that id's resource name. The root must
 * be a FrameLayout, because bind casts it.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderBackTitleOkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout okLl;

  private HeaderBackTitleOkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout okLl) {
    this.rootView = rootView;
    this.okLl = okLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackTitleOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.header_back_title_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleOkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.okLl;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException here, not the missing-id error.
      LinearLayout okLl = (LinearLayout) rootView.findViewById(id);
      if (okLl == null) {
        break missingId;
      }

      return new HeaderBackTitleOkBinding((FrameLayout) rootView, okLl);
    }
    // Reached only through the break, with id still set to R.id.okLl, so the message names that
    // view; it ends in id/okLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
