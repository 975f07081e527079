/*
 * Gives typed access to the base_viewpage_fragment layout: two included header layouts, an
 * EmptyLayout, a NiuViewPager, a top bar and a divider view under a RelativeLayout root. The
 * inflate methods build the tree and pass its root to bind. For each included header, bind finds
 * its root view by ID and hands it to the bind method of that header's own binding class. This
 * class stores that nested binding rather than the raw view. A missing view stops binding with a
 * NullPointerException naming its ID.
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

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.NiuViewPager;

public final class BaseViewpageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included header, created by HeaderGoodsTopBinding.bind on the view
   * found under R.id.app_world_goods_header.
   */
  @NonNull
  public final HeaderGoodsTopBinding appWorldGoodsHeader;

  /**
   * A nested binding built the same way from the view under R.id.app_world_goods_header_ship.
   */
  @NonNull
  public final HeaderTitleBackBinding appWorldGoodsHeaderShip;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final NiuViewPager pager;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final View viewPagerLine;

  /**
   * Private; bind has already found every view and built both nested bindings before calling it.
   */
  private BaseViewpageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderGoodsTopBinding appWorldGoodsHeader,
      @NonNull HeaderTitleBackBinding appWorldGoodsHeaderShip, @NonNull EmptyLayout errorLayout,
      @NonNull NiuViewPager pager, @NonNull LinearLayout topBarLayout,
      @NonNull View viewPagerLine) {
    this.rootView = rootView;
    this.appWorldGoodsHeader = appWorldGoodsHeader;
    this.appWorldGoodsHeaderShip = appWorldGoodsHeaderShip;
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
  public static BaseViewpageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to the parent only when asked, which needs a
   * non-null parent in that case.
   */
  @NonNull
  public static BaseViewpageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_viewpage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewpageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a break leaves the ID of the first missing view for
    // the error after the block. For example, if pager is absent, both headers and errorLayout are
    // found and the message names R.id.pager.
    missingId: {
      id = R.id.app_world_goods_header;
      View appWorldGoodsHeader = rootView.findViewById(id);
      if (appWorldGoodsHeader == null) {
        break missingId;
      }
      // The header is bound before the next lookup, so any failure in the nested bind surfaces
      // here, before the later views are checked.
      HeaderGoodsTopBinding binding_appWorldGoodsHeader = HeaderGoodsTopBinding.bind(appWorldGoodsHeader);

      id = R.id.app_world_goods_header_ship;
      View appWorldGoodsHeaderShip = rootView.findViewById(id);
      if (appWorldGoodsHeaderShip == null) {
        break missingId;
      }
      HeaderTitleBackBinding binding_appWorldGoodsHeaderShip = HeaderTitleBackBinding.bind(appWorldGoodsHeaderShip);

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      NiuViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_line;
      // Looked up as a plain View, so any view type with this ID is accepted.
      View viewPagerLine = rootView.findViewById(id);
      if (viewPagerLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new BaseViewpageFragmentBinding((RelativeLayout) rootView, binding_appWorldGoodsHeader,
          binding_appWorldGoodsHeaderShip, errorLayout, pager, topBarLayout, viewPagerLine);
    }
    // Runs only after a break. It names the ID held in id, so a failure inside a nested header
    // bind is not reported from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
