/*
 * Binds the search_bar_with_padding layout to final fields. Its LinearLayout root holds a search
 * Button, a query EditText and a clear ImageButton. inflate builds the tree and passes it to bind,
 * which looks up the three ids in order and either builds the binding or throws with the name of
 * the first id it could not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class SearchBarWithPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText query;

  @NonNull
  public final ImageButton searchClear;

  private SearchBarWithPaddingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText query, @NonNull ImageButton searchClear) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.query = query;
    this.searchClear = searchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from that parent.
    // Whether it is added to parent is left to the attachToParent check.
    View root = inflater.inflate(R.layout.search_bar_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarWithPaddingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookup order is btn_search, query, search_clear. If query and search_clear are both absent,
    // the message names only query, since the block exits at the first miss.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.query;
      EditText query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      return new SearchBarWithPaddingBinding((LinearLayout) rootView, btnSearch, query, searchClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
