/*
 * Binds the img_gridview_item layout, whose root is itself the only bound view, an ImageView.
 * Since there is no child to search for, bind just checks and casts the root, then stores it both
 * as the root and as ivGridviewImg.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ImgGridviewItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGridviewImg;

  private ImgGridviewItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivGridviewImg) {
    this.rootView = rootView;
    this.ivGridviewImg = ivGridviewImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching the
    // view.
    View root = inflater.inflate(R.layout.img_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgGridviewItemBinding bind(@NonNull View rootView) {
    // With no id lookups there is no resource name to report, so a null root is reported by
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than looked up, so ivGridviewImg and getRoot() return the same
    // object. The cast throws if the root is not an ImageView.
    ImageView ivGridviewImg = (ImageView) rootView;

    return new ImgGridviewItemBinding((ImageView) rootView, ivGridviewImg);
  }
}
