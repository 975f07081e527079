/*
 * Gives typed access to the views of the news_item_style_2 layout, whose root is a LinearLayout: a
 * digest title, a picture, a time, a title, an included activity-detail block and an inner layout.
 * Both inflate overloads end in bind, which also accepts a view that is already inflated. bind
 * looks each view up by ID in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the name of the first missing view. The instance holds only final
 * references, so they never change after construction.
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

public final class NewsItemStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NewsDigestTitle;

  @NonNull
  public final ImageView NewsPic;

  @NonNull
  public final TextView NewsTime;

  @NonNull
  public final TextView NewsTitle;

  /**
   * Holds a nested binding rather than a raw View, so views inside the included layout are reached
   * through btnActivityDetail and that binding's own fields.
   */
  @NonNull
  public final ComActivityDetailBinding btnActivityDetail;

  @NonNull
  public final LinearLayout newsItemStyle2Layout;

  private NewsItemStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView NewsDigestTitle, @NonNull ImageView NewsPic, @NonNull TextView NewsTime,
      @NonNull TextView NewsTitle, @NonNull ComActivityDetailBinding btnActivityDetail,
      @NonNull LinearLayout newsItemStyle2Layout) {
    this.rootView = rootView;
    this.NewsDigestTitle = NewsDigestTitle;
    this.NewsPic = NewsPic;
    this.NewsTime = NewsTime;
    this.NewsTitle = NewsTitle;
    this.btnActivityDetail = btnActivityDetail;
    this.newsItemStyle2Layout = newsItemStyle2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters are resolved against it. With attach set to true,
    // inflate would return parent instead of the item root, and bind needs that root to cast it.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.news_item_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyle2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so after a break id still names the view
      // that was not found. For example, a missing News_time leaves the block at the third check
      // with id set to R.id.News_time.
      id = R.id.News_Digest_Title;
      TextView NewsDigestTitle = rootView.findViewById(id);
      if (NewsDigestTitle == null) {
        break missingId;
      }

      id = R.id.News_Pic;
      ImageView NewsPic = rootView.findViewById(id);
      if (NewsPic == null) {
        break missingId;
      }

      id = R.id.News_time;
      TextView NewsTime = rootView.findViewById(id);
      if (NewsTime == null) {
        break missingId;
      }

      id = R.id.News_Title;
      TextView NewsTitle = rootView.findViewById(id);
      if (NewsTitle == null) {
        break missingId;
      }

      id = R.id.btn_activity_detail;
      View btnActivityDetail = rootView.findViewById(id);
      if (btnActivityDetail == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before news_item_style_2_layout is checked,
      // so this nested binding is dropped if that later lookup fails.
      ComActivityDetailBinding btnActivityDetailBinding = ComActivityDetailBinding.bind(btnActivityDetail);

      id = R.id.news_item_style_2_layout;
      LinearLayout newsItemStyle2Layout = rootView.findViewById(id);
      if (newsItemStyle2Layout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new NewsItemStyle2Binding((LinearLayout) rootView, NewsDigestTitle, NewsPic, NewsTime,
          NewsTitle, btnActivityDetailBinding, newsItemStyle2Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
