/*
 * Binds the Paisans screen's layout, which holds an error view and a pull-to-refresh list.
 * Inflating goes through bind, which looks up both ids in order. A missing view stops the lookup
 * and throws with that id's resource name. When both are found, it returns an instance whose final
 * fields point at them.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityPaisansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView paisansList;

  private ActivityPaisansBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout errorLayout,
      @NonNull PullToRefreshListView paisansList) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.paisansList = paisansList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaisansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaisansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paisans, parent, false);
    // The flag is honoured only here, after inflation with attach false. When it is true, parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaisansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      // errorLayout is looked up first, so when both views are missing, the message names
      // error_layout.
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.paisans_list;
      PullToRefreshListView paisansList = rootView.findViewById(id);
      if (paisansList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The constructor is private, so
      // this is the only place instances are created.
      return new ActivityPaisansBinding((LinearLayout) rootView, errorLayout, paisansList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
