/*
 * Binds the dialog layout: a LinearLayout root holding a title text, cancel and confirm buttons, a
 * divider view and an inner LinearLayout. inflate creates the tree from com_niu_dialog and hands
 * it to bind. bind finds the five children in field order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComNiuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfir;

  /**
   * Typed as plain View, so any widget class may carry this id without the assignment in bind
   * failing.
   */
  @NonNull
  public final View lineDialogBtn;

  /**
   * Exposed as a LinearLayout, so callers get its ViewGroup methods such as addView without a
   * cast.
   */
  @NonNull
  public final LinearLayout relayoutAddview;

  @NonNull
  public final TextView textvTitle;

  private ComNiuDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfir, @NonNull View lineDialogBtn, @NonNull LinearLayout relayoutAddview,
      @NonNull TextView textvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfir = btnConfir;
    this.lineDialogBtn = lineDialogBtn;
    this.relayoutAddview = relayoutAddview;
    this.textvTitle = textvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNiuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNiuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_niu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNiuDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id naming that view. For example, with only btn_confir
    // missing, btn_cancel passes and the exception reports btn_confir.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_confir;
      Button btnConfir = rootView.findViewById(id);
      if (btnConfir == null) {
        break missingId;
      }
      id = R.id.line_dialog_btn;
      View lineDialogBtn = rootView.findViewById(id);
      if (lineDialogBtn == null) {
        break missingId;
      }
      id = R.id.relayout_addview;
      LinearLayout relayoutAddview = rootView.findViewById(id);
      if (relayoutAddview == null) {
        break missingId;
      }
      id = R.id.textv_title;
      TextView textvTitle = rootView.findViewById(id);
      if (textvTitle == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // shows up as ClassCastException only when every child exists.
      return new ComNiuDialogBinding((LinearLayout) rootView, btnCancel, btnConfir, lineDialogBtn,
          relayoutAddview, textvTitle);
    }
    // The numeric id is turned into its resource name here so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
