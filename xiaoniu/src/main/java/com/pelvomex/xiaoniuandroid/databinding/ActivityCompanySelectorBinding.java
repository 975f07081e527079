/*
 * Wraps the activity_company_selector layout in typed references to its LinearLayout root and five
 * child views. Both inflate overloads end in bind, which looks each child up by id on the root and
 * throws as soon as one is absent, so a returned binding never holds a null view.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityCompanySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem AddNewMember;

  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final EditText searchView;

  private ActivityCompanySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem AddNewMember, @NonNull PullToRefreshListView driverList,
      @NonNull EmptyLayout errorLayout, @NonNull LinearLayout searchBarContainer,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.AddNewMember = AddNewMember;
    this.driverList = driverList;
    this.errorLayout = errorLayout;
    this.searchBarContainer = searchBarContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id set to the
    // failed lookup. The lookups run in this order, so if driver_list and search_view are both
    // absent, only driver_list is named.
    missingId: {
      id = R.id.AddNewMember;
      NiuItem AddNewMember = (NiuItem) rootView.findViewById(id);
      if (AddNewMember == null) {
        break missingId;
      }

      id = R.id.driver_list;
      PullToRefreshListView driverList = (PullToRefreshListView) rootView.findViewById(id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      LinearLayout searchBarContainer = (LinearLayout) rootView.findViewById(id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = (EditText) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityCompanySelectorBinding((LinearLayout) rootView, AddNewMember, driverList,
          errorLayout, searchBarContainer, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
