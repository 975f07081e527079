/*
 * Gives typed access to the four required children of the dispatch screen layout: a count text, an
 * icon, a title text and the go_detail include. inflate builds the tree and always calls bind on
 * its root. bind looks each child up in a fixed order, and the private constructor keeps them as
 * final fields. go_detail is exposed through a ComBizGoDetailBinding that bind creates from the
 * found view. bind either returns a complete binding or throws, never null.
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

public final class ComActivityDispatchBinding implements ViewBinding {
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

  private ComActivityDispatchBinding(@NonNull RelativeLayout rootView,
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
  public static ComActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_activity_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityDispatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order and id is overwritten before each lookup, so only the first
      // missing view is reported. If activity_title and go_detail are both absent, id holds
      // activity_title when the block is left.
      id = R.id.activity_dispatch_count;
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
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      // The cast of rootView happens only after all four lookups pass, so a root that is not a
      // RelativeLayout fails with a ClassCastException here, not earlier.
      return new ComActivityDispatchBinding((RelativeLayout) rootView, activityDispatchCount,
          activityIcon, activityTitle, binding_goDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
