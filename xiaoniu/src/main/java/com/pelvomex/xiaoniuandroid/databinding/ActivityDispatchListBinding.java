/*
 * Binds the activity_dispatch_list layout. inflate builds the view tree and bind looks up its four
 * required children by id, storing them for callers to use directly. Two of them, address_top_menu
 * and status_top_menu, are wrapped in their own binding classes instead of being kept as views.
 * Any absent id stops binding with a NullPointerException naming it, and the root must be a
 * LinearLayout.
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

public final class ActivityDispatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the address_top_menu subtree; its own views are reached through this
   * object.
   */
  @NonNull
  public final HeaderAddressMenuBinding addressTopMenu;

  @NonNull
  public final PullToRefreshListView dispatchList;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final StatusTopMenuBinding statusTopMenu;

  private ActivityDispatchListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderAddressMenuBinding addressTopMenu,
      @NonNull PullToRefreshListView dispatchList, @NonNull EmptyLayout errorLayout,
      @NonNull StatusTopMenuBinding statusTopMenu) {
    this.rootView = rootView;
    this.addressTopMenu = addressTopMenu;
    this.dispatchList = dispatchList;
    this.errorLayout = errorLayout;
    this.statusTopMenu = statusTopMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams that fit parent; attaching,
    // when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dispatch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address_top_menu;
      View address_top_menu = rootView.findViewById(id);
      if (address_top_menu == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, and the later ids are then never
      // checked.
      HeaderAddressMenuBinding binding_addressTopMenu = HeaderAddressMenuBinding.bind(address_top_menu);

      id = R.id.dispatch_list;
      PullToRefreshListView dispatchList = rootView.findViewById(id);
      if (dispatchList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.status_top_menu;
      View status_top_menu = rootView.findViewById(id);
      if (status_top_menu == null) {
        break missingId;
      }
      StatusTopMenuBinding binding_statusTopMenu = StatusTopMenuBinding.bind(status_top_menu);

      // The cast succeeds only when the layout's root is a LinearLayout; otherwise
      // ClassCastException follows after all lookups have passed.
      return new ActivityDispatchListBinding((LinearLayout) rootView, binding_addressTopMenu,
          dispatchList, errorLayout, binding_statusTopMenu);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
