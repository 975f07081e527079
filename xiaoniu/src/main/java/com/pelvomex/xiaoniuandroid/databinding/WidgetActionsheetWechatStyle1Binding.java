/*
 * Wraps the views of the widget_actionsheet_wechat_style_1 layout: a LinearLayout root holding a
 * cancel TextView, an ImageView, two inner LinearLayouts and a tv TextView. Both inflate overloads
 * finish by calling bind, and callers who already have the inflated view can call bind directly.
 * bind looks up each child by ID once and passes them all to the private constructor. The
 * resulting object only holds final references, and getRoot hands back the root so it can be
 * shown.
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

public final class WidgetActionsheetWechatStyle1Binding implements ViewBinding {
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

  private WidgetActionsheetWechatStyle1Binding(@NonNull LinearLayout rootView,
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
  public static WidgetActionsheetWechatStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionsheetWechatStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only for layout params and
    // returns the layout's own root rather than parent. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.widget_actionsheet_wechat_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionsheetWechatStyle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id. A break therefore reports the first missing child,
    // checked in the order cancel, img, ll, ll_img, tv.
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

      // This throws ClassCastException if the view passed in is not a LinearLayout.
      return new WidgetActionsheetWechatStyle1Binding((LinearLayout) rootView, cancel, img, ll,
          llImg, tv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
