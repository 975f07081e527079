/*
 * Wraps the search bar layout and exposes each of its views as a typed field: a RelativeLayout
 * root containing an edit text, a text view, an image view and a LinearLayout. The inflate
 * overloads load the layout and pass the root to bind, which checks the four children in a fixed
 * order and throws, naming the first one it cannot find. The root fills two fields, so getRoot and
 * rlContentWx return the same object.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class LayoutWxSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchWx;

  /**
   * Typed as TextView, so the view with ID iv_right must be a TextView or a subclass, or the typed
   * findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final ImageView ivSearchWx;

  @NonNull
  public final LinearLayout llSearchWx;

  @NonNull
  public final RelativeLayout rlContentWx;

  private LayoutWxSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearchWx,
      @NonNull TextView ivRight, @NonNull ImageView ivSearchWx,
      @NonNull LinearLayout llSearchWx, @NonNull RelativeLayout rlContentWx) {
    this.rootView = rootView;
    this.edtSearchWx = edtSearchWx;
    this.ivRight = ivRight;
    this.ivSearchWx = ivSearchWx;
    this.llSearchWx = llSearchWx;
    this.rlContentWx = rlContentWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attachToParent true
    // needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_wx_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_search_wx;
      EditText edtSearchWx = rootView.findViewById(id);
      if (edtSearchWx == null) {
        break missingId;
      }

      id = R.id.iv_right;
      TextView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_search_wx;
      ImageView ivSearchWx = rootView.findViewById(id);
      if (ivSearchWx == null) {
        break missingId;
      }

      id = R.id.ll_search_wx;
      LinearLayout llSearchWx = rootView.findViewById(id);
      if (llSearchWx == null) {
        break missingId;
      }

      // No lookup for this field: the root is reused, so bind needs rootView to be a
      // RelativeLayout, or this cast throws ClassCastException before the constructor runs.
      RelativeLayout rlContentWx = (RelativeLayout) rootView;

      return new LayoutWxSearchBinding((RelativeLayout) rootView, edtSearchWx, ivRight,
          ivSearchWx, llSearchWx, rlContentWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
