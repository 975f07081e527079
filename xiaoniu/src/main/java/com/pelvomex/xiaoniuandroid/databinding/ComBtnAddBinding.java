/*
 * Binds the com_btn_add layout, a LinearLayout root with one required ImageView, addImg. bind
 * searches only for add_img. btnAddActivity needs no search, so the rootView and btnAddActivity
 * fields end up holding the same object.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComBtnAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final LinearLayout btnAddActivity;

  private ComBtnAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull LinearLayout btnAddActivity) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.btnAddActivity = btnAddActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.com_btn_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_img is the only lookup, so it is the only missing-view case this bind reports. A root
      // that is not a LinearLayout fails instead with ClassCastException at the casts below.
      id = R.id.add_img;
      ImageView addImg = (ImageView) rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      // The root layout itself is the btnAddActivity view.
      LinearLayout btnAddActivity = (LinearLayout) rootView;

      return new ComBtnAddBinding((LinearLayout) rootView, addImg, btnAddActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
