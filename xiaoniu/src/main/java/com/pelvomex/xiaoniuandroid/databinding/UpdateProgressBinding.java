/*
 * Gives typed access to the update_progress layout: a LinearLayout root holding a ProgressBar and
 * two TextViews. inflate creates the tree and delegates to bind. bind looks up the three children
 * by id and fails with a NullPointerException naming the first absent one. Fields are final and
 * set once by the private constructor, so a binding always reflects the tree it was built from.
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

public final class UpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressMaxValue;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final ProgressBar updateProgress;

  private UpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressMaxValue, @NonNull TextView progressValue,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.progressMaxValue = progressMaxValue;
    this.progressValue = progressValue;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params at inflation time and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order progressMaxValue, progressValue, update_progress. When several
      // are missing, only the first in this order is reported.
      id = R.id.progressMaxValue;
      TextView progressMaxValue = rootView.findViewById(id);
      if (progressMaxValue == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = rootView.findViewById(id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails here with ClassCastException after
      // all three lookups succeed.
      return new UpdateProgressBinding((LinearLayout) rootView, progressMaxValue, progressValue,
          updateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
