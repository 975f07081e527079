/*
 * Inflates or wraps the com_btn_ok layout and keeps typed references to its views. The root
 * LinearLayout is exposed as the root and as btnOkActivity, and the TextView with id btn_ok_sure
 * is looked up under it. Both inflate overloads end in bind, which fails with a named error if
 * that view is absent.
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

public final class ComBtnOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOkActivity;

  @NonNull
  public final TextView btnOkSure;

  /**
   * Private, so only bind creates instances, after btn_ok_sure has been found.
   */
  private ComBtnOkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOkActivity,
      @NonNull TextView btnOkSure) {
    this.rootView = rootView;
    this.btnOkActivity = btnOkActivity;
    this.btnOkSure = btnOkSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root rather than the parent; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.com_btn_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnOkBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a non-LinearLayout root throws ClassCastException
    // first.
    LinearLayout btnOkActivity = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_ok_sure;
      TextView btnOkSure = rootView.findViewById(id);
      if (btnOkSure == null) {
        break missingId;
      }

      return new ComBtnOkBinding((LinearLayout) rootView, btnOkActivity, btnOkSure);
    }
    // Reached only via the break, with id holding R.id.btn_ok_sure, so the exception message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
