/*
 * Binds the policy_goods_item layout to typed fields, so callers reach its views without repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind looks up each
 * required child by id and fails fast with the missing id's resource name. Otherwise it builds an
 * immutable holder whose getRoot returns the top RelativeLayout.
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

public final class PolicyGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNameDetail;

  /**
   * Holds the same object as the root, because bind casts rootView itself into this field instead
   * of searching for a child.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final View llView;

  private PolicyGoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodName,
      @NonNull TextView goodNameDetail, @NonNull RelativeLayout ll, @NonNull View llView) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.goodNameDetail = goodNameDetail;
    this.ll = ll;
    this.llView = llView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached. The view is added only when attachToParent asks, and then
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.policy_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goodName;
      TextView goodName = rootView.findViewById(id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodNameDetail;
      TextView goodNameDetail = rootView.findViewById(id);
      if (goodNameDetail == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as ll, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.llView;
      View llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      return new PolicyGoodsItemBinding((RelativeLayout) rootView, goodName, goodNameDetail, ll,
          llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
