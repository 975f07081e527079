/*
 * Gives typed access to the activity_company_member layout: a ListView, a TextView and a
 * SearchView inside a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * finds the three views by id and returns a binding only if all exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityCompanyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final SearchView searchView;

  private ActivityCompanyMemberBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView noDataTxt, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.listView = listView;
    this.noDataTxt = noDataTxt;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without LayoutParams from its XML
    // tag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is listView, noDataTxt, search_view; if both listView and search_view are
      // absent, the message names listView.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noDataTxt;
      TextView noDataTxt = rootView.findViewById(id);
      if (noDataTxt == null) {
        break missingId;
      }

      // The id is search_view while the field is searchView. Renaming the id in the layout renames
      // both the R.id constant and this field.
      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityCompanyMemberBinding((LinearLayout) rootView, listView, noDataTxt,
          searchView);
    }
    // Reached only through a break, so id here is the id of a view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
