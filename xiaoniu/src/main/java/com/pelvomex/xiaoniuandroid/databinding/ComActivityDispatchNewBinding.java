/*
 * Gives typed access to the views of the com_activity_dispatch_new layout, which requires four
 * children: a count text, an icon, a title text and the go_detail include. inflate creates the
 * tree and passes its root to bind. bind checks each id in turn and hands the results to the
 * private constructor, which stores them as final fields. A missing child makes bind throw, so a
 * returned binding never holds null views.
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

public final class ComActivityDispatchNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityDispatchCount;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  private ComActivityDispatchNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityDispatchCount, @NonNull ImageView activityIcon,
      @NonNull TextView activityTitle, @NonNull ComBizGoDetailBinding goDetail) {
    this.rootView = rootView;
    this.activityDispatchCount = activityDispatchCount;
    this.activityIcon = activityIcon;
    this.activityTitle = activityTitle;
    this.goDetail = goDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityDispatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityDispatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent supplies only layout params; the root is added to
    // it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.com_activity_dispatch_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityDispatchNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_dispatch_count;
      // The cast assumes the view with this id is a TextView; a view of another type would throw
      // ClassCastException rather than take the missing-view path.
      TextView activityDispatchCount = (TextView) rootView.findViewById(id);
      if (activityDispatchCount == null) {
        break missingId;
      }

      id = R.id.activity_icon;
      ImageView activityIcon = (ImageView) rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = (TextView) rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      // Built from the found include view, so the include's children are reached through
      // binding_goDetail instead of being looked up here.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      return new ComActivityDispatchNewBinding((RelativeLayout) rootView, activityDispatchCount,
          activityIcon, activityTitle, binding_goDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
