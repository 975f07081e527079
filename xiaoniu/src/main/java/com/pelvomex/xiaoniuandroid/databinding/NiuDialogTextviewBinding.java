/*
 * Binds the niu_dialog_textview layout, a LinearLayout root holding a single content TextView, for
 * dialogs that only show text. Both inflate overloads end in bind, which checks that one view and
 * either builds the binding or throws naming it.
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

/**
 * 文本弹窗
 */
public final class NiuDialogTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textvContent;

  private NiuDialogTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textvContent) {
    this.rootView = rootView;
    this.textvContent = textvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiuDialogTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiuDialogTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. When attachToParent is true,
    // the addView after it requires parent to be non-null.
    View root = inflater.inflate(R.layout.niu_dialog_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiuDialogTextviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.textv_content;
      TextView textvContent = rootView.findViewById(id);
      if (textvContent == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast to work; any other view type
      // throws ClassCastException here.
      return new NiuDialogTextviewBinding((LinearLayout) rootView, textvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
