/*
 * Binds the activity_new_group layout: a LinearLayout root holding an EmptyLayout, a horizontal
 * LinearLayout container, a HorizontalListView and an included search bar wrapped by
 * SearchBarWithPaddingBinding. Both inflate overloads finish in bind. Its four ordered lookups
 * either all succeed and reach the private constructor, or stop at the first absent id and throw
 * with that id's resource name.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.HorizontalListView;

public final class ActivityNewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final HorizontalListView imgList;

  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  private ActivityNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull LinearLayout horizontalLayout,
      @NonNull HorizontalListView imgList, @NonNull SearchBarWithPaddingBinding searchBarView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.horizontalLayout = horizontalLayout;
    this.imgList = imgList;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root and uses parent, if any, only
    // to build layout params.
    View root = inflater.inflate(R.layout.activity_new_group, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run error_layout, horizontalLayout, imgList, then search_bar_view. With imgList and
    // search_bar_view both missing, imgList is reported.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.horizontalLayout;
      LinearLayout horizontalLayout = rootView.findViewById(id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.imgList;
      HorizontalListView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      // The search bar is checked last, so its nested binding is only built after the other three
      // views were found.
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      return new ActivityNewGroupBinding((LinearLayout) rootView, errorLayout, horizontalLayout,
          imgList, binding_searchBarView);
    }
    // id holds whichever lookup broke out. getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
