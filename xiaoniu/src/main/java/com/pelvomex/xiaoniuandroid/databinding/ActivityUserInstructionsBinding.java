/*
 * Gives typed access to the authDesc, btnConfirm and container views of the
 * activity_user_instructions layout. inflate builds the tree and calls bind, which finds each view
 * by ID and only then constructs the binding, throwing with the missing ID's name otherwise.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityUserInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authDesc;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ReboundScrollView container;

  private ActivityUserInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authDesc, @NonNull Button btnConfirm,
      @NonNull ReboundScrollView container) {
    this.rootView = rootView;
    this.authDesc = authDesc;
    this.btnConfirm = btnConfirm;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root, not parent, is returned and bound; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // If authDesc is found but btnConfirm is not, id is R.id.btnConfirm at the break, container is
    // never looked up, and the exception message names btnConfirm.
    missingId: {
      id = R.id.authDesc;
      LinearLayout authDesc = rootView.findViewById(id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ActivityUserInstructionsBinding((LinearLayout) rootView, authDesc, btnConfirm,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
