/*
 * Binds the fragment_mine_top_layout layout, whose children are plain views rather than included
 * layouts with their own bindings. bind looks up eight views by id, each typed at its assignment.
 * It builds the binding only if all eight are present, and otherwise throws a NullPointerException
 * naming the first absent id. inflate loads the layout and delegates to bind.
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

public final class FragmentMineTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView Photo;

  @NonNull
  public final TextView UserDesc;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A LinearLayout found by the ll_card id inside the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView roleDesc;

  @NonNull
  public final ImageView userDetailImg;

  @NonNull
  public final ImageView vipImg;

  /**
   * Reached only from bind after every view has been found, so each field is set non-null.
   */
  private FragmentMineTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView Name,
      @NonNull ImageView Photo, @NonNull TextView UserDesc, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llCard, @NonNull TextView roleDesc, @NonNull ImageView userDetailImg,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.Name = Name;
    this.Photo = Photo;
    this.UserDesc = UserDesc;
    this.ivQrCode = ivQrCode;
    this.llCard = llCard;
    this.roleDesc = roleDesc;
    this.userDetailImg = userDetailImg;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attaching is done by addView, which needs
    // that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The id names here keep their mixed casing from the layout; renaming one in the XML changes
      // the matching R.id constant.
      id = R.id.Name;
      // findViewById is generic, so the result is cast to TextView here. A view with this id but
      // of another type throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.roleDesc;
      TextView roleDesc = rootView.findViewById(id);
      if (roleDesc == null) {
        break missingId;
      }

      id = R.id.user_detail_img;
      ImageView userDetailImg = rootView.findViewById(id);
      if (userDetailImg == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is a
      // different type.
      return new FragmentMineTopLayoutBinding((LinearLayout) rootView, Name, Photo, UserDesc,
          ivQrCode, llCard, roleDesc, userDetailImg, vipImg);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
