/*
 * Wraps the activity_frequent_address_search layout, giving callers typed references to its root
 * LinearLayout, three NiuItem rows, two Buttons and a LinearLayout named btnBackward. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called on a tree
 * that already exists. bind finds every child before it builds the holder, so an instance never
 * has a missing view. The first absent ID ends in a NullPointerException.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityFrequentAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBackward is a LinearLayout, not a Button, so it is found and stored with that type.
   */
  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final NiuItem linkmanMobile;

  @NonNull
  public final NiuItem linkmanName;

  @NonNull
  public final NiuItem memberCompanyName;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ActivityFrequentAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBackward, @NonNull Button btnClean, @NonNull Button btnCommit,
      @NonNull NiuItem linkmanMobile, @NonNull NiuItem linkmanName,
      @NonNull NiuItem memberCompanyName) {
    this.rootView = rootView;
    this.btnBackward = btnBackward;
    this.btnClean = btnClean;
    this.btnCommit = btnCommit;
    this.linkmanMobile = linkmanMobile;
    this.linkmanName = linkmanName;
    this.memberCompanyName = memberCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If LayoutInflater did the attaching, it would return parent instead of the new root, and
    // bind would get the wrong view, so the tree is inflated detached and added by hand.
    View root = inflater.inflate(R.layout.activity_frequent_address_search, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequentAddressSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_backward;
      LinearLayout btnBackward = rootView.findViewById(id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnClean;
      Button btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.linkmanMobile;
      NiuItem linkmanMobile = rootView.findViewById(id);
      if (linkmanMobile == null) {
        break missingId;
      }

      id = R.id.linkmanName;
      NiuItem linkmanName = rootView.findViewById(id);
      if (linkmanName == null) {
        break missingId;
      }

      id = R.id.memberCompanyName;
      NiuItem memberCompanyName = rootView.findViewById(id);
      if (memberCompanyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFrequentAddressSearchBinding((LinearLayout) rootView, btnBackward,
          btnClean, btnCommit, linkmanMobile, linkmanName, memberCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
