/*
 * Gives typed access to the com_biz_from_to_normal layout, a LinearLayout holding delivery and
 * destination TextViews and an ImageView. It looks up the same three ids as ComBizFromToBinding
 * but inflates its own layout resource. bind fails at the first absent id with a message naming
 * it. The inflate overloads only build the tree and then call bind.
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

public final class ComBizFromToNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryCity;

  @NonNull
  public final TextView destinationCity;

  @NonNull
  public final ImageView toImg;

  private ComBizFromToNormalBinding(@NonNull LinearLayout rootView,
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
  public static ComBizFromToNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, layout_* attributes on the root left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizFromToNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.com_biz_from_to_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizFromToNormalBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block makes the three lookups all-or-nothing: either all succeed and the binding
    // is returned, or the first null jumps past the return with id naming it.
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

      // Reached only with all three views found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ComBizFromToNormalBinding((LinearLayout) rootView, deliveryCity, destinationCity,
          toImg);
    }
    // Builds the error text from the resource name, e.g. a missing deliveryCity gives one ending
    // in id/deliveryCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
