/*
 * Binds the views of layout activity_notice_list: six child views, including an EmptyLayout and a
 * PullToRefreshListView, are exposed as final fields next to the LinearLayout root. inflate and
 * the one-argument overload both lead into bind. bind checks each id in a fixed order and throws
 * on the first one that is absent, so the returned binding holds no null fields.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RelativeLayout headerBackTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull RelativeLayout headerBackTitle,
      @NonNull ImageView ivBack, @NonNull PullToRefreshListView list, @NonNull TextView number,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.headerBackTitle = headerBackTitle;
    this.ivBack = ivBack;
    this.list = list;
    this.number = number;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    // addView dereferences parent, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order error_layout, header_back_title, ivBack, list, number, tvTitle. If
    // both list and number were absent, list would be reported, because break leaves the block
    // before number is searched.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.header_back_title;
      RelativeLayout headerBackTitle = rootView.findViewById(id);
      if (headerBackTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type would
      // fail here with ClassCastException.
      return new ActivityNoticeListBinding((LinearLayout) rootView, errorLayout, headerBackTitle,
          ivBack, list, number, tvTitle);
    }
    // getResourceName expands the recorded int id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
