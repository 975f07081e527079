/*
 * Wraps the footer layout, a LinearLayout root with a progress bar and a text view, in an object
 * whose typed fields reach those children without repeated lookups. Both inflate overloads load
 * the layout and pass its root to bind, which finds each child by ID and builds the instance. bind
 * may also be given a root that was inflated elsewhere.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class LayoutListViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final TextView tvFooter;

  private LayoutListViewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbFooter, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.pbFooter = pbFooter;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false; attaching
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListViewFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The id variable holds the last ID tried, so with pb_footer present and tv_footer absent the
    // exception names tv_footer.
    missingId: {
      id = R.id.pb_footer;
      ProgressBar pbFooter = rootView.findViewById(id);
      if (pbFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      return new LayoutListViewFooterBinding((LinearLayout) rootView, pbFooter, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
