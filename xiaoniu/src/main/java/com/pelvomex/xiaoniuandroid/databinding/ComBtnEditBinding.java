/*
 * Inflates or wraps the com_btn_edit layout and keeps typed references to its views. The root
 * LinearLayout is exposed as the root and as btnEditActivity, and the TextView with id tv_edit is
 * looked up under it. Both inflate overloads end in bind, which performs the lookup and fails
 * loudly if the layout lacks it.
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

public final class ComBtnEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEditActivity;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so instances come only from bind after tv_edit has been found.
   */
  private ComBtnEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEditActivity,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnEditActivity = btnEditActivity;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root for bind; with attachToParent true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.com_btn_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnEditBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a non-LinearLayout root throws ClassCastException before
    // tv_edit is searched.
    LinearLayout btnEditActivity = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ComBtnEditBinding((LinearLayout) rootView, btnEditActivity, tvEdit);
    }
    // Only the break reaches here, with id set to R.id.tv_edit, turning the number into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
