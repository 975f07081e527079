/*
 * Wraps the activity_add_contact_vefify layout, a LinearLayout root holding a Button, a
 * ReboundScrollView, an ImageButton and an EditText. Each inflate path ends in bind. bind resolves
 * the four children by ID in a fixed order and returns a binding only when all are present. If one
 * is absent, bind throws a NullPointerException carrying that view's resource name. The private
 * constructor is reachable only through bind, so every public field is set and non-null once an
 * instance exists.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityAddContactVefifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final EditText verifyEditText;

  private ActivityAddContactVefifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ReboundScrollView container, @NonNull ImageButton searchClear,
      @NonNull EditText verifyEditText) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.container = container;
    this.searchClear = searchClear;
    this.verifyEditText = verifyEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactVefifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactVefifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is then done here only when requested,
    // and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_contact_vefify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactVefifyBinding bind(@NonNull View rootView) {
    @IdRes int id;

    // Order of checks: btnSend, container, search_clear, verify_editText. The first one that
    // findViewById cannot find, searching the root and its descendants, ends the block, and the
    // views checked after it are skipped.
    missingId: {
      id = R.id.btnSend;
      @Nullable Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container;
      @Nullable ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_clear;
      @Nullable ImageButton searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.verify_editText;
      @Nullable EditText verifyEditText = rootView.findViewById(id);
      if (verifyEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityAddContactVefifyBinding((LinearLayout) rootView, btnSend, container,
          searchClear, verifyEditText);
    }
    // id was last set to the ID whose lookup failed, so for a missing search_clear the message
    // ends with its full resource name, such as one ending in "id/search_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
