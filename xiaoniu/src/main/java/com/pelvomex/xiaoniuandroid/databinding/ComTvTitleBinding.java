/*
 * Binds the com_tv_title layout, whose root is a single TextView exposed both as the root and as
 * activityTitle. bind makes no ID lookups; it only checks for null and casts.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComTvTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView activityTitle;

  private ComTvTitleBinding(@NonNull TextView rootView, @NonNull TextView activityTitle) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComTvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_tv_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTvTitleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID case. A null root is the only failure reported
    // by name, and a root that is not a TextView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // activityTitle and rootView refer to the same TextView, so changes through either one affect
    // the same view.
    TextView activityTitle = (TextView) rootView;

    return new ComTvTitleBinding((TextView) rootView, activityTitle);
  }
}
