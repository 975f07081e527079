/*
 * Wraps the activity_goods_account layout, whose root LinearLayout holds one MiniListView. bind
 * looks the list up by its goods_account_list ID and either builds the holder or throws a
 * NullPointerException naming that ID.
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
import com.pelvomex.xiaoniuandroid.view.MiniListView;

public final class ActivityGoodsAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of goods_account_list, so renaming the ID in the layout
   * means changing the lookup in bind as well.
   */
  @NonNull
  public final MiniListView goodsAccountList;

  private ActivityGoodsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MiniListView goodsAccountList) {
    this.rootView = rootView;
    this.goodsAccountList = goodsAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps bind working on the new root rather than on
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goods_account_list;
      MiniListView goodsAccountList = rootView.findViewById(id);
      if (goodsAccountList == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout.
      return new ActivityGoodsAccountBinding((LinearLayout) rootView, goodsAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
