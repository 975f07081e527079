/*
 * Binds the view_distance layout into a caller-supplied parent and exposes its ListView. Unlike
 * the other bindings, the parent itself becomes the root, so getRoot returns the container the
 * caller passed in.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ViewDistanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView listView;

  private ViewDistanceBinding(@NonNull View rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches from
    // parent, so the listView lookup covers the whole parent subtree, not only the newly added
    // views.
    inflater.inflate(R.layout.view_distance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDistanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ViewDistanceBinding(rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
