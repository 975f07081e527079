/*
 * Binds the niu_dialog_edittext layout, a LinearLayout root with an EditText and a content
 * TextView, so a dialog can read the typed text and set its message through two fields. Both
 * inflate overloads create the layout and defer to bind. bind finds both views by ID and throws
 * with the name of the first one missing.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 输入框弹窗
 */
public final class NiuDialogEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView textvContent;

  private NiuDialogEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull TextView textvContent) {
    this.rootView = rootView;
    this.edit = edit;
    this.textvContent = textvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiuDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiuDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView that follows, so the inflated root, not parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.niu_dialog_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiuDialogEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run edit first, then textv_content. If both are missing, the exception names
    // edit, because the block is left at the first null.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.textv_content;
      TextView textvContent = rootView.findViewById(id);
      if (textvContent == null) {
        break missingId;
      }

      return new NiuDialogEdittextBinding((LinearLayout) rootView, edit, textvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
