/*
 * Binds the com_complex_item_order layout, including a nested binding for its com_biz_percent
 * part. bind looks up seven views under the root in a fixed order. It wraps the first one with
 * ComBizPercentBinding.bind and stores the others directly. It then passes everything to the
 * private constructor. The first absent id stops the process with a NullPointerException naming
 * it. The root must be a LinearLayout.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the caller reaches the parts inside com_biz_percent
   * through this object's own fields.
   */
  @NonNull
  public final ComBizPercentBinding comBizPercent;

  @NonNull
  public final LinearLayout listItemLeft;

  /**
   * The only RelativeLayout among the fields; bind assigns it without a cast, so a view with this
   * id of another type would fail inside the lookup.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView portraitPhoto;

  /**
   * Private: bind alone creates instances, after checking every argument for null.
   */
  private ComComplexItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ComBizPercentBinding comBizPercent, @NonNull LinearLayout listItemLeft,
      @NonNull RelativeLayout ll, @NonNull TextView money, @NonNull TextView msgTv,
      @NonNull TextView orderCode, @NonNull ImageView portraitPhoto) {
    this.rootView = rootView;
    this.comBizPercent = comBizPercent;
    this.listItemLeft = listItemLeft;
    this.ll = ll;
    this.money = money;
    this.msgTv = msgTv;
    this.orderCode = orderCode;
    this.portraitPhoto = portraitPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so that the returned
    // view stays the layout's root.
    View root = inflater.inflate(R.layout.com_complex_item_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.com_biz_percent;
      // Fetched as a plain View because only its binding is kept. This null check reports
      // com_biz_percent itself as missing before the nested bind is tried.
      View comBizPercent = rootView.findViewById(id);
      if (comBizPercent == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so they pass to the caller before
      // the remaining ids are even checked.
      ComBizPercentBinding binding_comBizPercent = ComBizPercentBinding.bind(comBizPercent);

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ComComplexItemOrderBinding((LinearLayout) rootView, binding_comBizPercent,
          listItemLeft, ll, money, msgTv, orderCode, portraitPhoto);
    }
    // For example, a missing orderCode gives a message ending in id/orderCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
