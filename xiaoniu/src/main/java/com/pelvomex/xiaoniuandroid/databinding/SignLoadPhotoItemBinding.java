/*
 * Binds the sign_load_photo_item layout, whose root is a RelativeLayout, to fields for an inner
 * LinearLayout, an ImageView and two TextViews. Both inflate overloads end in bind, which resolves
 * imgLl, iv, tvDesc and tvMust in that order. All four must exist under the root, or a
 * NullPointerException names the first one missing.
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

public final class SignLoadPhotoItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the incoming view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMust;

  private SignLoadPhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout imgLl,
      @NonNull ImageView iv, @NonNull TextView tvDesc, @NonNull TextView tvMust) {
    this.rootView = rootView;
    this.imgLl = imgLl;
    this.iv = iv;
    this.tvDesc = tvDesc;
    this.tvMust = tvMust;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLoadPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLoadPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get layout params. When attachToParent is true
    // the root is added with addView, and bind runs on it either way.
    View root = inflater.inflate(R.layout.sign_load_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLoadPhotoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.imgLl;
      LinearLayout imgLl = rootView.findViewById(id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMust;
      TextView tvMust = rootView.findViewById(id);
      if (tvMust == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. A view of another class fails
      // here even when all four children were found.
      return new SignLoadPhotoItemBinding((RelativeLayout) rootView, imgLl, iv, tvDesc, tvMust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
