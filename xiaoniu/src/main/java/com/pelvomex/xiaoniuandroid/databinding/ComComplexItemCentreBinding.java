/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its two TextViews,
 * centreAddress and centreName, as final fields. Both inflate overloads end in bind, so every
 * instance comes from the same lookup. bind checks each child in turn and throws as soon as one is
 * absent, so a returned binding never holds a null view.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centreAddress;

  @NonNull
  public final TextView centreName;

  private ComComplexItemCentreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centreAddress, @NonNull TextView centreName) {
    this.rootView = rootView;
    this.centreAddress = centreAddress;
    this.centreName = centreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens afterwards through addView when attachToParent is true, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.com_complex_item_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemCentreBinding bind(@NonNull View rootView) {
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

      return new ComComplexItemCentreBinding((LinearLayout) rootView, centreAddress, centreName);
    }
    // getResourceName turns the numeric id of the first failed lookup into a readable name for the
    // message. For example, if centreAddress is found but centreName is not, the message names
    // centreName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
