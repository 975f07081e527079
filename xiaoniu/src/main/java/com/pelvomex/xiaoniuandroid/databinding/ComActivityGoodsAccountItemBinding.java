/*
 * Gives typed access to a goods account list item layout: a description text, a name text and the
 * root RelativeLayout. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up the two texts by id and gives them, with the root, to the private
 * constructor, which keeps them as final fields. No nested binding is involved. bind throws if
 * either text is missing.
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

public final class ComActivityGoodsAccountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsAccountListItemDesc;

  @NonNull
  public final TextView goodsAccountListItemName;

  /**
   * Same object as rootView and getRoot(); it is not looked up, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout rl;

  private ComActivityGoodsAccountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsAccountListItemDesc, @NonNull TextView goodsAccountListItemName,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.goodsAccountListItemDesc = goodsAccountListItemDesc;
    this.goodsAccountListItemName = goodsAccountListItemName;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityGoodsAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityGoodsAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_activity_goods_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityGoodsAccountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goods_account_list_item_desc;
      TextView goodsAccountListItemDesc = (TextView) rootView.findViewById(id);
      if (goodsAccountListItemDesc == null) {
        break missingId;
      }

      // Checked after the description, so if both texts are missing, the exception names
      // goods_account_list_item_desc.
      id = R.id.goods_account_list_item_name;
      TextView goodsAccountListItemName = (TextView) rootView.findViewById(id);
      if (goodsAccountListItemName == null) {
        break missingId;
      }

      // The root itself serves as rl, so no findViewById call or null check is needed for it.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ComActivityGoodsAccountItemBinding((RelativeLayout) rootView,
          goodsAccountListItemDesc, goodsAccountListItemName, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
