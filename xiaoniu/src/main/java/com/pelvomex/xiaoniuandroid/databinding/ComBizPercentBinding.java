/*
 * Gives typed access to the com_biz_percent layout: a FrameLayout root holding a view with id
 * percent and a percent_desc TextView. inflate builds the tree and bind finds both children,
 * throwing with the first missing id's name. The binding's references are final once built.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComBizPercentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view type under this id without a cast
   * failure.
   */
  @NonNull
  public final View percent;

  @NonNull
  public final TextView percentDesc;

  private ComBizPercentBinding(@NonNull FrameLayout rootView, @NonNull View percent,
      @NonNull TextView percentDesc) {
    this.rootView = rootView;
    this.percent = percent;
    this.percentDesc = percentDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned instead of parent; it is added by hand only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.com_biz_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizPercentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // percent is looked up before percent_desc; the first null leaves the block with id naming
    // that view.
    missingId: {
      id = R.id.percent;
      View percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_desc;
      TextView percentDesc = rootView.findViewById(id);
      if (percentDesc == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a FrameLayout for the cast to
      // succeed.
      return new ComBizPercentBinding((FrameLayout) rootView, percent, percentDesc);
    }
    // The failing id is converted to its package:type/name resource name, e.g. a message ending in
    // id/percent_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
