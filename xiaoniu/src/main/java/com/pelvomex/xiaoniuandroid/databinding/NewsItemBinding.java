/*
 * Maps the news_item layout, whose LinearLayout root is reached through getRoot(), onto twelve
 * public non-null fields found by ID. There are four ImageViews, four TextViews, one FrameLayout
 * and three RelativeLayouts. Each inflate overload funnels into bind, which checks the lookups and
 * only then calls the private constructor. No field refers to the root itself; all twelve are
 * descendants looked up by ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView NewsPic;

  @NonNull
  public final ImageView NewsPic1;

  @NonNull
  public final ImageView NewsPic2;

  @NonNull
  public final ImageView NewsPic3;

  @NonNull
  public final TextView NewsTitle;

  @NonNull
  public final TextView NewsTitle1;

  @NonNull
  public final TextView NewsTitle2;

  @NonNull
  public final TextView NewsTitle3;

  /**
   * This one is a FrameLayout while the other three layout fields are RelativeLayouts. bind
   * assigns each lookup without an explicit cast, so a layout whose view class differs throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout newsItemLayout1;

  @NonNull
  public final RelativeLayout newsItemLayout2;

  @NonNull
  public final RelativeLayout newsItemLayout3;

  @NonNull
  public final RelativeLayout newsItemLayout4;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView NewsPic,
      @NonNull ImageView NewsPic1, @NonNull ImageView NewsPic2, @NonNull ImageView NewsPic3,
      @NonNull TextView NewsTitle, @NonNull TextView NewsTitle1, @NonNull TextView NewsTitle2,
      @NonNull TextView NewsTitle3, @NonNull FrameLayout newsItemLayout1,
      @NonNull RelativeLayout newsItemLayout2, @NonNull RelativeLayout newsItemLayout3,
      @NonNull RelativeLayout newsItemLayout4) {
    this.rootView = rootView;
    this.NewsPic = NewsPic;
    this.NewsPic1 = NewsPic1;
    this.NewsPic2 = NewsPic2;
    this.NewsPic3 = NewsPic3;
    this.NewsTitle = NewsTitle;
    this.NewsTitle1 = NewsTitle1;
    this.NewsTitle2 = NewsTitle2;
    this.NewsTitle3 = NewsTitle3;
    this.newsItemLayout1 = newsItemLayout1;
    this.newsItemLayout2 = newsItemLayout2;
    this.newsItemLayout3 = newsItemLayout3;
    this.newsItemLayout4 = newsItemLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind casts to
    // LinearLayout. Attaching happens below, and it needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // Field names differ from their resource IDs: for example, NewsPic is found with News_Pic and
    // newsItemLayout1 with news_item_layout_1. The error message names the resource ID. If
    // News_Title2 and news_item_layout_4 are both missing, the break happens at News_Title2, and
    // only that name is reported.
    missingId: {
      id = R.id.News_Pic;
      ImageView NewsPic = rootView.findViewById(id);
      if (NewsPic == null) {
        break missingId;
      }

      id = R.id.News_Pic1;
      ImageView NewsPic1 = rootView.findViewById(id);
      if (NewsPic1 == null) {
        break missingId;
      }

      id = R.id.News_Pic2;
      ImageView NewsPic2 = rootView.findViewById(id);
      if (NewsPic2 == null) {
        break missingId;
      }

      id = R.id.News_Pic3;
      ImageView NewsPic3 = rootView.findViewById(id);
      if (NewsPic3 == null) {
        break missingId;
      }

      id = R.id.News_Title;
      TextView NewsTitle = rootView.findViewById(id);
      if (NewsTitle == null) {
        break missingId;
      }

      id = R.id.News_Title1;
      TextView NewsTitle1 = rootView.findViewById(id);
      if (NewsTitle1 == null) {
        break missingId;
      }

      id = R.id.News_Title2;
      TextView NewsTitle2 = rootView.findViewById(id);
      if (NewsTitle2 == null) {
        break missingId;
      }

      id = R.id.News_Title3;
      TextView NewsTitle3 = rootView.findViewById(id);
      if (NewsTitle3 == null) {
        break missingId;
      }

      id = R.id.news_item_layout_1;
      FrameLayout newsItemLayout1 = rootView.findViewById(id);
      if (newsItemLayout1 == null) {
        break missingId;
      }

      id = R.id.news_item_layout_2;
      RelativeLayout newsItemLayout2 = rootView.findViewById(id);
      if (newsItemLayout2 == null) {
        break missingId;
      }

      id = R.id.news_item_layout_3;
      RelativeLayout newsItemLayout3 = rootView.findViewById(id);
      if (newsItemLayout3 == null) {
        break missingId;
      }

      id = R.id.news_item_layout_4;
      RelativeLayout newsItemLayout4 = rootView.findViewById(id);
      if (newsItemLayout4 == null) {
        break missingId;
      }

      // The root is cast here only after all twelve lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException at this point, not the missing-view exception.
      return new NewsItemBinding((LinearLayout) rootView, NewsPic, NewsPic1, NewsPic2, NewsPic3,
          NewsTitle, NewsTitle1, NewsTitle2, NewsTitle3, newsItemLayout1, newsItemLayout2,
          newsItemLayout3, newsItemLayout4);
    }
    // getResourceName gives the full package:type/entry form of the failed ID. It throws
    // Resources.NotFoundException if these resources do not define that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
