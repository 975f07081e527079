/*
 * Binds the RelativeLayout from R.layout.dispatch_detail2_top_tablayout_two, caching two TextViews
 * and two plain Views. inflate hands the inflated root to bind, which resolves tv, tv_one,
 * view_one and view_two in that order. The first failed lookup stops the sequence and raises a
 * NullPointerException with that id's resource name. A returned binding therefore holds four
 * non-null children.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class DispatchDetail2TopTablayoutTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final View viewOne;

  /**
   * Only view_two sets this binding apart from the other top-tab bindings. It is typed as View, so
   * any widget class with that id is accepted.
   */
  @NonNull
  public final View viewTwo;

  private DispatchDetail2TopTablayoutTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv, @NonNull TextView tvOne, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvOne = tvOne;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static DispatchDetail2TopTablayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchDetail2TopTablayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_detail2_top_tablayout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchDetail2TopTablayoutTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Checked last, so when both view_one and view_two are missing, the error names view_one.
      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      return new DispatchDetail2TopTablayoutTwoBinding((RelativeLayout) rootView, tv, tvOne,
          viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
