/*
 * Wraps the activity_log layout, holding typed references to its LinearLayout root and four child
 * views so callers avoid repeated lookups. Either inflate overload builds the tree and hands it to
 * bind, which resolves each child by id in a fixed order and then constructs the holder. bind can
 * also be called on its own with a tree that is already inflated. All fields are final and are set
 * once, in the private constructor.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiniListView comLogList;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final EditText logContent;

  @NonNull
  public final GridView noScrollgridview;

  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull MiniListView comLogList,
      @NonNull ReboundScrollView container, @NonNull EditText logContent,
      @NonNull GridView noScrollgridview) {
    this.rootView = rootView;
    this.comLogList = comLogList;
    this.container = container;
    this.logContent = logContent;
    this.noScrollgridview = noScrollgridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so nothing is attached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root, which is the view bind expects;
    // passing true would return the parent instead. A given parent still shapes the root's layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that id is reported.
    // For example, a layout lacking log_content fails after two successful lookups with a message
    // ending in a name of the form package:id/log_content.
    missingId: {
      id = R.id.com_log_list;
      MiniListView comLogList = rootView.findViewById(id);
      if (comLogList == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.log_content;
      EditText logContent = rootView.findViewById(id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      GridView noScrollgridview = rootView.findViewById(id);
      if (noScrollgridview == null) {
        break missingId;
      }

      return new ActivityLogBinding((LinearLayout) rootView, comLogList, container, logContent,
          noScrollgridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
