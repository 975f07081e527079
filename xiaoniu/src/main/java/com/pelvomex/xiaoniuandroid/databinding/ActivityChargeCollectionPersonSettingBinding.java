/*
 * Binds the activity_charge_collection_person_setting layout, whose commonTitle is an included
 * header with its own binding. inflate creates the tree, optionally attaches it, and calls bind.
 * bind finds the commonTitle view, binds it through HeaderBackTitleOkBinding.bind, then checks
 * driver_list, error_layout, search_bar_container, and search_view in that order. The first
 * missing id aborts with a NullPointerException naming it. The result keeps the nested binding in
 * place of the raw header view.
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

public final class ActivityChargeCollectionPersonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the commonTitle view, not the view itself.
   */
  @NonNull
  public final HeaderBackTitleOkBinding commonTitle;

  @NonNull
  public final PullToRefreshListView driverList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final EditText searchView;

  /**
   * Private. bind supplies every argument only after each lookup has succeeded.
   */
  private ActivityChargeCollectionPersonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBackTitleOkBinding commonTitle, @NonNull PullToRefreshListView driverList,
      @NonNull EmptyLayout errorLayout, @NonNull LinearLayout searchBarContainer,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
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
  public static ActivityChargeCollectionPersonSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCollectionPersonSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation. Attaching happens on the next lines,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_collection_person_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCollectionPersonSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.commonTitle;
      // Found as a plain View because it is only handed to HeaderBackTitleOkBinding.bind and never
      // cast here.
      View commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before driver_list is looked up. If it throws, that exception leaves
      // this method before the later ids are checked, so the header's own checks come first.
      HeaderBackTitleOkBinding binding_commonTitle = HeaderBackTitleOkBinding.bind(commonTitle);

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

      // Passes the nested binding rather than the header view. The root cast requires a
      // LinearLayout at the top of the layout.
      return new ActivityChargeCollectionPersonSettingBinding((LinearLayout) rootView,
          binding_commonTitle, driverList, errorLayout, searchBarContainer, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
