/*
 * Binds the activity_my_fleet layout, whose root is a RelativeLayout holding a header wrapped by
 * HeaderFleetTopBinding, an EmptyLayout, a ViewPager, a LinearLayout top bar and a plain View.
 * inflate always routes through bind, and bind is the only path to the private constructor, so
 * every field is non-null once an instance exists. A missing child stops binding at the first
 * absent id and surfaces as a NullPointerException carrying that id's resource name.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityMyFleetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderFleetTopBinding appWorldGoodsHeader;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final View viewPagerLine;

  private ActivityMyFleetBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderFleetTopBinding appWorldGoodsHeader, @NonNull EmptyLayout errorLayout,
      @NonNull ViewPager pager, @NonNull LinearLayout topBarLayout,
      @NonNull View viewPagerLine) {
    this.rootView = rootView;
    this.appWorldGoodsHeader = appWorldGoodsHeader;
    this.errorLayout = errorLayout;
    this.pager = pager;
    this.topBarLayout = topBarLayout;
    this.viewPagerLine = viewPagerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToRoot stays false so the returned
    // view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_my_fleet, parent, false);
    // attachToParent true requires parent to be non-null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFleetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_world_goods_header;
      View appWorldGoodsHeader = rootView.findViewById(id);
      if (appWorldGoodsHeader == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups. If error_layout or any later
      // view is missing, this object is dropped when the exception is thrown.
      HeaderFleetTopBinding binding_appWorldGoodsHeader = HeaderFleetTopBinding.bind(appWorldGoodsHeader);

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_line;
      View viewPagerLine = rootView.findViewById(id);
      if (viewPagerLine == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout. bind takes any View, so a root of another class
      // fails this cast only after all five lookups succeed.
      return new ActivityMyFleetBinding((RelativeLayout) rootView, binding_appWorldGoodsHeader,
          errorLayout, pager, topBarLayout, viewPagerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
