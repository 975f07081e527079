/*
 * Binds the activity_goods_quote_list layout by finding two required views, a ListView and a
 * TabBarView, under a LinearLayout root and keeping them in final fields. Both inflate overloads
 * end in bind, which throws NullPointerException naming the first missing view and otherwise casts
 * the root and builds the holder.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.TabBarView;

public final class ActivityGoodsQuoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView Quote;

  @NonNull
  public final TabBarView barItemLayout;

  private ActivityGoodsQuoteListBinding(@NonNull LinearLayout rootView, @NonNull ListView Quote,
      @NonNull TabBarView barItemLayout) {
    this.rootView = rootView;
    this.Quote = Quote;
    this.barItemLayout = barItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given; the parent only supplies layout params, and
    // attaching waits for the flag below.
    View root = inflater.inflate(R.layout.activity_goods_quote_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsQuoteListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Quote is checked before bar_item_layout, so when both are absent the message names Quote.
    missingId: {
      id = R.id.Quote;
      ListView Quote = rootView.findViewById(R.id.Quote);
      if (Quote == null) {
        break missingId;
      }

      id = R.id.bar_item_layout;
      TabBarView barItemLayout = rootView.findViewById(R.id.bar_item_layout);
      if (barItemLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ActivityGoodsQuoteListBinding((LinearLayout) rootView, Quote, barItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
