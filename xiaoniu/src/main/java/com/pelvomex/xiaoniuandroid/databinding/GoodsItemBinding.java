/*
 * Binds the goods_item layout to twelve typed views, eleven TextViews and one NiuItem, under a
 * LinearLayout root. Either inflate overload builds the tree and then calls bind. bind resolves
 * ids in declaration order and throws on the first missing one, so a binding exists only for a
 * tree containing all twelve. The holder stores references to views owned by that tree and creates
 * none of its own.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CargoAmount;

  @NonNull
  public final TextView CargoCommissioned;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final TextView receiveCompanyAddress;

  @NonNull
  public final TextView receiveDetailAddress;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final TextView sendCompanyAddress;

  @NonNull
  public final TextView sendDetailAddress;

  @NonNull
  public final TextView sendName;

  @NonNull
  public final NiuItem showInfoDetail;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameter order matches the lookup order in bind. Eleven parameters share the TextView type,
   * so swapping two would still compile; the order must be kept in step with the call at the end
   * of bind.
   */
  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView CargoAmount,
      @NonNull TextView CargoCommissioned, @NonNull TextView CargoName,
      @NonNull TextView receiveCompanyAddress, @NonNull TextView receiveDetailAddress,
      @NonNull TextView receiveName, @NonNull TextView sendCompanyAddress,
      @NonNull TextView sendDetailAddress, @NonNull TextView sendName,
      @NonNull NiuItem showInfoDetail, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.CargoAmount = CargoAmount;
    this.CargoCommissioned = CargoCommissioned;
    this.CargoName = CargoName;
    this.receiveCompanyAddress = receiveCompanyAddress;
    this.receiveDetailAddress = receiveDetailAddress;
    this.receiveName = receiveName;
    this.sendCompanyAddress = sendCompanyAddress;
    this.sendDetailAddress = sendDetailAddress;
    this.sendName = sendName;
    this.showInfoDetail = showInfoDetail;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.CargoAmount;
      // R.id.CargoAmount is also used by goods_group_item, whose binding reads it as a NiuItem.
      // Here the view type comes only from this local's declaration, so each binding class belongs
      // with its own layout.
      TextView CargoAmount = rootView.findViewById(id);
      if (CargoAmount == null) {
        break missingId;
      }

      id = R.id.CargoCommissioned;
      TextView CargoCommissioned = rootView.findViewById(id);
      if (CargoCommissioned == null) {
        break missingId;
      }

      id = R.id.CargoName;
      TextView CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.receiveCompanyAddress;
      TextView receiveCompanyAddress = rootView.findViewById(id);
      if (receiveCompanyAddress == null) {
        break missingId;
      }

      id = R.id.receiveDetailAddress;
      TextView receiveDetailAddress = rootView.findViewById(id);
      if (receiveDetailAddress == null) {
        break missingId;
      }

      id = R.id.receiveName;
      TextView receiveName = rootView.findViewById(id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.sendCompanyAddress;
      TextView sendCompanyAddress = rootView.findViewById(id);
      if (sendCompanyAddress == null) {
        break missingId;
      }

      id = R.id.sendDetailAddress;
      TextView sendDetailAddress = rootView.findViewById(id);
      if (sendDetailAddress == null) {
        break missingId;
      }

      id = R.id.sendName;
      TextView sendName = rootView.findViewById(id);
      if (sendName == null) {
        break missingId;
      }

      id = R.id.showInfoDetail;
      NiuItem showInfoDetail = rootView.findViewById(id);
      if (showInfoDetail == null) {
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

      // Reached only after all twelve lookups returned non-null. The cast assumes the layout's top
      // element is a LinearLayout.
      return new GoodsItemBinding((LinearLayout) rootView, CargoAmount, CargoCommissioned, CargoName,
          receiveCompanyAddress, receiveDetailAddress, receiveName, sendCompanyAddress,
          sendDetailAddress, sendName, showInfoDetail, tv1, tv2);
    }
    // Example: with sendName absent, the first eight lookups pass, id holds R.id.sendName, and the
    // message ends with id/sendName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
