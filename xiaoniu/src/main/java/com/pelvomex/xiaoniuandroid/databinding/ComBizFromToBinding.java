/*
 * Gives typed access to the three views of the com_biz_from_to layout: two TextViews and an
 * ImageView inside a LinearLayout root. inflate creates the tree and bind resolves each child by
 * id, throwing a NullPointerException that names the first missing id. Once built, the binding's
 * fields and root do not change.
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

public final class ComBizFromToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  @NonNull
  public final ImageView toImg;

  private ComBizFromToBinding(@NonNull LinearLayout rootView, @NonNull TextView deliveryCity,
      @NonNull TextView destinationCity, @NonNull ImageView toImg) {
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
  public static ComBizFromToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_* attributes are not resolved and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, not parent; the root is attached by hand
    // only when asked, and asking with a null parent throws at addView.
    View root = inflater.inflate(R.layout.com_biz_from_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizFromToBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null result from any of the three lookups exits this block with id set to that view's id;
    // for example, a missing to_img skips straight to the throw after the two city lookups
    // succeed.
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

      id = R.id.to_img;
      ImageView toImg = rootView.findViewById(id);
      if (toImg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ComBizFromToBinding((LinearLayout) rootView, deliveryCity, destinationCity, toImg);
    }
    // getResourceName maps the int id to package:type/name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
