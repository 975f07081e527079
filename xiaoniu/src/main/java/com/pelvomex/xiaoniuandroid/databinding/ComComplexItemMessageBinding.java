/*
 * Binds the com_complex_item_message layout to typed fields. inflate builds the tree and bind
 * resolves seven descendant views by id before passing them to the private constructor. The root
 * fills two fields, rootView and listItemGoodsTest, through a cast with no lookup, so that field
 * can never be reported missing. If any of the other ids is absent, bind throws a
 * NullPointerException naming it, so a returned binding has no null fields.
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

public final class ComComplexItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root here; changes made through either
   * field affect one view.
   */
  @NonNull
  public final LinearLayout listItemGoodsTest;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvBtnAgree;

  @NonNull
  public final TextView tvBtnReject;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ComComplexItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemGoodsTest, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llRight, @NonNull TextView tvBtnAgree, @NonNull TextView tvBtnReject,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageDate,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.listItemGoodsTest = listItemGoodsTest;
    this.llBtnContainer = llBtnContainer;
    this.llRight = llRight;
    this.tvBtnAgree = tvBtnAgree;
    this.tvBtnReject = tvBtnReject;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params; the
    // caller must place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is always the layout's root,
    // never the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.com_complex_item_message, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    // The id variable tracks the lookup in progress, so after a break it names the first absent
    // view in the order below.
    missingId: {
      // The root is used directly rather than searched for, so this cast runs first and a root
      // that is not a LinearLayout fails with ClassCastException before any id is checked.
      LinearLayout listItemGoodsTest = (LinearLayout) rootView;

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_btn_agree;
      TextView tvBtnAgree = rootView.findViewById(id);
      if (tvBtnAgree == null) {
        break missingId;
      }

      id = R.id.tv_btn_reject;
      TextView tvBtnReject = rootView.findViewById(id);
      if (tvBtnReject == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = rootView.findViewById(id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The second cast is on the same object as listItemGoodsTest, so both fields end up pointing
      // at one root.
      return new ComComplexItemMessageBinding((LinearLayout) rootView, listItemGoodsTest,
          llBtnContainer, llRight, tvBtnAgree, tvBtnReject, tvMessageContent, tvMessageDate,
          tvMessageTitle);
    }
    // For example, a layout without tv_btn_reject produces a message ending in id/tv_btn_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
