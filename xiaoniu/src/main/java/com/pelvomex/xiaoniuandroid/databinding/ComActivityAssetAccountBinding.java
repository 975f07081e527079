/*
 * Binds the asset account activity layout: an icon, the zj_tv text view and a go_detail section
 * wrapped in ComBizGoDetailBinding. Both inflate methods end in bind, which resolves the IDs in
 * order, builds the nested binding as soon as go_detail is found, and throws a
 * NullPointerException naming the first absent ID.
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

public final class ComActivityAssetAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  @NonNull
  public final TextView zjTv;

  /**
   * Private; only bind constructs it, with every argument already checked for null.
   */
  private ComActivityAssetAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull ComBizGoDetailBinding goDetail,
      @NonNull TextView zjTv) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.goDetail = goDetail;
    this.zjTv = zjTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityAssetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityAssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.com_activity_asset_account, parent, false);
    // A true flag with a null parent makes addView fail, so callers must pair attaching with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityAssetAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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
      // The nested binding is built before zj_tv is looked up, so if zj_tv is missing, this work
      // is thrown away and only zj_tv is reported.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      id = R.id.zj_tv;
      TextView zjTv = rootView.findViewById(id);
      if (zjTv == null) {
        break missingId;
      }

      return new ComActivityAssetAccountBinding((RelativeLayout) rootView, activityIcon,
          binding_goDetail, zjTv);
    }
    // id still holds the lookup that failed, which gives the message its view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
