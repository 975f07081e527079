/*
 * Binds the header_address_menu layout: a LinearLayout root holding four menu entries, named one,
 * two, three and more, each a LinearLayout with an ImageView and a TextView. inflate builds the
 * tree and passes it to bind, which resolves all twelve child views by id before constructing the
 * binding. The root is also exposed as appGoodsHeader, the same object getRoot returns. A missing
 * child aborts binding with a NullPointerException naming its id, so every field is non-null once
 * construction succeeds.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderAddressMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout appGoodsHeader;

  @NonNull
  public final ImageView moreImg;

  /**
   * Container of the more entry. moreImg and moreTextView are looked up from the root, not from
   * this layout, so they only need to exist somewhere in the tree.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final ImageView oneImg;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView oneTextView;

  @NonNull
  public final ImageView threeImg;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final TextView threeTextView;

  @NonNull
  public final ImageView twoImg;

  @NonNull
  public final LinearLayout twoLayout;

  @NonNull
  public final TextView twoTextView;

  private HeaderAddressMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appGoodsHeader, @NonNull ImageView moreImg,
      @NonNull LinearLayout moreLayout, @NonNull TextView moreTextView,
      @NonNull ImageView oneImg, @NonNull LinearLayout oneLayout, @NonNull TextView oneTextView,
      @NonNull ImageView threeImg, @NonNull LinearLayout threeLayout,
      @NonNull TextView threeTextView, @NonNull ImageView twoImg, @NonNull LinearLayout twoLayout,
      @NonNull TextView twoTextView) {
    this.rootView = rootView;
    this.appGoodsHeader = appGoodsHeader;
    this.moreImg = moreImg;
    this.moreLayout = moreLayout;
    this.moreTextView = moreTextView;
    this.oneImg = oneImg;
    this.oneLayout = oneLayout;
    this.oneTextView = oneTextView;
    this.threeImg = threeImg;
    this.threeLayout = threeLayout;
    this.threeTextView = threeTextView;
    this.twoImg = twoImg;
    this.twoLayout = twoLayout;
    this.twoTextView = twoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddressMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent-specific layout params without the
    // inflater attaching it. Attachment, if requested, happens on the next line and fails on a
    // null parent.
    View root = inflater.inflate(R.layout.header_address_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddressMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      LinearLayout appGoodsHeader = (LinearLayout) rootView;

      // Lookups go in alphabetical order of id name (more, one, three, two), not in on-screen
      // order. The error names whichever absent id comes first in this sequence; for example, if
      // both two_img and one_img are missing, one_img is reported.
      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_textView;
      TextView moreTextView = rootView.findViewById(id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.one_img;
      ImageView oneImg = rootView.findViewById(id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_layout;
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.one_textView;
      TextView oneTextView = rootView.findViewById(id);
      if (oneTextView == null) {
        break missingId;
      }

      id = R.id.three_img;
      ImageView threeImg = rootView.findViewById(id);
      if (threeImg == null) {
        break missingId;
      }

      id = R.id.three_layout;
      LinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.three_textView;
      TextView threeTextView = rootView.findViewById(id);
      if (threeTextView == null) {
        break missingId;
      }

      id = R.id.two_img;
      ImageView twoImg = rootView.findViewById(id);
      if (twoImg == null) {
        break missingId;
      }

      id = R.id.two_layout;
      LinearLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.two_textView;
      TextView twoTextView = rootView.findViewById(id);
      if (twoTextView == null) {
        break missingId;
      }

      return new HeaderAddressMenuBinding((LinearLayout) rootView, appGoodsHeader, moreImg,
          moreLayout, moreTextView, oneImg, oneLayout, oneTextView, threeImg, threeLayout,
          threeTextView, twoImg, twoLayout, twoTextView);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. This
    // line runs only after a failed lookup, because success returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
