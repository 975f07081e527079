/*
 * Binds the header_back_title layout: a FrameLayout root, also stored as headerBackTitle, with an
 * add_img image and a tv_choose text view. bind finds add_img, takes the root, then finds
 * tv_choose. It throws a NullPointerException naming the first of the two ids not found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderBackTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final FrameLayout headerBackTitle;

  @NonNull
  public final TextView tvChoose;

  private HeaderBackTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImg,
      @NonNull FrameLayout headerBackTitle, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.headerBackTitle = headerBackTitle;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      // The root itself serves as headerBackTitle, so this step cannot fail; only the two lookups
      // around it can reach the throw.
      FrameLayout headerBackTitle = (FrameLayout) rootView;

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      return new HeaderBackTitleBinding((FrameLayout) rootView, addImg, headerBackTitle, tvChoose);
    }
    // Runs only when a lookup returned null; the resource name lets the message show whether
    // add_img or tv_choose was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
