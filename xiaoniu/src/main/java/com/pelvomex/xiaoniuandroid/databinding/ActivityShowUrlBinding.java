/*
 * Binds the activity_show_url layout, an EmptyLayout and a WebView under a LinearLayout root.
 * inflate builds the tree, and bind resolves the two views by ID. A missing view raises a
 * NullPointerException whose message carries the resource name of the ID that failed.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityShowUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final WebView webview;

  private ActivityShowUrlBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout errorLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params; attaching is done by the
    // check below.
    View root = inflater.inflate(R.layout.activity_show_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowUrlBinding bind(@NonNull View rootView) {
    int id;
    // The error layout is looked up first, so if both views are missing the exception names
    // error_layout rather than webview.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root.
      return new ActivityShowUrlBinding((LinearLayout) rootView, errorLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
