/*
 * Inflates or wraps the com_btn_text layout and keeps typed references to its views. The root
 * LinearLayout is exposed as the root and as btnTextActivity, and the TextView with id tv_add is
 * looked up under it. Both inflate overloads end in bind, which performs the lookup and fails with
 * a named error if it finds nothing.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComBtnTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTextActivity;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so instances come only from bind after tv_add has been found.
   */
  private ComBtnTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTextActivity, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.btnTextActivity = btnTextActivity;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBtnTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBtnTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root rather than the parent; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.com_btn_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBtnTextBinding bind(@NonNull View rootView) {
    // The root cast happens before the lookup, so a non-LinearLayout root throws
    // ClassCastException first.
    LinearLayout btnTextActivity = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ComBtnTextBinding((LinearLayout) rootView, btnTextActivity, tvAdd);
    }
    // Only the break leads here, with id equal to R.id.tv_add, turning the number into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
