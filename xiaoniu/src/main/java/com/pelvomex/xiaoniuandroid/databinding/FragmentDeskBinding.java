/*
 * Binds the fragment_desk layout, exposing a nested header binding, three list views and an image
 * view under a LinearLayout root. bind resolves app_discovery_header through
 * HeaderTitleBinding.bind, then looks up desk_list, desk_list1, desk_list2 and iv_ad in that
 * order. It builds the binding only when every one is present; otherwise it throws with the name
 * of the first missing id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class FragmentDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleBinding appDiscoveryHeader;

  @NonNull
  public final GridView deskList;

  /**
   * This is the project GridView class, written fully qualified because the platform
   * android.widget.GridView is imported under the same simple name for deskList.
   */
  @NonNull
  public final com.pelvomex.xiaoniuandroid.view.GridView deskList1;

  /**
   * This is the androidx RecyclerView, so the view with id desk_list2 must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView deskList2;

  @NonNull
  public final ImageView ivAd;

  private FragmentDeskBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleBinding appDiscoveryHeader, @NonNull GridView deskList,
      @NonNull com.pelvomex.xiaoniuandroid.view.GridView deskList1,
      @NonNull RecyclerView deskList2, @NonNull ImageView ivAd) {
    this.rootView = rootView;
    this.appDiscoveryHeader = appDiscoveryHeader;
    this.deskList = deskList;
    this.deskList1 = deskList1;
    this.deskList2 = deskList2;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; it is attached by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_discovery_header;
      View appDiscoveryHeader = rootView.findViewById(R.id.app_discovery_header);
      if (appDiscoveryHeader == null) {
        break missingId;
      }
      // The header is wrapped before the remaining lookups, so any exception from its bind
      // surfaces ahead of a missing list.
      HeaderTitleBinding binding_appDiscoveryHeader = HeaderTitleBinding.bind(appDiscoveryHeader);

      id = R.id.desk_list;
      GridView deskList = rootView.findViewById(R.id.desk_list);
      if (deskList == null) {
        break missingId;
      }

      id = R.id.desk_list1;
      com.pelvomex.xiaoniuandroid.view.GridView deskList1 = rootView.findViewById(R.id.desk_list1);
      if (deskList1 == null) {
        break missingId;
      }

      id = R.id.desk_list2;
      RecyclerView deskList2 = rootView.findViewById(R.id.desk_list2);
      if (deskList2 == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(R.id.iv_ad);
      if (ivAd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentDeskBinding((LinearLayout) rootView, binding_appDiscoveryHeader, deskList,
          deskList1, deskList2, ivAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
