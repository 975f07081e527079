/*
 * Gives typed access to the views of the activity_ad_img layout: a RelativeLayout root holding a
 * LinearLayout, a ViewPager and a TextView. Both inflate overloads build the view tree and then
 * call bind. bind can also be called directly with a root that was inflated elsewhere. bind looks
 * up each child by ID and builds the object only when all three are found. Otherwise it throws, so
 * an instance never holds a null view.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityAdImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AdvPointContainer;

  @NonNull
  public final ViewPager AdvViewPager;

  @NonNull
  public final TextView skipBtn;

  private ActivityAdImgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AdvPointContainer, @NonNull ViewPager AdvViewPager,
      @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.AdvPointContainer = AdvPointContainer;
    this.AdvViewPager = AdvViewPager;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // happens separately just below, so with attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdImgBinding bind(@NonNull View rootView) {
    // id is set just before each lookup. When a lookup fails and control breaks out of the
    // missingId block, id still holds the ID of the missing view, which the error message needs.
    @IdRes int id;

    missingId: {
      id = R.id.AdvPointContainer;
      @Nullable LinearLayout AdvPointContainer = rootView.findViewById(id);
      if (AdvPointContainer == null) {
        break missingId;
      }

      id = R.id.AdvViewPager;
      @Nullable ViewPager AdvViewPager = rootView.findViewById(id);
      if (AdvViewPager == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      @Nullable TextView skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. A root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityAdImgBinding((RelativeLayout) rootView, AdvPointContainer, AdvViewPager,
          skipBtn);
    }
    // getResourceName turns the numeric ID into its full name, for example one ending in
    // "id/skip_btn" when skipBtn is absent. That name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
