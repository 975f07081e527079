/*
 * Gives typed access to the driver screen layout's icon, driver text and go_detail include.
 * inflate builds the view tree from the layout resource and calls bind on its root. bind finds the
 * three children by id in that order and passes them to the private constructor, which keeps them
 * as final fields. go_detail is wrapped in a ComBizGoDetailBinding. bind throws when any of the
 * three is absent, so it never returns a partial binding.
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

public final class ComActivityDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  private ComActivityDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull TextView driverTv,
      @NonNull ComBizGoDetailBinding goDetail) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.driverTv = driverTv;
    this.goDetail = goDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that bind cast to RelativeLayout; the covariant return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ComActivityDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_activity_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = (ImageView) rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      // Checked between the icon and the include, so if driver_tv and go_detail are both missing,
      // id is left as driver_tv and that name goes into the exception.
      id = R.id.driver_tv;
      TextView driverTv = (TextView) rootView.findViewById(id);
      if (driverTv == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      return new ComActivityDriverBinding((RelativeLayout) rootView, activityIcon, driverTv,
          binding_goDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
