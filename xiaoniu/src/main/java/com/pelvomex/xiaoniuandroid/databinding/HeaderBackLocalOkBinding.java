/*
 * Binds the header_back_local_ok layout: a FrameLayout root, exposed again as
 * headerCancelTitleEdit, and one LinearLayout, btnBackActivity. bind performs a single id lookup
 * and either builds the binding or throws a NullPointerException naming btn_back_activity.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderBackLocalOkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnBackActivity;

  @NonNull
  public final FrameLayout headerCancelTitleEdit;

  private HeaderBackLocalOkBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnBackActivity, @NonNull FrameLayout headerCancelTitleEdit) {
    this.rootView = rootView;
    this.btnBackActivity = btnBackActivity;
    this.headerCancelTitleEdit = headerCancelTitleEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackLocalOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackLocalOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. A true attachToParent then adds
    // it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_back_local_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackLocalOkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_activity;
      LinearLayout btnBackActivity = rootView.findViewById(id);
      if (btnBackActivity == null) {
        break missingId;
      }

      // Reached only after btn_back_activity was found. The cast throws ClassCastException if the
      // root is not a FrameLayout, and the result is the same object stored as rootView.
      FrameLayout headerCancelTitleEdit = (FrameLayout) rootView;

      return new HeaderBackLocalOkBinding((FrameLayout) rootView, btnBackActivity,
          headerCancelTitleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
