/*
 * Binds the order list screen's layout. The inflate overloads load it and pass the root to bind,
 * which checks four ids in order: two included header sections, the error view and the
 * pull-to-refresh list. If all four are present, it builds an instance whose fields point at those
 * views. Otherwise it throws, naming the first missing id.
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

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderAddressMenuBinding addressTopMenu;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView orderList;

  @NonNull
  public final StatusTopMenuBinding statusTopMenu;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderAddressMenuBinding addressTopMenu, @NonNull EmptyLayout errorLayout,
      @NonNull PullToRefreshListView orderList, @NonNull StatusTopMenuBinding statusTopMenu) {
    this.rootView = rootView;
    this.addressTopMenu = addressTopMenu;
    this.errorLayout = errorLayout;
    this.orderList = orderList;
    this.statusTopMenu = statusTopMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned root is this layout and not the parent.
    // Attaching, when asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_top_menu;
      // Found as a plain View and wrapped by HeaderAddressMenuBinding.bind only after the null
      // check, so the nested bind never receives null.
      View address_top_menu = rootView.findViewById(id);
      if (address_top_menu == null) {
        break missingId;
      }
      HeaderAddressMenuBinding addressTopMenu = HeaderAddressMenuBinding.bind(address_top_menu);

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.order_list;
      PullToRefreshListView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.status_top_menu;
      View status_top_menu = rootView.findViewById(id);
      if (status_top_menu == null) {
        break missingId;
      }
      StatusTopMenuBinding statusTopMenu = StatusTopMenuBinding.bind(status_top_menu);

      // The argument order must match the constructor, and the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityOrderListBinding((LinearLayout) rootView, addressTopMenu, errorLayout,
          orderList, statusTopMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
