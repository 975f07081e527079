/*
 * Binds the com_local_edit layout: an EditTextWithDelete child found by id, and the root
 * LinearLayout, which is exposed a second time as searchBarContainer. bind looks up only edit; the
 * container needs no lookup because it is the root itself.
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
import com.pelvomex.xiaoniuandroid.widgets.EditTextWithDelete;

public final class ComLocalEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete edit;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout searchBarContainer;

  private ComLocalEditBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithDelete edit,
      @NonNull LinearLayout searchBarContainer) {
    this.rootView = rootView;
    this.edit = edit;
    this.searchBarContainer = searchBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLocalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLocalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; addView attaches the view when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.com_local_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLocalEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit;
      EditTextWithDelete edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Cast only after the edit lookup succeeds, so a missing edit is reported before any
      // ClassCastException from a non-LinearLayout root.
      LinearLayout searchBarContainer = (LinearLayout) rootView;

      return new ComLocalEditBinding((LinearLayout) rootView, edit, searchBarContainer);
    }
    // Only the edit lookup can break out, so the message always names R.id.edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
