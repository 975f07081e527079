/*
 * Binds the header_back_title_expansion layout, a FrameLayout root containing a btn_expansion view
 * that is bound as a nested ComBtnExpansionBinding. bind first finds btn_expansion by id, then
 * hands that view to ComBtnExpansionBinding.bind. The nested binding is therefore rooted at that
 * child view rather than at this layout's root.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class HeaderBackTitleExpansionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the btn_expansion view found in bind, not from this layout's root.
   */
  @NonNull
  public final ComBtnExpansionBinding btnExpansion;

  private HeaderBackTitleExpansionBinding(@NonNull FrameLayout rootView,
      @NonNull ComBtnExpansionBinding btnExpansion) {
    this.rootView = rootView;
    this.btnExpansion = btnExpansion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackTitleExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackTitleExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_back_title_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackTitleExpansionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_expansion;
      // Typed as a plain View because only ComBtnExpansionBinding.bind interprets it; a null
      // result breaks out, and the message names btn_expansion.
      View btnExpansion = rootView.findViewById(id);
      if (btnExpansion == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, so this method's missing-id
      // message covers only btn_expansion itself.
      ComBtnExpansionBinding binding_btnExpansion = ComBtnExpansionBinding.bind(btnExpansion);

      return new HeaderBackTitleExpansionBinding((FrameLayout) rootView, binding_btnExpansion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
