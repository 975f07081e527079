/*
 * Wraps the activity_desk_choose_item layout in typed references to its LinearLayout root, an
 * included header, an error layout, two RecyclerViews, two text views and one plain view. bind
 * finds each child by id in a fixed order. The header is not stored as a view but handed to
 * HeaderBackTitleOkBinding.bind, so this binding exposes that nested binding, and the header's own
 * children are reached through it.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityDeskChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBackTitleOkBinding appDiscoveryHeader;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView rvApplication;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View tvView;

  private ActivityDeskChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBackTitleOkBinding appDiscoveryHeader, @NonNull EmptyLayout errorLayout,
      @NonNull RecyclerView rvApplication, @NonNull RecyclerView rvForm, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull View tvView) {
    this.rootView = rootView;
    this.appDiscoveryHeader = appDiscoveryHeader;
    this.errorLayout = errorLayout;
    this.rvApplication = rvApplication;
    this.rvForm = rvForm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeskChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeskChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_desk_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeskChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_discovery_header;
      // The header is looked up as a plain View because only its id is needed here; its typed
      // children are resolved by the nested binding below.
      View appDiscoveryHeader = rootView.findViewById(id);
      if (appDiscoveryHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header's own bind receives the found header view
      // as its root. The nested binding, not the view, is what goes to the constructor.
      HeaderBackTitleOkBinding binding_appDiscoveryHeader = HeaderBackTitleOkBinding.bind(appDiscoveryHeader);

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.rv_application;
      RecyclerView rvApplication = (RecyclerView) rootView.findViewById(id);
      if (rvApplication == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = (RecyclerView) rootView.findViewById(id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_view;
      // No cast is applied, so tv_view may be any View type; only its absence makes this lookup
      // fail.
      View tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The root cast requires a
      // LinearLayout at the top of the tree.
      return new ActivityDeskChooseItemBinding((LinearLayout) rootView, binding_appDiscoveryHeader,
          errorLayout, rvApplication, rvForm, tv1, tv2, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
