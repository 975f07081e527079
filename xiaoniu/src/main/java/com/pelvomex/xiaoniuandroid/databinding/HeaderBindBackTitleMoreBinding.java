/*
 * Binds the header_bind_back_title_more layout, which embeds three included sub-layouts. bind
 * looks up each include by id and hands the found view to the matching binding class's bind, so
 * the result nests ComBtnBackBinding, ComBtnMoreBinding and ComTvTitleBinding. Lookups run in a
 * fixed order, and the first one that finds nothing stops the walk and reports its id. The root
 * FrameLayout also serves as headerBackTitleFl.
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

public final class HeaderBindBackTitleMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the view found by com_btn_back_include.
   */
  @NonNull
  public final ComBtnBackBinding comBtnBackInclude;

  @NonNull
  public final ComBtnMoreBinding comBtnMoreInclude;

  /**
   * Found directly by com_more_ll. Unlike the include fields, it is kept as a plain view, not
   * wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayout comMoreLl;

  @NonNull
  public final ComTvTitleBinding comTvTitleInclude;

  /**
   * Same object as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final FrameLayout headerBackTitleFl;

  private HeaderBindBackTitleMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ComBtnBackBinding comBtnBackInclude, @NonNull ComBtnMoreBinding comBtnMoreInclude,
      @NonNull LinearLayout comMoreLl, @NonNull ComTvTitleBinding comTvTitleInclude,
      @NonNull FrameLayout headerBackTitleFl) {
    this.rootView = rootView;
    this.comBtnBackInclude = comBtnBackInclude;
    this.comBtnMoreInclude = comBtnMoreInclude;
    this.comMoreLl = comMoreLl;
    this.comTvTitleInclude = comTvTitleInclude;
    this.headerBackTitleFl = headerBackTitleFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBindBackTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBindBackTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. Attaching happens next, and only if
    // asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_bind_back_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBindBackTitleMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides what gets reported. If both com_btn_more_include and com_more_ll are absent,
    // id still holds R.id.com_btn_more_include at the break, so only that one is named.
    missingId: {
      id = R.id.com_btn_back_include;
      View comBtnBackInclude = rootView.findViewById(id);
      if (comBtnBackInclude == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception this nested bind throws escapes before the
      // remaining views are checked.
      ComBtnBackBinding binding_comBtnBackInclude = ComBtnBackBinding.bind(comBtnBackInclude);

      id = R.id.com_btn_more_include;
      View comBtnMoreInclude = rootView.findViewById(id);
      if (comBtnMoreInclude == null) {
        break missingId;
      }
      ComBtnMoreBinding binding_comBtnMoreInclude = ComBtnMoreBinding.bind(comBtnMoreInclude);

      id = R.id.com_more_ll;
      LinearLayout comMoreLl = (LinearLayout) rootView.findViewById(id);
      if (comMoreLl == null) {
        break missingId;
      }

      id = R.id.com_tv_title_include;
      View comTvTitleInclude = rootView.findViewById(id);
      if (comTvTitleInclude == null) {
        break missingId;
      }
      ComTvTitleBinding binding_comTvTitleInclude = ComTvTitleBinding.bind(comTvTitleInclude);

      // Not a lookup: the root itself, cast to FrameLayout, fills headerBackTitleFl.
      FrameLayout headerBackTitleFl = (FrameLayout) rootView;

      return new HeaderBindBackTitleMoreBinding((FrameLayout) rootView,
          binding_comBtnBackInclude, binding_comBtnMoreInclude, comMoreLl,
          binding_comTvTitleInclude, headerBackTitleFl);
    }
    // id names whichever lookup broke out, and getResourceName returns it in package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
