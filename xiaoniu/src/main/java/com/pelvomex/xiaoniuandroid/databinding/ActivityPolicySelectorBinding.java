/*
 * Binds the activity_policy_selector layout to final fields: a LinearLayout root with an
 * EmptyLayout and a RecyclerView. inflate creates the layout and passes its root to bind. bind
 * looks up both children by ID and either builds the binding or throws naming the first one not
 * found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityPolicySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView rvForm;

  private ActivityPolicySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull RecyclerView rvForm) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.rvForm = rvForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_policy_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicySelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the error names error_layout.
      id = R.id.rv_form;
      RecyclerView rvForm = rootView.findViewById(id);
      if (rvForm == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type throws ClassCastException
      // instead of returning a binding.
      return new ActivityPolicySelectorBinding((LinearLayout) rootView, errorLayout, rvForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
