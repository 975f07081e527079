/*
 * Binds the activity_show_reward layout, whose FrameLayout root contains two Buttons, a
 * LinearLayout and two TextViews. inflate builds the tree and calls bind, which walks the five IDs
 * in declaration order and constructs the binding only if all are present. The first missing ID
 * ends the walk with a NullPointerException naming it. The fields are final and public, so callers
 * read views straight from the binding instead of repeating findViewById.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityShowRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMoreNiudun;

  @NonNull
  public final Button btnShareWx;

  /**
   * A LinearLayout child found by R.id.container, distinct from the FrameLayout root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDesc;

  private ActivityShowRewardBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMoreNiudun, @NonNull Button btnShareWx, @NonNull LinearLayout container,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyDesc) {
    this.rootView = rootView;
    this.btnMoreNiudun = btnMoreNiudun;
    this.btnShareWx = btnShareWx;
    this.container = container;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_reward, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null. The single-argument inflate passes
      // null and false, so it never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more_niudun;
      Button btnMoreNiudun = rootView.findViewById(id);
      if (btnMoreNiudun == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      Button btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = rootView.findViewById(id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a root of another type fails with
      // ClassCastException after all five lookups succeed.
      return new ActivityShowRewardBinding((FrameLayout) rootView, btnMoreNiudun, btnShareWx,
          container, tvMoney, tvMoneyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
