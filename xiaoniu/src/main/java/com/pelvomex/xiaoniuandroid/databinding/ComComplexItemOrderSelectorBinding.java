/*
 * Binds the com_complex_item_order_selector layout. inflate produces the tree and bind resolves
 * seven views under the root by id, wrapping com_biz_percent in its own ComBizPercentBinding. bind
 * then passes them all to the private constructor. The lookups run in a fixed order, and the first
 * id that is absent ends bind with a NullPointerException naming it, so no binding is built with
 * null fields. The root is cast to LinearLayout.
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

public final class ComComplexItemOrderSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding: bind calls ComBizPercentBinding.bind on the com_biz_percent view and stores
   * the result here instead of the view.
   */
  @NonNull
  public final ComBizPercentBinding comBizPercent;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView msgTv;

  /**
   * Sits in the same place as ll in the order layout's binding; apart from this field, the lookups
   * match that binding's, including the nested percent binding.
   */
  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView portraitPhoto;

  /**
   * Private; only bind calls it, once every reference has passed its null check.
   */
  private ComComplexItemOrderSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ComBizPercentBinding comBizPercent, @NonNull LinearLayout listItemLeft,
      @NonNull TextView money, @NonNull TextView msgTv, @NonNull ImageView operationIcon,
      @NonNull TextView orderCode, @NonNull ImageView portraitPhoto) {
    this.rootView = rootView;
    this.comBizPercent = comBizPercent;
    this.listItemLeft = listItemLeft;
    this.money = money;
    this.msgTv = msgTv;
    this.operationIcon = operationIcon;
    this.orderCode = orderCode;
    this.portraitPhoto = portraitPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemOrderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemOrderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.com_complex_item_order_selector, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemOrderSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.com_biz_percent;
      View comBizPercent = rootView.findViewById(id);
      if (comBizPercent == null) {
        // The null check runs before the nested bind, so a missing com_biz_percent is reported by
        // its own id rather than failing inside ComBizPercentBinding.
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and reach the caller before the later
      // ids are checked.
      ComBizPercentBinding binding_comBizPercent = ComBizPercentBinding.bind(comBizPercent);

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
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

      id = R.id.operationIcon;
      ImageView operationIcon = rootView.findViewById(id);
      if (operationIcon == null) {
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

      // Only reached when no lookup broke out. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ComComplexItemOrderSelectorBinding((LinearLayout) rootView, binding_comBizPercent,
          listItemLeft, money, msgTv, operationIcon, orderCode, portraitPhoto);
    }
    // For example, a layout without operationIcon yields a message ending in id/operationIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
