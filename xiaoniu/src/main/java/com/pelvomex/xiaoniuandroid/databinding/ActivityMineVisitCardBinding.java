/*
 * Holds typed references for the activity_mine_visit_card layout: five text views and three image
 * views under a LinearLayout root. The inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by id in the order the fields are declared and creates the holder only
 * once all eight are found. The fields are public final, so callers can read and update the views
 * directly but cannot replace them.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityMineVisitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names such as Name, Photo and UserDesc keep the capitalised spelling of their ids, while
   * an underscored id such as iv_show becomes camel case.
   */
  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView Photo;

  @NonNull
  public final TextView UserDesc;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView roleDesc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final ImageView vipImg;

  private ActivityMineVisitCardBinding(@NonNull LinearLayout rootView, @NonNull TextView Name,
      @NonNull ImageView Photo, @NonNull TextView UserDesc, @NonNull ImageView ivShow,
      @NonNull TextView roleDesc, @NonNull TextView tvAddress, @NonNull TextView tvMobile,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.Name = Name;
    this.Photo = Photo;
    this.UserDesc = UserDesc;
    this.ivShow = ivShow;
    this.roleDesc = roleDesc;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineVisitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the tree is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineVisitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card's root, which bind casts to
    // LinearLayout. When attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_visit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineVisitCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The eight lookups run in declared order and the first null ends them. With tv_address
    // missing, the first five succeed, and tv_mobile and vipImg are never looked up.
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Photo;
      ImageView Photo = rootView.findViewById(id);
      if (Photo == null) {
        break missingId;
      }

      id = R.id.UserDesc;
      TextView UserDesc = rootView.findViewById(id);
      if (UserDesc == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.roleDesc;
      TextView roleDesc = rootView.findViewById(id);
      if (roleDesc == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      return new ActivityMineVisitCardBinding((LinearLayout) rootView, Name, Photo, UserDesc,
          ivShow, roleDesc, tvAddress, tvMobile, vipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
