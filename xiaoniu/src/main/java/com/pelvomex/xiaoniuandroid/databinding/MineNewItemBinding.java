/*
 * Holds typed references to the views of the mine_new_item layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind, and bind can also be called alone on a view inflated
 * elsewhere. bind resolves each child by ID and builds the object only once every lookup succeeds,
 * so each public field is set once and is non-null afterwards.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuMsgView;

public final class MineNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * bind does not look this up by ID; it fills it with the root view itself, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBackGround;

  @NonNull
  public final NiuMsgView rtvMsgTip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private MineNewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlBackGround, @NonNull NiuMsgView rtvMsgTip, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlBackGround = rlBackGround;
    this.rtvMsgTip = rtvMsgTip;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated against any container, and
    // the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent, when given, only supplies layout parameters. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException before the remaining IDs
      // are checked.
      RelativeLayout rlBackGround = (RelativeLayout) rootView;

      id = R.id.rtv_msg_tip;
      NiuMsgView rtvMsgTip = rootView.findViewById(id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new MineNewItemBinding((RelativeLayout) rootView, iv, rlBackGround, rtvMsgTip, tv1,
          tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
