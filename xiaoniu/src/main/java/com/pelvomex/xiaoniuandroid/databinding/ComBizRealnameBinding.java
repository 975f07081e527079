/*
 * Wraps the com_biz_realname layout, a lone TextView root, in a ViewBinding. inflate builds the
 * view and bind exposes the root itself as tvRealname, with no child lookups.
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

public final class ComBizRealnameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since bind assigns the root view to both fields.
   */
  @NonNull
  public final TextView tvRealname;

  private ComBizRealnameBinding(@NonNull TextView rootView, @NonNull TextView tvRealname) {
    this.rootView = rootView;
    this.tvRealname = tvRealname;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_biz_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizRealnameBinding bind(@NonNull View rootView) {
    // Rejects null explicitly because no lookup would fail first; both casts require the root to
    // be a TextView, otherwise ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvRealname = (TextView) rootView;

    return new ComBizRealnameBinding((TextView) rootView, tvRealname);
  }
}
