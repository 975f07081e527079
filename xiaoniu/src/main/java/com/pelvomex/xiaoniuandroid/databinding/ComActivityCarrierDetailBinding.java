/*
 * Binds the carrier detail activity layout to two fields: an activity icon and a
 * ComBizGoDetailBinding built from the go_detail view. bind finds both by ID, and inflate routes
 * through it, so any missing view surfaces as a NullPointerException naming its ID before an
 * instance exists.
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

public final class ComActivityCarrierDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  /**
   * Reachable only through bind, which checks each argument for null first.
   */
  private ComActivityCarrierDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ComActivityCarrierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityCarrierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done separately so bind works on
    // the layout's own root.
    View root = inflater.inflate(R.layout.com_activity_carrier_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityCarrierDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and jumps to the throw below.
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
      // Only runs after the null check above, so the nested bind receives the found go_detail
      // view.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      // Needs a RelativeLayout root; a different root type throws ClassCastException here.
      return new ComActivityCarrierDetailBinding((RelativeLayout) rootView, activityIcon,
          binding_goDetail);
    }
    // getResourceName turns the int ID into a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
