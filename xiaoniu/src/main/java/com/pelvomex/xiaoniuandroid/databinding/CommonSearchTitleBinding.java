/*
 * Binds the common_search_title layout, whose LinearLayout root is exposed both as rootView and as
 * headerBackTitle, together with a search view, a back image and a text view. inflate creates the
 * tree and passes it to bind. bind looks up SearchView, ivBack and search in that order and
 * constructs the instance only when all three are found. Otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.KylinSearchView;

public final class CommonSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KylinSearchView SearchView;

  /**
   * Same object as rootView; bind takes it from the cast root without a lookup.
   */
  @NonNull
  public final LinearLayout headerBackTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView search;

  private CommonSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull KylinSearchView SearchView, @NonNull LinearLayout headerBackTitle,
      @NonNull ImageView ivBack, @NonNull TextView search) {
    this.rootView = rootView;
    this.SearchView = SearchView;
    this.headerBackTitle = headerBackTitle;
    this.ivBack = ivBack;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // findViewById returns its result as the type the variable declares, so a view under this ID
      // that is not a KylinSearchView fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.SearchView;
      KylinSearchView SearchView = rootView.findViewById(id);
      if (SearchView == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a non-LinearLayout root fails here with
      // ClassCastException even if ivBack or search is also missing.
      LinearLayout headerBackTitle = (LinearLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new CommonSearchTitleBinding((LinearLayout) rootView, SearchView, headerBackTitle,
          ivBack, search);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
