/*
 * Binds the top_search_view layout, a LinearLayout root, to fields for three inner LinearLayouts,
 * a search Button and the editBillNo EditText, plus a sixth field that is the root itself. Callers
 * either inflate the layout or pass an existing tree to bind. bind looks up five ids in order,
 * throws naming the first one not found, and otherwise builds the binding.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class TopSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final Button btnSearchBillNo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final EditText editBillNo;

  /**
   * Holds the same object as rootView under a public name. bind fills it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout topSearchViewLinearLayout;

  private TopSearchViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLl,
      @NonNull Button btnSearchBillNo, @NonNull LinearLayout container,
      @NonNull LinearLayout containerLl, @NonNull EditText editBillNo,
      @NonNull LinearLayout topSearchViewLinearLayout) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.btnSearchBillNo = btnSearchBillNo;
    this.container = container;
    this.containerLl = containerLl;
    this.editBillNo = editBillNo;
    this.topSearchViewLinearLayout = topSearchViewLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params, and the
    // attachToParent branch does any adding.
    View root = inflater.inflate(R.layout.top_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSearchViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookup order is btn_ll, btnSearchBillNo, container, container_ll, editBillNo. For a tree
    // missing both container and editBillNo, the exception names container.
    missingId: {
      id = R.id.btn_ll;
      LinearLayout btnLl = rootView.findViewById(id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.btnSearchBillNo;
      Button btnSearchBillNo = rootView.findViewById(id);
      if (btnSearchBillNo == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = rootView.findViewById(id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.editBillNo;
      EditText editBillNo = rootView.findViewById(id);
      if (editBillNo == null) {
        break missingId;
      }

      // No findViewById here: this field is the root view, so it can never be reported missing. A
      // root that is not a LinearLayout fails this cast before the constructor runs.
      LinearLayout topSearchViewLinearLayout = (LinearLayout) rootView;

      return new TopSearchViewBinding((LinearLayout) rootView, btnLl, btnSearchBillNo, container,
          containerLl, editBillNo, topSearchViewLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
