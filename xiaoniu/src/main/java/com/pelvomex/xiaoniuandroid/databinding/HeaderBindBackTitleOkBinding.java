/*
 * Binds header_bind_back_title_ok, a layout made of a back-button include, an ok-button include, a
 * title include and a LinearLayout. bind checks the four ids in turn and hands each found include
 * view to the matching binding class's bind. It throws naming the first id it does not find.
 * Unlike the more-variant, the root is exposed only through getRoot().
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderBindBackTitleOkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComBtnBackBinding comBtnBackInclude;

  @NonNull
  public final ComBtnOkBinding comBtnOkInclude;

  /**
   * Found directly by com_btn_ok_ll. Unlike the include fields, it is not wrapped in a nested
   * binding.
   */
  @NonNull
  public final LinearLayout comBtnOkLl;

  @NonNull
  public final ComTvTitleBinding comTvTitleInclude;

  private HeaderBindBackTitleOkBinding(@NonNull FrameLayout rootView,
      @NonNull ComBtnBackBinding comBtnBackInclude, @NonNull ComBtnOkBinding comBtnOkInclude,
      @NonNull LinearLayout comBtnOkLl, @NonNull ComTvTitleBinding comTvTitleInclude) {
    this.rootView = rootView;
    this.comBtnBackInclude = comBtnBackInclude;
    this.comBtnOkInclude = comBtnOkInclude;
    this.comBtnOkLl = comBtnOkLl;
    this.comTvTitleInclude = comTvTitleInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBindBackTitleOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBindBackTitleOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_bind_back_title_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBindBackTitleOkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: a layout missing only com_tv_title_include passes the first three checks and builds
    // two nested bindings, then breaks with id set to R.id.com_tv_title_include.
    missingId: {
      id = R.id.com_btn_back_include;
      View comBtnBackInclude = rootView.findViewById(id);
      if (comBtnBackInclude == null) {
        break missingId;
      }
      ComBtnBackBinding binding_comBtnBackInclude = ComBtnBackBinding.bind(comBtnBackInclude);

      id = R.id.com_btn_ok_include;
      View comBtnOkInclude = rootView.findViewById(id);
      if (comBtnOkInclude == null) {
        break missingId;
      }
      // Nested bind on the found include. It runs before the com_btn_ok_ll check, so its own
      // failure would surface first.
      ComBtnOkBinding binding_comBtnOkInclude = ComBtnOkBinding.bind(comBtnOkInclude);

      id = R.id.com_btn_ok_ll;
      LinearLayout comBtnOkLl = (LinearLayout) rootView.findViewById(id);
      if (comBtnOkLl == null) {
        break missingId;
      }

      id = R.id.com_tv_title_include;
      View comTvTitleInclude = rootView.findViewById(id);
      if (comTvTitleInclude == null) {
        break missingId;
      }
      ComTvTitleBinding binding_comTvTitleInclude = ComTvTitleBinding.bind(comTvTitleInclude);

      // The root is cast to FrameLayout. A root of another type throws ClassCastException here,
      // after all lookups have succeeded.
      return new HeaderBindBackTitleOkBinding((FrameLayout) rootView, binding_comBtnBackInclude,
          binding_comBtnOkInclude, comBtnOkLl, binding_comTvTitleInclude);
    }
    // Reached only by a break; id holds the failed lookup's id, never one that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
