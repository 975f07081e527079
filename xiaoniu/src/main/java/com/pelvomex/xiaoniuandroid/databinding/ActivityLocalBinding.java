/*
 * Binds the activity_local layout: a Button at btn_clear_cache and a framework ListView at
 * listView, held together with the LinearLayout root. inflate builds the tree and passes it to
 * bind. bind throws a NullPointerException naming the first absent id, and btn_clear_cache is
 * checked first.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearCache;

  /**
   * Typed as the framework ListView, while the same R.id.listView is bound as a
   * PullToRefreshListView in ActivityListviewBinding; the type depends on which layout is bound.
   */
  @NonNull
  public final ListView listView;

  private ActivityLocalBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearCache,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_clear_cache;
      Button btnClearCache = (Button) rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new ActivityLocalBinding((LinearLayout) rootView, btnClearCache, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
