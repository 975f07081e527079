/*
 * Binds the com_biz_goods_info layout, exposing only its LinearLayout root with no child fields.
 * inflate creates the tree and bind validates and casts the root.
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

public final class ComBizGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComBizGoodsInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_biz_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizGoodsInfoBinding bind(@NonNull View rootView) {
    // No findViewById call runs, so a null root is caught here rather than at a lookup; the cast
    // below also requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComBizGoodsInfoBinding((LinearLayout) rootView);
  }
}
