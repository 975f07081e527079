/*
 * Binds the header_back_title_add_search layout, giving its FrameLayout root both as getRoot and
 * as titleLayout, plus a tvSure text view. bind casts the root first, then finds tvSure by id, and
 * throws a NullPointerException naming tvSure if it is absent.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderBackTitleAddSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvSure;

  private HeaderBackTitleAddSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackTitleAddSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleAddSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with layout params for parent but not attached; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_back_title_add_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleAddSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookup means a non-FrameLayout root throws ClassCastException even when
      // tvSure exists. titleLayout and rootView end up as the same object.
      FrameLayout titleLayout = (FrameLayout) rootView;

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new HeaderBackTitleAddSearchBinding((FrameLayout) rootView, titleLayout, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
