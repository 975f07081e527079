/*
 * Wraps the com_biz_auth layout, whose root is a single TextView, in a ViewBinding. inflate
 * creates that view and hands it to bind, which needs no id lookups because the root is the only
 * view it exposes.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComBizAuthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView: bind assigns the one root view to both fields.
   */
  @NonNull
  public final TextView Certification;

  private ComBizAuthBinding(@NonNull TextView rootView, @NonNull TextView Certification) {
    this.rootView = rootView;
    this.Certification = Certification;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_biz_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizAuthBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to fail first, so null is rejected explicitly; a root that is
    // not a TextView fails at the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView Certification = (TextView) rootView;

    return new ComBizAuthBinding((TextView) rootView, Certification);
  }
}
