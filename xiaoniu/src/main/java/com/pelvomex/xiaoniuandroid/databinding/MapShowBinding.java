/*
 * Binds the map_show layout, a LinearLayout root with a plain View and a TextView. inflate creates
 * the tree, and bind fetches both children by ID, refusing to build the binding if one is missing.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class MapShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View because bind does no cast on it, so any view type with this ID is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewShow;

  private MapShowBinding(@NonNull LinearLayout rootView, @NonNull View viewLine,
      @NonNull TextView viewShow) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_line;
      // No cast here, unlike the text view below, whose cast throws ClassCastException if the
      // found view is not a TextView.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_show;
      TextView viewShow = (TextView) rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      return new MapShowBinding((LinearLayout) rootView, viewLine, viewShow);
    }
    // Runs only after a break, with id set to view_line or view_show, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
