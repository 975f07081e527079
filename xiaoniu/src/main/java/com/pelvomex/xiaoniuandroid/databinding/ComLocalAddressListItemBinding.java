/*
 * Binds the com_local_address_list_item layout: a LinearLayout root with one TextView, found under
 * the id localaddress_tv. bind performs that single lookup and either returns the binding or
 * throws a NullPointerException naming the id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComLocalAddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the localaddress_tv id.
   */
  @NonNull
  public final TextView localaddressTv;

  private ComLocalAddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView localaddressTv) {
    this.rootView = rootView;
    this.localaddressTv = localaddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLocalAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLocalAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent lends only layout parameters; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.com_local_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLocalAddressListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.localaddress_tv;
      TextView localaddressTv = rootView.findViewById(id);
      if (localaddressTv == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is any other
      // type.
      return new ComLocalAddressListItemBinding((LinearLayout) rootView, localaddressTv);
    }
    // id is always R.id.localaddress_tv here, since it is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
