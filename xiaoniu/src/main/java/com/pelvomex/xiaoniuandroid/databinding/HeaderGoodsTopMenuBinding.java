/*
 * Holds typed references to the header_goods_top_menu layout. Its LinearLayout root holds an
 * add-goods row, an area label and four groups named one, two, three and more, each made of a
 * layout, an image and a text, plus a plain View at three_line. Both inflate overloads inflate the
 * layout and hand the root to bind. bind searches for fifteen children by id in a fixed order and
 * throws on the first one that is missing. The root is exposed twice, through getRoot and through
 * appGoodsHeader.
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

public final class HeaderGoodsTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addGoodsLayout;

  /**
   * Never searched for: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout appGoodsHeader;

  @NonNull
  public final TextView areaTextView;

  @NonNull
  public final ImageView moreImg;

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

  /**
   * Typed only as View, so callers get no widget-specific methods; any view class at three_line
   * satisfies bind.
   */
  @NonNull
  public final View threeLine;

  @NonNull
  public final TextView threeTextView;

  @NonNull
  public final ImageView twoImg;

  @NonNull
  public final LinearLayout twoLayout;

  @NonNull
  public final TextView twoTextView;

  private HeaderGoodsTopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addGoodsLayout, @NonNull LinearLayout appGoodsHeader,
      @NonNull TextView areaTextView, @NonNull ImageView moreImg,
      @NonNull LinearLayout moreLayout, @NonNull TextView moreTextView, @NonNull ImageView oneImg,
      @NonNull LinearLayout oneLayout, @NonNull TextView oneTextView, @NonNull ImageView threeImg,
      @NonNull LinearLayout threeLayout, @NonNull View threeLine, @NonNull TextView threeTextView,
      @NonNull ImageView twoImg, @NonNull LinearLayout twoLayout, @NonNull TextView twoTextView) {
    this.rootView = rootView;
    this.addGoodsLayout = addGoodsLayout;
    this.appGoodsHeader = appGoodsHeader;
    this.areaTextView = areaTextView;
    this.moreImg = moreImg;
    this.moreLayout = moreLayout;
    this.moreTextView = moreTextView;
    this.oneImg = oneImg;
    this.oneLayout = oneLayout;
    this.oneTextView = oneTextView;
    this.threeImg = threeImg;
    this.threeLayout = threeLayout;
    this.threeLine = threeLine;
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
  public static HeaderGoodsTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attachment is done manually below, so bind
    // always gets the layout root and not the parent, which inflate would return if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.header_goods_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsTopMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id holding the absent view's id. The order of lookups
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.add_goods_layout;
      LinearLayout addGoodsLayout = rootView.findViewById(id);
      if (addGoodsLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never cause a missing-view error. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout appGoodsHeader = (LinearLayout) rootView;

      id = R.id.area_textView;
      TextView areaTextView = rootView.findViewById(id);
      if (areaTextView == null) {
        break missingId;
      }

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

      id = R.id.three_line;
      // Looked up as a plain View, so only its presence is checked, not its class.
      View threeLine = rootView.findViewById(id);
      if (threeLine == null) {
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

      // Many parameters share the types LinearLayout, TextView and ImageView, so swapping two
      // arguments of the same type would still compile. The order here must match the constructor
      // exactly.
      return new HeaderGoodsTopMenuBinding((LinearLayout) rootView, addGoodsLayout,
          appGoodsHeader, areaTextView, moreImg, moreLayout, moreTextView, oneImg, oneLayout,
          oneTextView, threeImg, threeLayout, threeLine, threeTextView, twoImg, twoLayout,
          twoTextView);
    }
    // Converts the last id tried into its package:type/entry name. For example, if two_img is
    // absent, the message ends with the entry two_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
