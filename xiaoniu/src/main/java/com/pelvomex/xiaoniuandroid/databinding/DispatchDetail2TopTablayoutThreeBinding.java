/*
 * Binds the RelativeLayout from R.layout.dispatch_detail2_top_tablayout_three. It has the same tv,
 * tv_one and view_one children and lookup order as the other top-tab bindings, but reads its own
 * layout resource and returns its own type. inflate passes the root to bind, which throws a
 * NullPointerException naming the first id not found.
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

public final class DispatchDetail2TopTablayoutThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If more than one descendant shares an id, findViewById returns the first one it meets in its
   * traversal, and that one is cached here.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final View viewOne;

  private DispatchDetail2TopTablayoutThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv, @NonNull TextView tvOne, @NonNull View viewOne) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvOne = tvOne;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchDetail2TopTablayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchDetail2TopTablayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout attributes become params for that parent.
    // Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.dispatch_detail2_top_tablayout_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchDetail2TopTablayoutThreeBinding bind(@NonNull View rootView) {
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

      return new DispatchDetail2TopTablayoutThreeBinding((RelativeLayout) rootView, tv, tvOne,
          viewOne);
    }
    // Example: when tv is present but tv_one is not, id holds R.id.tv_one here, view_one is never
    // looked up, and the message names tv_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
