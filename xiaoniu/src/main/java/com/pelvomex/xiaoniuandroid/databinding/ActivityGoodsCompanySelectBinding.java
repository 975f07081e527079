/*
 * Wraps the activity_goods_company_select layout, whose root is a RelativeLayout holding a
 * KylinSearchView, a SegmentTabLayout, a TextView and a ViewPager. bind looks them up in that
 * order and then builds the holder. If it cannot find one, it throws a NullPointerException naming
 * the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.KylinSearchView;

public final class ActivityGoodsCompanySelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot hands callers that type directly, with no cast needed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KylinSearchView searchView;

  @NonNull
  public final SegmentTabLayout tl1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ActivityGoodsCompanySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull KylinSearchView searchView, @NonNull SegmentTabLayout tl1, @NonNull TextView tv,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.tl1 = tl1;
    this.tv = tv;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached by hand, because letting LayoutInflater attach it
    // would return parent in place of this layout's root.
    View root = inflater.inflate(R.layout.activity_goods_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCompanySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchView;
      KylinSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The ID tl_1 is bound to the field tl1, with the underscore dropped.
      id = R.id.tl_1;
      SegmentTabLayout tl1 = rootView.findViewById(id);
      if (tl1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // vp_main is bound as vpMain and is the last lookup, so it is reported only when the three
      // before it were found.
      id = R.id.vp_main;
      ViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new ActivityGoodsCompanySelectBinding((RelativeLayout) rootView, searchView, tl1, tv,
          vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
