/*
 * Binds the dialog_commom_router_item layout: a LinearLayout root holding the two TextViews
 * deliveryCity and destinationCity and the ImageView toImg. The inflate overloads create the view
 * tree and defer to bind. bind finds the three children by ID, stops at the first missing one and
 * throws with its resource name, and otherwise passes them to the private constructor.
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

public final class DialogCommomRouterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  @NonNull
  public final ImageView toImg;

  private DialogCommomRouterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryCity, @NonNull TextView destinationCity, @NonNull ImageView toImg) {
    this.rootView = rootView;
    this.deliveryCity = deliveryCity;
    this.destinationCity = destinationCity;
    this.toImg = toImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommomRouterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommomRouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when attachToParent
    // is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_commom_router_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomRouterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryCity;
      TextView deliveryCity = rootView.findViewById(id);
      if (deliveryCity == null) {
        break missingId;
      }

      id = R.id.destinationCity;
      TextView destinationCity = rootView.findViewById(id);
      if (destinationCity == null) {
        break missingId;
      }

      // The ID is to_img while the field is toImg. The lookup depends only on the resource ID, so
      // renaming the field alone leaves bind working.
      id = R.id.to_img;
      ImageView toImg = rootView.findViewById(id);
      if (toImg == null) {
        break missingId;
      }

      return new DialogCommomRouterItemBinding((LinearLayout) rootView, deliveryCity,
          destinationCity, toImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
