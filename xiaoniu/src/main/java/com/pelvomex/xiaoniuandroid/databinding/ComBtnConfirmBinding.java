/*
 * Inflates or wraps the com_btn_confirm layout and keeps typed references to its views. The root
 * LinearLayout is exposed twice, as the root and as btnTextActivity, and the TextView with id
 * tv_confirm is looked up under it. Both inflate overloads end in bind, so bind is the one place
 * that checks the layout's shape.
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

public final class ComBtnConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTextActivity;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only way to get an instance, and every instance has had its views
   * checked.
   */
  private ComBtnConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTextActivity, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnTextActivity = btnTextActivity;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so bind receives the
    // right view while parent still supplies layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.com_btn_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnConfirmBinding bind(@NonNull View rootView) {
    // Casting the root directly means a layout whose root is not a LinearLayout fails with
    // ClassCastException before tv_confirm is searched.
    LinearLayout btnTextActivity = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ComBtnConfirmBinding((LinearLayout) rootView, btnTextActivity, tvConfirm);
    }
    // Reached only through the break, with id still holding R.id.tv_confirm, so the message names
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
