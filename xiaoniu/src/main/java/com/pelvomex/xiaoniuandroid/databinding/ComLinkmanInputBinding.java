/*
 * Binds the com_linkman_input layout: four NiuItem fields under a LinearLayout root. bind checks
 * them in the order city, mobile, name, street, and the first absent id ends the block and is
 * reported by resource name. No binding is built unless all four are found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ComLinkmanInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem niConsigneeCity;

  @NonNull
  public final NiuItem niConsigneeMobile;

  @NonNull
  public final NiuItem niConsigneeName;

  @NonNull
  public final NiuItem niConsigneeStreet;

  /**
   * Private; its only caller, bind, passes views already checked for null.
   */
  private ComLinkmanInputBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem niConsigneeCity, @NonNull NiuItem niConsigneeMobile,
      @NonNull NiuItem niConsigneeName, @NonNull NiuItem niConsigneeStreet) {
    this.rootView = rootView;
    this.niConsigneeCity = niConsigneeCity;
    this.niConsigneeMobile = niConsigneeMobile;
    this.niConsigneeName = niConsigneeName;
    this.niConsigneeStreet = niConsigneeStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLinkmanInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLinkmanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; addView then attaches the view
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.com_linkman_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLinkmanInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.niConsigneeCity;
      // findViewById searches the root and its descendants, so these NiuItems may sit at any depth
      // under the root.
      NiuItem niConsigneeCity = rootView.findViewById(id);
      if (niConsigneeCity == null) {
        break missingId;
      }

      id = R.id.niConsigneeMobile;
      NiuItem niConsigneeMobile = rootView.findViewById(id);
      if (niConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.niConsigneeName;
      NiuItem niConsigneeName = rootView.findViewById(id);
      if (niConsigneeName == null) {
        break missingId;
      }

      id = R.id.niConsigneeStreet;
      NiuItem niConsigneeStreet = rootView.findViewById(id);
      if (niConsigneeStreet == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ComLinkmanInputBinding((LinearLayout) rootView, niConsigneeCity,
          niConsigneeMobile, niConsigneeName, niConsigneeStreet);
    }
    // If niConsigneeName is missing, the earlier city and mobile lookups have already succeeded
    // and id holds R.id.niConsigneeName, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
