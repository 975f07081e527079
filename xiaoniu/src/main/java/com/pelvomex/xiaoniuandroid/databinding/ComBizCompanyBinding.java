/*
 * Gives typed access to the views of the com_biz_company layout, rooted in a RelativeLayout. The
 * inflate overloads create the tree, and bind collects eight required children from it by id,
 * stopping with an exception at the first one absent. The resulting binding holds final
 * references. getRoot returns the outer layout, which a caller attaches or passes to a container
 * such as a list adapter.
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

public final class ComBizCompanyBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind only accepts a root that is a RelativeLayout, since it
   * casts after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView CompanyLogo;

  @NonNull
  public final TextView CompanyName;

  @NonNull
  public final LinearLayout btnDetailLayout;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView evaluateImg;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView realnameImg;

  @NonNull
  public final ImageView vipImg;

  private ComBizCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView CompanyLogo,
      @NonNull TextView CompanyName, @NonNull LinearLayout btnDetailLayout,
      @NonNull ImageView detailImg, @NonNull ImageView evaluateImg,
      @NonNull LinearLayout listItemLeft, @NonNull ImageView realnameImg,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.CompanyLogo = CompanyLogo;
    this.CompanyName = CompanyName;
    this.btnDetailLayout = btnDetailLayout;
    this.detailImg = detailImg;
    this.evaluateImg = evaluateImg;
    this.listItemLeft = listItemLeft;
    this.realnameImg = realnameImg;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root instead of parent;
    // when attachToParent is true the root is added manually, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.com_biz_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizCompanyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order: logo, name, detail layout, detail, evaluate, listItemLeft,
    // realname, vip. The first null breaks to the throw with id naming that view, and later ids
    // are not checked.
    missingId: {
      id = R.id.CompanyLogo;
      ImageView CompanyLogo = rootView.findViewById(id);
      if (CompanyLogo == null) {
        break missingId;
      }

      id = R.id.CompanyName;
      TextView CompanyName = rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.btn_detail_layout;
      LinearLayout btnDetailLayout = rootView.findViewById(id);
      if (btnDetailLayout == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = rootView.findViewById(id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.evaluate_img;
      ImageView evaluateImg = rootView.findViewById(id);
      if (evaluateImg == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.realname_img;
      ImageView realnameImg = rootView.findViewById(id);
      if (realnameImg == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; a root of a type other than
      // RelativeLayout throws ClassCastException here.
      return new ComBizCompanyBinding((RelativeLayout) rootView, CompanyLogo, CompanyName,
          btnDetailLayout, detailImg, evaluateImg, listItemLeft, realnameImg, vipImg);
    }
    // Converts the failing int id into its package:type/name resource name, e.g. a missing vip_img
    // yields a message ending in id/vip_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
