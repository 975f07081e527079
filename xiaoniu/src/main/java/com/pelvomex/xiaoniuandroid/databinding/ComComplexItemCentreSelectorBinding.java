/*
 * Wraps a LinearLayout-rooted selector row and exposes three child views: TextViews for the
 * centre's address and name, and an ImageView called operationIcon. inflate builds the layout and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. Every lookup
 * in bind must succeed before the constructor runs, so the public fields are never null once an
 * instance exists.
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

public final class ComComplexItemCentreSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centreAddress;

  @NonNull
  public final TextView centreName;

  @NonNull
  public final ImageView operationIcon;

  private ComComplexItemCentreSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centreAddress, @NonNull TextView centreName,
      @NonNull ImageView operationIcon) {
    this.rootView = rootView;
    this.centreAddress = centreAddress;
    this.centreName = centreName;
    this.operationIcon = operationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemCentreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemCentreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_complex_item_centre_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast to LinearLayout requires the passed root itself to be a LinearLayout. Any other
   * type fails with ClassCastException even when all three children are found.
   */
  @NonNull
  public static ComComplexItemCentreSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.centreAddress;
      TextView centreAddress = rootView.findViewById(id);
      if (centreAddress == null) {
        break missingId;
      }

      id = R.id.centreName;
      TextView centreName = rootView.findViewById(id);
      if (centreName == null) {
        break missingId;
      }

      // operationIcon is checked last, so a row lacking both it and centreName reports centreName.
      id = R.id.operationIcon;
      ImageView operationIcon = rootView.findViewById(id);
      if (operationIcon == null) {
        break missingId;
      }

      return new ComComplexItemCentreSelectorBinding((LinearLayout) rootView, centreAddress,
          centreName, operationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
