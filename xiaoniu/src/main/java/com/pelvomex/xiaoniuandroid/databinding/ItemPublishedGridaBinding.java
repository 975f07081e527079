/*
 * Binds the item_published_grida layout, a LinearLayout root with a single ImageView,
 * item_grida_image. bind is the one place that checks the layout: it resolves the image view, then
 * casts the root and constructs the binding, and every inflate call ends there.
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

public final class ItemPublishedGridaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGridaImage;

  private ItemPublishedGridaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGridaImage) {
    this.rootView = rootView;
    this.itemGridaImage = itemGridaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the view returned here is the layout root,
    // which bind needs to be the LinearLayout. Attaching through the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedGridaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_grida_image;
      ImageView itemGridaImage = rootView.findViewById(id);
      if (itemGridaImage == null) {
        break missingId;
      }

      return new ItemPublishedGridaBinding((LinearLayout) rootView, itemGridaImage);
    }
    // The only way to reach this point is a missing item_grida_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
