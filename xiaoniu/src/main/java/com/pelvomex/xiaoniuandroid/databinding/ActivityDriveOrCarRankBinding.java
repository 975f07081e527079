/*
 * Wraps the activity_drive_or_car_rank layout, a LinearLayout root holding a TabBarView and an
 * AdvancedWebView, in one object with typed fields. The inflate overloads build the layout and
 * pass its root to bind, which looks up both views and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.TabBarView;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityDriveOrCarRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabBarView barItemLayout;

  @NonNull
  public final AdvancedWebView wvWebview;

  private ActivityDriveOrCarRankBinding(@NonNull LinearLayout rootView,
      @NonNull TabBarView barItemLayout, @NonNull AdvancedWebView wvWebview) {
    this.rootView = rootView;
    this.barItemLayout = barItemLayout;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveOrCarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveOrCarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView alone, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drive_or_car_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveOrCarRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The tab bar is checked before the web view, so when both are absent the exception names
      // the tab bar's id.
      id = R.id.bar_item_layout;
      TabBarView barItemLayout = rootView.findViewById(id);
      if (barItemLayout == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      AdvancedWebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws a ClassCastException.
      return new ActivityDriveOrCarRankBinding((LinearLayout) rootView, barItemLayout, wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
