/*
 * Connects the entrust-transport list layout to typed fields: inflate loads the layout, bind looks
 * up each required child by id, and the private constructor stores the results beside the
 * LinearLayout root. Four of the children are nested layouts, so bind hands each one's view to
 * that layout's own binding class and keeps the binding instead of the raw view. Both inflate
 * overloads finish in bind and the constructor is private, so every instance has passed all six
 * lookups.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityEntrustTransportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComProgressBarBinding comProgressBarLayout;

  @NonNull
  public final PullToRefreshListView entrustList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ActivityHeadTitleCommonBinding layoutHead;

  @NonNull
  public final TopSearchViewBinding topSearchViewLayout1;

  @NonNull
  public final TopStatusSearchViewBinding topStatusSearchView;

  private ActivityEntrustTransportListBinding(@NonNull LinearLayout rootView,
      @NonNull ComProgressBarBinding comProgressBarLayout,
      @NonNull PullToRefreshListView entrustList, @NonNull EmptyLayout errorLayout,
      @NonNull ActivityHeadTitleCommonBinding layoutHead,
      @NonNull TopSearchViewBinding topSearchViewLayout1,
      @NonNull TopStatusSearchViewBinding topStatusSearchView) {
    this.rootView = rootView;
    this.comProgressBarLayout = comProgressBarLayout;
    this.entrustList = entrustList;
    this.errorLayout = errorLayout;
    this.layoutHead = layoutHead;
    this.topSearchViewLayout1 = topSearchViewLayout1;
    this.topStatusSearchView = topStatusSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot stays false
    // because with true the inflater would return the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.activity_entrust_transport_list, parent, false);
    // A true flag needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustTransportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. If
    // error_layout is absent after the first two lookups succeed, id still equals
    // R.id.error_layout when the message is built. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.comProgressBarLayout;
      View comProgressBarLayout = rootView.findViewById(id);
      if (comProgressBarLayout == null) {
        break missingId;
      }
      // The included layout's root view is passed to its own binding, and that binding becomes the
      // stored field.
      ComProgressBarBinding binding_comProgressBarLayout = ComProgressBarBinding.bind(comProgressBarLayout);

      id = R.id.entrust_list;
      PullToRefreshListView entrustList = rootView.findViewById(id);
      if (entrustList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      ActivityHeadTitleCommonBinding binding_layoutHead = ActivityHeadTitleCommonBinding.bind(layoutHead);

      id = R.id.topSearchViewLayout1;
      View topSearchViewLayout1 = rootView.findViewById(id);
      if (topSearchViewLayout1 == null) {
        break missingId;
      }
      TopSearchViewBinding binding_topSearchViewLayout1 = TopSearchViewBinding.bind(topSearchViewLayout1);

      id = R.id.topStatusSearchView;
      View topStatusSearchView = rootView.findViewById(id);
      if (topStatusSearchView == null) {
        break missingId;
      }
      TopStatusSearchViewBinding binding_topStatusSearchView = TopStatusSearchViewBinding.bind(topStatusSearchView);

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityEntrustTransportListBinding((LinearLayout) rootView,
          binding_comProgressBarLayout, entrustList, errorLayout, binding_layoutHead,
          binding_topSearchViewLayout1, binding_topStatusSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
