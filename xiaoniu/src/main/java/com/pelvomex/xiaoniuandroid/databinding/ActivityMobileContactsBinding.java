/*
 * Binds the activity_mobile_contacts layout, giving access to an error layout and a nested binding
 * for an included search bar. inflate creates the tree, and bind resolves both children by id. The
 * search bar view is wrapped in its own binding before this holder is built.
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
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityMobileContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  private ActivityMobileContactsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull SearchBarWithPaddingBinding searchBarView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attaching, if asked
    // for, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileContactsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      // The search bar is found as a plain View because the field stores its binding rather than
      // the view; the include's root type is left to the nested bind.
      View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      // The root must be a LinearLayout for this cast to succeed; by this point the error layout
      // and the search bar binding are already resolved.
      return new ActivityMobileContactsBinding((LinearLayout) rootView, errorLayout,
          binding_searchBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
