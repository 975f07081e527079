/*
 * Wraps the row_received_news layout: a LinearLayout root with five required children, among them
 * a ListView and a nested LinearLayout. Both inflate overloads end in bind, which checks the five
 * ids in order and throws on the first absent one, so a returned instance never holds a null view.
 * The class keeps only these final references.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class RowReceivedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivUserhead;

  @NonNull
  public final ListView newsListview;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  private RowReceivedNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivUserhead,
      @NonNull ListView newsListview, @NonNull LinearLayout shareLayout,
      @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.newsListview = newsListview;
    this.shareLayout = shareLayout;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_received_news, parent, false);
    // parent.addView runs only on this branch, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_userhead;
      ImageButton ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.news_listview;
      // The assignment casts the found view to ListView, so a view of another type under
      // news_listview throws ClassCastException instead of reaching the null check.
      ListView newsListview = rootView.findViewById(id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      return new RowReceivedNewsBinding((LinearLayout) rootView, ivUserhead, newsListview,
          shareLayout, timestamp, tvUserid);
    }
    // Reached only through a break, when id names the first missing view; for example,
    // share_layout if only the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
