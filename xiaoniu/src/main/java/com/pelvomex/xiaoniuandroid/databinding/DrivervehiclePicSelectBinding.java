/*
 * Binds the drivervehicle_pic_select layout: inflate builds the tree under a LinearLayout root and
 * hands it to bind, which looks up four child views by id in the order iv, ll, rl, text1 and
 * passes them to the private constructor. The fields are final, so a binding refers to the one
 * view tree it was created from for its whole life.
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

public final class DrivervehiclePicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView text1;

  private DrivervehiclePicSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rl, @NonNull TextView text1) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.rl = rl;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrivervehiclePicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrivervehiclePicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; the root is attached solely by the
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.drivervehicle_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrivervehiclePicSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The break leaves id at the failing lookup, and since lookups run in this order, with both rl
    // and text1 missing the message names only rl.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      // Typed as RelativeLayout, so a view of another class under this id throws
      // ClassCastException on this assignment.
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root throws ClassCastException only once
      // all four lookups have passed.
      return new DrivervehiclePicSelectBinding((LinearLayout) rootView, iv, ll, rl, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
