/*
 * Binds the list-view footer: a LinearLayout root with a progress bar, a LinearLayout found by the
 * ID loading_layout, and a text view. Inflating loads the layout and passes the root to bind. bind
 * looks the three views up by ID and throws, naming the missing one, if any is absent.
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

public final class ListviewFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * In ListCellFooterBinding, loadingLayout is the root; here it is found by ID. Because
   * findViewById also checks the view it is called on, this is the root only if the root itself
   * carries loading_layout.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  private ListviewFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies only layout parameters; attachToParent
    // true calls addView on parent and therefore needs it non-null.
    View root = inflater.inflate(R.layout.listview_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is loading_bar, loading_layout, loading_text, so a layout missing only
    // loading_text passes the first two checks and throws naming loading_text.
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListviewFooterViewBinding((LinearLayout) rootView, loadingBar, loadingLayout,
          loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
