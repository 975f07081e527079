/*
 * Binds the com_biz_uc layout, a RelativeLayout root with thirteen required child views exposed as
 * public final fields: three TextViews, seven ImageViews and three LinearLayouts. The inflate
 * overloads build the tree and pass its root to bind. bind looks the children up in a fixed order
 * and calls the private constructor only once all thirteen are found. A tree that lacks any one of
 * them produces no binding, only an exception naming the missing ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComBizUcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView Photo;

  @NonNull
  public final TextView UserDesc;

  @NonNull
  public final LinearLayout btnDetailLayout;

  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final ImageView evaluateimg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView realnameimg;

  @NonNull
  public final TextView roleDesc;

  @NonNull
  public final ImageView userDetailImg;

  @NonNull
  public final ImageView vipImg;

  private ComBizUcBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull ImageView Photo, @NonNull TextView UserDesc,
      @NonNull LinearLayout btnDetailLayout, @NonNull ImageView del,
      @NonNull LinearLayout delLayout, @NonNull ImageView evaluateimg,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout listItemLeft,
      @NonNull ImageView realnameimg, @NonNull TextView roleDesc,
      @NonNull ImageView userDetailImg, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.Name = Name;
    this.Photo = Photo;
    this.UserDesc = UserDesc;
    this.btnDetailLayout = btnDetailLayout;
    this.del = del;
    this.delLayout = delLayout;
    this.evaluateimg = evaluateimg;
    this.ivQrCode = ivQrCode;
    this.listItemLeft = listItemLeft;
    this.realnameimg = realnameimg;
    this.roleDesc = roleDesc;
    this.userDetailImg = userDetailImg;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizUcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the inflated root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout itself, which bind casts.
    // Attaching is done afterwards by addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.com_biz_uc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizUcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one assigns id first, so breaking out leaves id at the
    // first missing view. For example, with Name, Photo and UserDesc present but btn_detail_layout
    // absent, the exception names btn_detail_layout and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.Name;
      TextView Name = (TextView) rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Photo;
      ImageView Photo = (ImageView) rootView.findViewById(id);
      if (Photo == null) {
        break missingId;
      }

      id = R.id.UserDesc;
      TextView UserDesc = (TextView) rootView.findViewById(id);
      if (UserDesc == null) {
        break missingId;
      }

      // Several resource IDs use underscores (btn_detail_layout, del_layout, iv_qr_code,
      // user_detail_img) while their fields are camel case. Renaming an ID in the layout needs the
      // matching change in its lookup here.
      id = R.id.btn_detail_layout;
      LinearLayout btnDetailLayout = (LinearLayout) rootView.findViewById(id);
      if (btnDetailLayout == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = (ImageView) rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.del_layout;
      LinearLayout delLayout = (LinearLayout) rootView.findViewById(id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.evaluateimg;
      ImageView evaluateimg = (ImageView) rootView.findViewById(id);
      if (evaluateimg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = (LinearLayout) rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.realnameimg;
      ImageView realnameimg = (ImageView) rootView.findViewById(id);
      if (realnameimg == null) {
        break missingId;
      }

      id = R.id.roleDesc;
      TextView roleDesc = (TextView) rootView.findViewById(id);
      if (roleDesc == null) {
        break missingId;
      }

      id = R.id.user_detail_img;
      ImageView userDetailImg = (ImageView) rootView.findViewById(id);
      if (userDetailImg == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = (ImageView) rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ComBizUcBinding((RelativeLayout) rootView, Name, Photo, UserDesc, btnDetailLayout,
          del, delLayout, evaluateimg, ivQrCode, listItemLeft, realnameimg, roleDesc, userDetailImg,
          vipImg);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name, so the
    // message shows a readable name such as id/del rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
