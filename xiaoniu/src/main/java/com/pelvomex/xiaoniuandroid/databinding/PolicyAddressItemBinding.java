/*
 * Binds the policy_address_item layout, whose root is a RelativeLayout containing an addressName
 * TextView. inflate creates the view and calls bind. bind requires addressName to be present and
 * otherwise throws naming it.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class PolicyAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressName;

  /**
   * ll is the same RelativeLayout object as rootView, so ll and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout ll;

  private PolicyAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressName, @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the RelativeLayout root. When attachToParent is
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.policy_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyAddressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.addressName;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // No lookup is made for ll because the root itself is used, so only addressName can trigger
      // the missing-view exception.
      RelativeLayout ll = (RelativeLayout) rootView;

      return new PolicyAddressItemBinding((RelativeLayout) rootView, addressName, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
