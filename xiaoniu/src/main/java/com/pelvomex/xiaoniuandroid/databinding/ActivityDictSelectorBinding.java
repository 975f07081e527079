/*
 * Wraps the activity_dict_selector layout in typed references to its LinearLayout root and an
 * inner LinearLayout. bind looks up only the inner layout by id. The root itself fills a second
 * field, so getRoot and activityDictSelector return the same object.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityDictSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDictSelector;

  @NonNull
  public final LinearLayout ll;

  private ActivityDictSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDictSelector, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.activityDictSelector = activityDictSelector;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dict_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictSelectorBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as activityDictSelector.
    int id;
    missingId: {
      // This field needs no lookup or null check, so an absent ll is the only cause of the
      // missing-view error. The cast still throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout activityDictSelector = (LinearLayout) rootView;

      // id is assigned just before the only break, so the throw below always names R.id.ll when it
      // runs.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      return new ActivityDictSelectorBinding((LinearLayout) rootView, activityDictSelector, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
