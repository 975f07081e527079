/*
 * Binds the activity_head_title_common layout, a FrameLayout root holding one LinearLayout and
 * three sub-layouts, into typed fields. inflate builds the tree and delegates to bind. For each
 * sub-layout, bind finds its root view by id and wraps it at once in that sub-layout's own binding
 * class, so callers reach nested views through those bindings. A missing id ends in a
 * NullPointerException that names the id.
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

public final class ActivityHeadTitleCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the sub-layout's binding rather than as a View; its getRoot gives the view found by
   * com_btn_add_include.
   */
  @NonNull
  public final ComBtnAddBinding comBtnAddInclude;

  @NonNull
  public final LinearLayout comBtnAddLinearlayout;

  @NonNull
  public final ComBtnBackBinding comBtnBackLayout;

  @NonNull
  public final ComTvTitleBinding comTvTitleLayout;

  /**
   * The same object as rootView, exposed publicly because rootView itself is private.
   */
  @NonNull
  public final FrameLayout headTitleCommonLayout;

  private ActivityHeadTitleCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ComBtnAddBinding comBtnAddInclude, @NonNull LinearLayout comBtnAddLinearlayout,
      @NonNull ComBtnBackBinding comBtnBackLayout, @NonNull ComTvTitleBinding comTvTitleLayout,
      @NonNull FrameLayout headTitleCommonLayout) {
    this.rootView = rootView;
    this.comBtnAddInclude = comBtnAddInclude;
    this.comBtnAddLinearlayout = comBtnAddLinearlayout;
    this.comBtnBackLayout = comBtnBackLayout;
    this.comTvTitleLayout = comTvTitleLayout;
    this.headTitleCommonLayout = headTitleCommonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_head_title_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadTitleCommonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.com_btn_add_include;
      View comBtnAddInclude = rootView.findViewById(R.id.com_btn_add_include);
      if (comBtnAddInclude == null) {
        break missingId;
      }
      // The nested bind runs before the later outer lookups, so that sub-layout is wrapped before
      // com_btn_add_linearlayout is even checked.
      ComBtnAddBinding binding_comBtnAddInclude = ComBtnAddBinding.bind(comBtnAddInclude);

      id = R.id.com_btn_add_linearlayout;
      LinearLayout comBtnAddLinearlayout = rootView.findViewById(R.id.com_btn_add_linearlayout);
      if (comBtnAddLinearlayout == null) {
        break missingId;
      }

      id = R.id.com_btn_back_layout;
      View comBtnBackLayout = rootView.findViewById(R.id.com_btn_back_layout);
      if (comBtnBackLayout == null) {
        break missingId;
      }
      ComBtnBackBinding binding_comBtnBackLayout = ComBtnBackBinding.bind(comBtnBackLayout);

      id = R.id.com_tv_title_layout;
      View comTvTitleLayout = rootView.findViewById(R.id.com_tv_title_layout);
      if (comTvTitleLayout == null) {
        break missingId;
      }
      ComTvTitleBinding binding_comTvTitleLayout = ComTvTitleBinding.bind(comTvTitleLayout);

      // The root itself serves as this field, so there is no lookup and no id check for it; this
      // cast and the one below both need a FrameLayout root.
      FrameLayout headTitleCommonLayout = (FrameLayout) rootView;

      return new ActivityHeadTitleCommonBinding((FrameLayout) rootView, binding_comBtnAddInclude,
          comBtnAddLinearlayout, binding_comBtnBackLayout, binding_comTvTitleLayout,
          headTitleCommonLayout);
    }
    // Example: if com_btn_back_layout is missing, id still holds that id, so the message ends with
    // "id/com_btn_back_layout", and the add sub-layout has already been bound by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
