/*
 * Binds the widget_actionsheet_wechat_style layout, whose LinearLayout root contains a cancel
 * TextView, an ImageView, the ll and ll_img LinearLayouts and a tv TextView. It has the same child
 * set and field names as the style_1 binding but inflates a different layout resource. The inflate
 * overloads and direct callers all go through bind. bind resolves every child once and builds an
 * instance whose fields never change afterwards.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class WidgetActionsheetWechatStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tv;

  private WidgetActionsheetWechatStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView img, @NonNull LinearLayout ll,
      @NonNull LinearLayout llImg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.img = img;
    this.ll = ll;
    this.llImg = llImg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionsheetWechatStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the root without a parent, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionsheetWechatStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, and parent only
    // supplies layout params. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_actionsheet_wechat_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionsheetWechatStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always names the lookup in progress, so the exception reports the first absent view in
    // the order cancel, img, ll, ll_img, tv.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast fails with ClassCastException.
      return new WidgetActionsheetWechatStyleBinding((LinearLayout) rootView, cancel, img, ll,
          llImg, tv);
    }
    // The resource name turns the raw integer ID into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
