/*
 * Wraps the com_biz_count layout, which is a lone TextView, in a ViewBinding. inflate builds the
 * view and passes it to bind, which exposes the root itself as msgTv without searching for
 * children.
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

public final class ComBizCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; setting text on it changes the root.
   */
  @NonNull
  public final TextView msgTv;

  private ComBizCountBinding(@NonNull TextView rootView, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_biz_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizCountBinding bind(@NonNull View rootView) {
    // Guards against null because no lookup would fail first; both casts require the root to be a
    // TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView msgTv = (TextView) rootView;

    return new ComBizCountBinding((TextView) rootView, msgTv);
  }
}
