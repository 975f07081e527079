/*
 * Binds the fragment_complaint layout, exposing a Button and an EditText under its LinearLayout
 * root. Callers get a binding from inflate, or from bind on an existing view. bind checks
 * btnQuotation first, then context, and stops at the first one that is missing.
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

public final class FragmentComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuotation;

  /**
   * This field is bound as an EditText, so the view with id context must be an EditText or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText context;

  private FragmentComplaintBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuotation,
      @NonNull EditText context) {
    this.rootView = rootView;
    this.btnQuotation = btnQuotation;
    this.context = context;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnQuotation;
      Button btnQuotation = rootView.findViewById(R.id.btnQuotation);
      if (btnQuotation == null) {
        break missingId;
      }

      id = R.id.context;
      EditText context = rootView.findViewById(R.id.context);
      if (context == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. For example, if btnQuotation is missing,
      // the message names btnQuotation and context is never looked up.
      return new FragmentComplaintBinding((LinearLayout) rootView, btnQuotation, context);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
