/*
 * Binds the views of the activity_pick_contacts layout: a scroll container, an error layout, a
 * group layout with a header and a list, and an included search bar. bind finds each view by ID
 * and stops at the first null with an exception naming it. The search bar's view is wrapped
 * through SearchBarWithPaddingBinding.bind, so this class holds a nested binding rather than a raw
 * view.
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
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityPickContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final MiniListView listViewGroup;

  /**
   * A binding object for the included search bar, not a View. Callers reach the search bar's
   * contents through this nested binding's members.
   */
  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  private ActivityPickContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ReboundScrollView container, @NonNull EmptyLayout errorLayout,
      @NonNull LinearLayout groupLayout, @NonNull TextView header,
      @NonNull MiniListView listViewGroup, @NonNull SearchBarWithPaddingBinding searchBarView) {
    this.rootView = rootView;
    this.container = container;
    this.errorLayout = errorLayout;
    this.groupLayout = groupLayout;
    this.header = header;
    this.listViewGroup = listViewGroup;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. Attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickContactsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listView_group;
      MiniListView listViewGroup = rootView.findViewById(id);
      if (listViewGroup == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      // Looked up as a plain View because it is only checked for null here and then handed on.
      View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing search bar is reported by
      // this method under search_bar_view's name. What the nested bind does with the children is
      // decided in that class.
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      // The root cast requires a LinearLayout; a root of another type throws ClassCastException.
      return new ActivityPickContactsBinding((LinearLayout) rootView, container, errorLayout,
          groupLayout, header, listViewGroup, binding_searchBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
