/*
 * Binds item_dispatch_photo, a LinearLayout root with one required NiuImageItem child, Photo. bind
 * finds Photo by id. The ll field is not looked up at all; it is the root itself, cast to
 * LinearLayout.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;

public final class ItemDispatchPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuImageItem Photo;

  @NonNull
  public final LinearLayout ll;

  private ItemDispatchPhotoBinding(@NonNull LinearLayout rootView, @NonNull NiuImageItem Photo,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.Photo = Photo;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here gives the root matching layout params without adding it to the
    // parent.
    View root = inflater.inflate(R.layout.item_dispatch_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    missingId: {
      // This is the only id checked, so a failure always reports R.id.Photo.
      id = R.id.Photo;
      NiuImageItem Photo = rootView.findViewById(id);
      if (Photo == null) {
        break missingId;
      }

      // Because ll is the root, ll and getRoot() are the same object; changes made through one
      // show up through the other.
      LinearLayout ll = (LinearLayout) rootView;

      // The root is cast a second time for the rootView argument, so both casts need a
      // LinearLayout.
      return new ItemDispatchPhotoBinding((LinearLayout) rootView, Photo, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
