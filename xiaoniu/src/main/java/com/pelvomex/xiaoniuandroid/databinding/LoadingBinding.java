/*
 * Wraps the loading layout in a binding that holds its root, a progress bar and a text view, found
 * by ID once when bind runs. inflate builds the tree and hands it to bind, which throws if either
 * child is missing.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for an ID, so this field never differs from getRoot().
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView showTv;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogView,
      @NonNull ProgressBar progressBar1, @NonNull TextView showTv) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.progressBar1 = progressBar1;
    this.showTv = showTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error below.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.show_tv;
      TextView showTv = (TextView) rootView.findViewById(id);
      if (showTv == null) {
        break missingId;
      }

      return new LoadingBinding((RelativeLayout) rootView, dialogView, progressBar1, showTv);
    }
    // Reached only after a break; getResourceName turns the ID left in id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
