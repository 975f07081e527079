/*
 * Provides typed access to the com_activity_vehicle layout's icon view and go_detail block. The
 * inflate overloads inflate the layout and delegate to bind. bind checks both ids under the root
 * in order, wraps go_detail using ComBizGoDetailBinding.bind, and builds a holder around the
 * RelativeLayout root.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComActivityVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  private ComActivityVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull ComBizGoDetailBinding goDetail) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.goDetail = goDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view. If attaching is asked for, addView
    // does it next.
    View root = inflater.inflate(R.layout.com_activity_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityVehicleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break means a view was not found, and the id set just before names it.
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      return new ComActivityVehicleBinding((RelativeLayout) rootView, activityIcon, binding_goDetail);
    }
    // Example: with the icon missing, id is R.id.activity_icon and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
