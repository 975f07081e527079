/*
 * Binds the item_img_item layout, whose LinearLayout root contains a NiuImageItem imgItem and two
 * NiuItem views, textClickItem and textItem. bind resolves those three children in that order and
 * throws with the name of the first one absent. The ll field needs no lookup because it is the
 * root view itself.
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
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ItemImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuImageItem imgItem;

  /**
   * Same object as rootView, so getRoot and ll return one view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NiuItem textClickItem;

  @NonNull
  public final NiuItem textItem;

  private ItemImgItemBinding(@NonNull LinearLayout rootView, @NonNull NiuImageItem imgItem,
      @NonNull LinearLayout ll, @NonNull NiuItem textClickItem, @NonNull NiuItem textItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.ll = ll;
    this.textClickItem = textClickItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgItem;
      NiuImageItem imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      // ll is taken from the root by a cast, not by findViewById, so it cannot be missing and does
      // not set id; a failure after this point still reports textClickItem or textItem. A root
      // that is not a LinearLayout throws ClassCastException here, before the later lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.textClickItem;
      NiuItem textClickItem = rootView.findViewById(id);
      if (textClickItem == null) {
        break missingId;
      }

      id = R.id.textItem;
      NiuItem textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemImgItemBinding((LinearLayout) rootView, imgItem, ll, textClickItem, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
