/*
 * Gives typed access to the fp screen layout, whose only required child is the go_detail include.
 * inflate builds the tree from the layout resource and passes its root to bind. bind finds the
 * include, wraps it in a ComBizGoDetailBinding and hands it to the private constructor. bind
 * returns a complete binding or throws, never null.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComActivityFpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  private ComActivityFpBinding(@NonNull RelativeLayout rootView,
      @NonNull ComBizGoDetailBinding goDetail) {
    this.rootView = rootView;
    this.goDetail = goDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ComActivityFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens below only
    // when requested.
    View root = inflater.inflate(R.layout.com_activity_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityFpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, any exception thrown below always names go_detail.
      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      return new ComActivityFpBinding((RelativeLayout) rootView, binding_goDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
