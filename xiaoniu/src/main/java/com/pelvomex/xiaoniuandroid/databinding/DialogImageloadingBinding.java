package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * A view binding class for the layout file `dialog_imageloading.xml`
 * This class provides a type-safe way to access the UI elements defined in the layout file.
 */
public final class DialogImageloadingBinding implements ViewBinding {
  /**
   * Root of dialog_imageloading; bind casts to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The progress bar widget in the dialog layout.
   */
  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Private, so both fields are set only after bind has found progressBar1.
   */
  private DialogImageloadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return the root view of the layout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new instance of the binding class.
   *
   * @param inflater the layout inflater
   * @return a new instance of the binding class
   */
  @NonNull
  public static DialogImageloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of the binding class.
   *
   * @param inflater the layout inflater
   * @param parent the parent view group
   * @param attachToParent whether to attach the inflated layout to the parent view group
   * @return a new instance of the binding class
   */
  @NonNull
  public static DialogImageloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; with attachToParent=true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_imageloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the layout to a new instance of the binding class.
   *
   * @param rootView the root view of the inflated layout
   * @return a new instance of the binding class
   */
  @NonNull
  public static DialogImageloadingBinding bind(@NonNull View rootView) {
    // With a single required view this uses a direct check instead of the labeled block, so the id
    // is looked up a second time only on failure.
    ProgressBar progressBar1 = rootView.findViewById(R.id.progressBar1);
        if (progressBar1 == null) {
          // Resolves the numeric id to its resource name so the error message is readable.
          String missingId = rootView.getResources().getResourceName(R.id.progressBar1);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    return new DialogImageloadingBinding((LinearLayout) rootView, progressBar1);
  }
}
