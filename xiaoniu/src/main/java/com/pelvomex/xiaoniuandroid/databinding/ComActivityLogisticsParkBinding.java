/*
 * Gives typed access to the com_activity_logistics_park layout. The inflate overloads build the
 * view tree and hand its root to bind, which looks up the icon and the go_detail view and wraps
 * the latter with ComBizGoDetailBinding.bind. The resulting object only holds references and never
 * changes them.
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

public final class ComActivityLogisticsParkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  private ComActivityLogisticsParkBinding(@NonNull RelativeLayout rootView,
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
  public static ComActivityLogisticsParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityLogisticsParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_activity_logistics_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityLogisticsParkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this block early, so only the return inside it avoids the throw
    // below.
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

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new ComActivityLogisticsParkBinding((RelativeLayout) rootView, activityIcon,
          binding_goDetail);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
