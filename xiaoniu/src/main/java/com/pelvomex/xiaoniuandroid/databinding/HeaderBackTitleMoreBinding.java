/*
 * Binds the header_back_title_more layout to typed view references. The inflate overloads build
 * the view tree and hand it to bind. bind requires one child, com_more_activity, and throws with
 * that id's resource name if it is absent. The root FrameLayout serves both as getRoot's result
 * and as headerCancelTitleEdit.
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

public final class HeaderBackTitleMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout comMoreActivity;

  /**
   * Holds the same object as rootView, because bind passes the root cast to FrameLayout rather
   * than a found child.
   */
  @NonNull
  public final FrameLayout headerCancelTitleEdit;

  private HeaderBackTitleMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout comMoreActivity, @NonNull FrameLayout headerCancelTitleEdit) {
    this.rootView = rootView;
    this.comMoreActivity = comMoreActivity;
    this.headerCancelTitleEdit = headerCancelTitleEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attaching is done separately below. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_back_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.com_more_activity;
      LinearLayout comMoreActivity = (LinearLayout) rootView.findViewById(id);
      if (comMoreActivity == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot reach the missing-id path; a root that is not a
      // FrameLayout throws ClassCastException instead.
      FrameLayout headerCancelTitleEdit = (FrameLayout) rootView;

      return new HeaderBackTitleMoreBinding((FrameLayout) rootView, comMoreActivity,
          headerCancelTitleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
