/*
 * Binds the activity_new_home_fragment layout, a LinearLayout root over 21 required child views,
 * all held as final non-null fields. They are four LinearLayout or RelativeLayout containers, a
 * ScrollView, a SmartRefreshLayout, a RoundRectLayout, a RecyclerView, three ImageViews and ten
 * TextViews. inflate inflates without attaching, optionally adds the root to parent, and delegates
 * to bind, the only caller of the private constructor. bind resolves the children in declaration
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find. No child here is wrapped in a nested binding.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;

public final class ActivityNewHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is assigned once in the constructor and never reassigned. Callers can hold a
   * reference for the binding's whole life and reach views without findViewById.
   */
  @NonNull
  public final LinearLayout counLl;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout newDispatchLl;

  @NonNull
  public final ScrollView newHomeFragmentContainerSl;

  @NonNull
  public final LinearLayout newOrderLl;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RoundRectLayout roundRectLayout;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvDispatchTitle;

  @NonNull
  public final TextView tvOneCount;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvThreeCount;

  @NonNull
  public final TextView tvThreeName;

  @NonNull
  public final TextView tvTwoCount;

  @NonNull
  public final TextView tvTwoName;

  /**
   * All 21 views are passed by position and ten share the type TextView, so the argument order in
   * bind must match this list. Swapping two TextViews still compiles but wires each field to the
   * other's view.
   */
  private ActivityNewHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout counLl, @NonNull ImageView ivBanner, @NonNull ImageView ivPhone,
      @NonNull ImageView ivScan, @NonNull LinearLayout newDispatchLl,
      @NonNull ScrollView newHomeFragmentContainerSl, @NonNull LinearLayout newOrderLl,
      @NonNull SmartRefreshLayout refreshView, @NonNull RoundRectLayout roundRectLayout,
      @NonNull RelativeLayout search, @NonNull RecyclerView topRecyclerView,
      @NonNull TextView tvDispatch, @NonNull TextView tvDispatchTitle, @NonNull TextView tvOneCount,
      @NonNull TextView tvOneName, @NonNull TextView tvOrder, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvThreeCount, @NonNull TextView tvThreeName, @NonNull TextView tvTwoCount,
      @NonNull TextView tvTwoName) {
    this.rootView = rootView;
    this.counLl = counLl;
    this.ivBanner = ivBanner;
    this.ivPhone = ivPhone;
    this.ivScan = ivScan;
    this.newDispatchLl = newDispatchLl;
    this.newHomeFragmentContainerSl = newHomeFragmentContainerSl;
    this.newOrderLl = newOrderLl;
    this.refreshView = refreshView;
    this.roundRectLayout = roundRectLayout;
    this.search = search;
    this.topRecyclerView = topRecyclerView;
    this.tvDispatch = tvDispatch;
    this.tvDispatchTitle = tvDispatchTitle;
    this.tvOneCount = tvOneCount;
    this.tvOneName = tvOneName;
    this.tvOrder = tvOrder;
    this.tvOrderTitle = tvOrderTitle;
    this.tvThreeCount = tvThreeCount;
    this.tvThreeName = tvThreeName;
    this.tvTwoCount = tvTwoCount;
    this.tvTwoName = tvTwoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params here. attachToRoot false keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_new_home_fragment, parent, false);
    // parent has to be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block before any binding exists, so callers never see a
    // partly filled instance.
    missingId: {
      id = R.id.counLl;
      // findViewById's result is cast to the declared type on assignment. An element of another
      // class at this id throws ClassCastException instead of reaching the missing-id message, and
      // the same holds for every lookup below.
      LinearLayout counLl = rootView.findViewById(id);
      if (counLl == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.newDispatchLl;
      LinearLayout newDispatchLl = rootView.findViewById(id);
      if (newDispatchLl == null) {
        break missingId;
      }

      id = R.id.new_home_fragment_container_sl;
      ScrollView newHomeFragmentContainerSl = rootView.findViewById(id);
      if (newHomeFragmentContainerSl == null) {
        break missingId;
      }

      id = R.id.newOrderLl;
      LinearLayout newOrderLl = rootView.findViewById(id);
      if (newOrderLl == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.roundRectLayout;
      RoundRectLayout roundRectLayout = rootView.findViewById(id);
      if (roundRectLayout == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      // topRecyclerView is only located here; nothing in this binding sets an adapter or layout
      // manager on it.
      RecyclerView topRecyclerView = rootView.findViewById(id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDispatch;
      TextView tvDispatch = rootView.findViewById(id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tvDispatchTitle;
      TextView tvDispatchTitle = rootView.findViewById(id);
      if (tvDispatchTitle == null) {
        break missingId;
      }

      id = R.id.tvOneCount;
      TextView tvOneCount = rootView.findViewById(id);
      if (tvOneCount == null) {
        break missingId;
      }

      id = R.id.tvOneName;
      TextView tvOneName = rootView.findViewById(id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvThreeCount;
      TextView tvThreeCount = rootView.findViewById(id);
      if (tvThreeCount == null) {
        break missingId;
      }

      id = R.id.tvThreeName;
      TextView tvThreeName = rootView.findViewById(id);
      if (tvThreeName == null) {
        break missingId;
      }

      id = R.id.tvTwoCount;
      TextView tvTwoCount = rootView.findViewById(id);
      if (tvTwoCount == null) {
        break missingId;
      }

      id = R.id.tvTwoName;
      TextView tvTwoName = rootView.findViewById(id);
      if (tvTwoName == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a LinearLayout passes all 21 lookups and only
      // then fails this cast.
      return new ActivityNewHomeFragmentBinding((LinearLayout) rootView, counLl, ivBanner, ivPhone,
          ivScan, newDispatchLl, newHomeFragmentContainerSl, newOrderLl, refreshView,
          roundRectLayout, search, topRecyclerView, tvDispatch, tvDispatchTitle, tvOneCount,
          tvOneName, tvOrder, tvOrderTitle, tvThreeCount, tvThreeName, tvTwoCount, tvTwoName);
    }
    // For example, if tvTwoName alone is absent, the 20 earlier lookups succeed, id keeps
    // R.id.tvTwoName, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here rather than a null being returned, so a layout out of step with
    // these fields fails at bind time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
