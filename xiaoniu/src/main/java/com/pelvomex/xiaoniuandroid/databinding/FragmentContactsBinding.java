/*
 * Binds the fragment_contacts layout: a header and a search bar that are included layouts, each
 * wrapped in its own binding, plus an EmptyLayout. bind finds each view by id in order and hands
 * each included root to its binding's bind. It stores those bindings rather than the raw views, so
 * callers reach header and search-bar children through the nested fields.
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

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleAddBinding appContactsHeader;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  private FragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleAddBinding appContactsHeader, @NonNull EmptyLayout errorLayout,
      @NonNull SearchBarWithPaddingBinding searchBarView) {
    this.rootView = rootView;
    this.appContactsHeader = appContactsHeader;
    this.errorLayout = errorLayout;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is manual below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_contacts_header;
      // The header is looked up as a plain View because only the nested binding needs its concrete
      // type.
      View appContactsHeader = rootView.findViewById(R.id.app_contacts_header);
      if (appContactsHeader == null) {
        break missingId;
      }
      // This runs before error_layout is looked up, so any exception the nested bind raises ends
      // this bind before the later checks.
      HeaderTitleAddBinding binding_appContactsHeader = HeaderTitleAddBinding.bind(appContactsHeader);

      id = R.id.error_layout;
      // EmptyLayout is a project view stored as found, with no nested binding around it.
      EmptyLayout errorLayout = rootView.findViewById(R.id.error_layout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      View searchBarView = rootView.findViewById(R.id.search_bar_view);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      // The constructor receives the nested bindings, not the found views, in the same order as
      // the fields.
      return new FragmentContactsBinding((LinearLayout) rootView, binding_appContactsHeader,
          errorLayout, binding_searchBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
