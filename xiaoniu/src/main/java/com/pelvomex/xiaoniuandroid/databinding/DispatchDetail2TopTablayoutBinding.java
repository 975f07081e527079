/*
 * Binds the RelativeLayout from R.layout.dispatch_detail2_top_tablayout, exposing two TextViews
 * and one plain View. Both inflate overloads funnel into bind. bind looks up tv, tv_one and
 * view_one in that order and throws a NullPointerException naming the first one missing.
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

public final class DispatchDetail2TopTablayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOne;

  /**
   * Typed as plain View, so any widget class with id view_one passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View viewOne;

  private DispatchDetail2TopTablayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvOne, @NonNull View viewOne) {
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
  public static DispatchDetail2TopTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Otherwise parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static DispatchDetail2TopTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_detail2_top_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchDetail2TopTablayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The field tvOne comes from the snake_case id tv_one. The id name, not the field name, is
      // what appears in the error message.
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

      // The cast requires rootView to be a RelativeLayout; a view of another root type fails here
      // even when every id was found.
      return new DispatchDetail2TopTablayoutBinding((RelativeLayout) rootView, tv, tvOne, viewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
