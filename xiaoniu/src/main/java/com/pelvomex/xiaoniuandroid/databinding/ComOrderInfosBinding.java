/*
 * Holds typed references to the order-summary views of the com_order_infos layout: counts and
 * amounts for all, executing and finished orders, plus an uncompleted-goods count, each with its
 * own LinearLayout. Both inflate overloads end in bind, and callers that already have an inflated
 * root can call bind directly. bind looks up all eleven children by R.id in a fixed order and
 * builds an instance only when every one is found. Otherwise it throws, naming the first ID that
 * was missing.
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

public final class ComOrderInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The children are public and final so callers read and update them directly, and none is null
   * once bind has returned.
   */
  @NonNull
  public final TextView allOrderAmount;

  @NonNull
  public final TextView allOrderCount;

  @NonNull
  public final LinearLayout allOrderLayout;

  @NonNull
  public final TextView executingOrderAmount;

  @NonNull
  public final TextView executingOrderCount;

  @NonNull
  public final LinearLayout executingOrderLayout;

  @NonNull
  public final TextView finishedOrderAmount;

  @NonNull
  public final TextView finishedOrderCount;

  @NonNull
  public final LinearLayout finishedOrderLayout;

  @NonNull
  public final TextView uncompletedGoodsCount;

  @NonNull
  public final LinearLayout uncompletedGoodsLayout;

  /**
   * The constructor is private, so the only way in is through bind, and bind first checks that
   * every argument was found under rootView.
   */
  private ComOrderInfosBinding(@NonNull LinearLayout rootView, @NonNull TextView allOrderAmount,
      @NonNull TextView allOrderCount, @NonNull LinearLayout allOrderLayout,
      @NonNull TextView executingOrderAmount, @NonNull TextView executingOrderCount,
      @NonNull LinearLayout executingOrderLayout, @NonNull TextView finishedOrderAmount,
      @NonNull TextView finishedOrderCount, @NonNull LinearLayout finishedOrderLayout,
      @NonNull TextView uncompletedGoodsCount, @NonNull LinearLayout uncompletedGoodsLayout) {
    this.rootView = rootView;
    this.allOrderAmount = allOrderAmount;
    this.allOrderCount = allOrderCount;
    this.allOrderLayout = allOrderLayout;
    this.executingOrderAmount = executingOrderAmount;
    this.executingOrderCount = executingOrderCount;
    this.executingOrderLayout = executingOrderLayout;
    this.finishedOrderAmount = finishedOrderAmount;
    this.finishedOrderCount = finishedOrderCount;
    this.finishedOrderLayout = finishedOrderLayout;
    this.uncompletedGoodsCount = uncompletedGoodsCount;
    this.uncompletedGoodsLayout = uncompletedGoodsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComOrderInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComOrderInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params during
    // inflation, while the layout root is still what gets bound rather than the parent.
    View root = inflater.inflate(R.layout.com_order_infos, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComOrderInfosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the last ID searched for, so after any break it names the missing view. For
    // example, if allOrderAmount and allOrderCount resolve but allOrderLayout does not, id is
    // R.id.allOrderLayout when control reaches the throw.
    missingId: {
      id = R.id.allOrderAmount;
      TextView allOrderAmount = rootView.findViewById(id);
      if (allOrderAmount == null) {
        break missingId;
      }

      id = R.id.allOrderCount;
      TextView allOrderCount = rootView.findViewById(id);
      if (allOrderCount == null) {
        break missingId;
      }

      id = R.id.allOrderLayout;
      LinearLayout allOrderLayout = rootView.findViewById(id);
      if (allOrderLayout == null) {
        break missingId;
      }

      id = R.id.executingOrderAmount;
      TextView executingOrderAmount = rootView.findViewById(id);
      if (executingOrderAmount == null) {
        break missingId;
      }

      id = R.id.executingOrderCount;
      TextView executingOrderCount = rootView.findViewById(id);
      if (executingOrderCount == null) {
        break missingId;
      }

      id = R.id.executingOrderLayout;
      LinearLayout executingOrderLayout = rootView.findViewById(id);
      if (executingOrderLayout == null) {
        break missingId;
      }

      id = R.id.finishedOrderAmount;
      TextView finishedOrderAmount = rootView.findViewById(id);
      if (finishedOrderAmount == null) {
        break missingId;
      }

      id = R.id.finishedOrderCount;
      TextView finishedOrderCount = rootView.findViewById(id);
      if (finishedOrderCount == null) {
        break missingId;
      }

      id = R.id.finishedOrderLayout;
      LinearLayout finishedOrderLayout = rootView.findViewById(id);
      if (finishedOrderLayout == null) {
        break missingId;
      }

      id = R.id.uncompletedGoodsCount;
      TextView uncompletedGoodsCount = rootView.findViewById(id);
      if (uncompletedGoodsCount == null) {
        break missingId;
      }

      id = R.id.uncompletedGoodsLayout;
      LinearLayout uncompletedGoodsLayout = rootView.findViewById(id);
      if (uncompletedGoodsLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to work. Any other root type fails
      // with ClassCastException rather than the missing-view message.
      return new ComOrderInfosBinding((LinearLayout) rootView, allOrderAmount, allOrderCount,
          allOrderLayout, executingOrderAmount, executingOrderCount, executingOrderLayout,
          finishedOrderAmount, finishedOrderCount, finishedOrderLayout, uncompletedGoodsCount,
          uncompletedGoodsLayout);
    }
    // This line is reached only through a break, so id is always assigned here. getResourceName
    // turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
