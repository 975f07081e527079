/*
 * Binds the activity_message_list layout, exposing a search view, a pull-to-refresh list, an error
 * layout and a nested binding for an included title header. Both inflate overloads produce the
 * tree and pass it to bind. bind resolves the children in a fixed order, wraps the included header
 * in its own binding, and fails on the first missing id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityHeadTitleCommonBinding activityHeadTitleCommonInclude;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView pullToRefreshListView;

  @NonNull
  public final SearchView searchView;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityHeadTitleCommonBinding activityHeadTitleCommonInclude,
      @NonNull EmptyLayout errorLayout, @NonNull PullToRefreshListView pullToRefreshListView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.activityHeadTitleCommonInclude = activityHeadTitleCommonInclude;
    this.errorLayout = errorLayout;
    this.pullToRefreshListView = pullToRefreshListView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is left to addView so the returned
    // view stays the layout root for bind.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_head_title_common_include;
      // The include is found as a plain View because the field holds the included layout's
      // binding, not the view; its type is settled only by the nested bind call below.
      View activityHeadTitleCommonInclude = rootView.findViewById(id);
      if (activityHeadTitleCommonInclude == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out. Only a null from the
      // lookups in this method reaches the missing-id message.
      ActivityHeadTitleCommonBinding binding_activityHeadTitleCommonInclude = ActivityHeadTitleCommonBinding.bind(activityHeadTitleCommonInclude);

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pullToRefreshListView;
      PullToRefreshListView pullToRefreshListView = rootView.findViewById(id);
      if (pullToRefreshListView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((LinearLayout) rootView,
          binding_activityHeadTitleCommonInclude, errorLayout, pullToRefreshListView, searchView);
    }
    // For instance, if search_view is absent, the header, error layout and list were all found,
    // and the message names search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
