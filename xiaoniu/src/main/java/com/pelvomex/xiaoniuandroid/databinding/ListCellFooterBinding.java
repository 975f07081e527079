/*
 * Binds the list-cell footer, a LinearLayout root that holds a progress bar and a text view. The
 * inflate overloads load the layout and pass its root to bind. bind finds the two children by ID
 * and throws, naming the ID, if either one is absent.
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

public final class ListCellFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind assigns rootView here rather than looking it up, so
   * getRoot and loadingLayout are interchangeable.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  private ListCellFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar progressbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout parameters; attachToParent true calls
    // addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.list_cell_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ListCellFooterBinding((LinearLayout) rootView, loadingLayout, progressbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
