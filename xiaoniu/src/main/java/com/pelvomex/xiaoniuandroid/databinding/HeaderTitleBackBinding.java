/*
 * Holds typed references to the header_title_back layout: a FrameLayout root with ImageButtons at
 * ib_call and ib_search and a LinearLayout at ll_right. Both inflate overloads inflate the layout
 * and hand the root to bind. bind checks the three ids in order and throws naming the first one
 * missing. ib_call is the same id HeaderTitleAddBinding resolves, so each binding looks it up
 * within its own layout's tree.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderTitleBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final LinearLayout llRight;

  private HeaderTitleBackBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibCall,
      @NonNull ImageButton ibSearch, @NonNull LinearLayout llRight) {
    this.rootView = rootView;
    this.ibCall = ibCall;
    this.ibSearch = ibSearch;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is manual so that bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.header_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order ib_call, ib_search, ll_right. A failure breaks out with id set to
    // the one that was missing.
    missingId: {
      id = R.id.ib_call;
      ImageButton ibCall = rootView.findViewById(id);
      if (ibCall == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageButton ibSearch = rootView.findViewById(id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new HeaderTitleBackBinding((FrameLayout) rootView, ibCall, ibSearch, llRight);
    }
    // For example, a layout lacking ll_right produces a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
