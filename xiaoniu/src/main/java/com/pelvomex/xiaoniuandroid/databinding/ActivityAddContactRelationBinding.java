/*
 * Gives typed access to the two children of the activity_add_contact_relation layout: an
 * EmptyLayout and a ListView under a LinearLayout root. inflate creates the view tree and hands it
 * to bind. bind looks up both children and constructs the object only if neither lookup returns
 * null.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class ActivityAddContactRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ListView listView;

  private ActivityAddContactRelationBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ListView listView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to the parent after inflation, which needs a
    // non-null parent. With false, the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_add_contact_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactRelationBinding bind(@NonNull View rootView) {
    @IdRes int id;

    // error_layout is checked first. If it is missing, the block is left at once, listView is
    // never looked up, and the exception names error_layout even if listView is absent too.
    missingId: {
      id = R.id.error_layout;
      @Nullable EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      @Nullable ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Reaching this line means both lookups succeeded, so
      // every field given to the constructor is non-null.
      return new ActivityAddContactRelationBinding((LinearLayout) rootView, errorLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
