/*
 * Binds the com_activity_order layout to an icon, two text views and a go_detail block. The
 * inflate overloads inflate the layout and end in bind, which looks each view up by id in field
 * order. bind wraps go_detail through ComBizGoDetailBinding.bind only after the other three are
 * found, then returns an immutable holder.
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

public final class ComActivityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityOrderCount;

  @NonNull
  public final TextView activityTitle;

  /**
   * Stores the wrapper from ComBizGoDetailBinding.bind, not the raw go_detail view.
   */
  @NonNull
  public final ComBizGoDetailBinding goDetail;

  private ComActivityOrderBinding(@NonNull RelativeLayout rootView,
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
  public static ComActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_activity_order, parent, false);
    // Attaching happens after detached inflation, so root, not parent, is what bind receives and
    // casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is activity_icon, activity_order_count, activity_title, then go_detail, and the
    // first one missing is the one reported.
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

      return new ComActivityOrderBinding((RelativeLayout) rootView, activityIcon,
          activityOrderCount, activityTitle, binding_goDetail);
    }
    // Example: if activity_title is absent, id is R.id.activity_title at the break and
    // getResourceName returns its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
