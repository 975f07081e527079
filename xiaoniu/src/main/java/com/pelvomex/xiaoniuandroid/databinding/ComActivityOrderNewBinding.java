/*
 * Gives typed access to the com_activity_order_new layout: an icon, a count view, a title view and
 * a go_detail block. Inflation in either overload ends in bind, which finds each view under the
 * root in turn and wraps the block with ComBizGoDetailBinding.bind. The results are kept in final
 * fields.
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

public final class ComActivityOrderNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityOrderCount;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  /**
   * Private, so instances come only from bind, which has already found every field's view.
   */
  private ComActivityOrderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull TextView activityOrderCount,
      @NonNull TextView activityTitle, @NonNull ComBizGoDetailBinding goDetail) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.activityOrderCount = activityOrderCount;
    this.activityTitle = activityTitle;
    this.goDetail = goDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root is the layout's own root and bind's cast
    // applies to it.
    View root = inflater.inflate(R.layout.com_activity_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityOrderNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id first, so a null result breaks out with that id ready for the
    // message.
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activity_order_count;
      TextView activityOrderCount = rootView.findViewById(id);
      if (activityOrderCount == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      // Fails with ClassCastException if the root view is not a RelativeLayout.
      return new ComActivityOrderNewBinding((RelativeLayout) rootView, activityIcon,
          activityOrderCount, activityTitle, binding_goDetail);
    }
    // Example: with every view present except go_detail, id equals R.id.go_detail and the thrown
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
