/*
 * Maps the goods_group_item layout onto fourteen typed fields: five NiuItem rows, six LinearLayout
 * containers and three TextViews, all under a LinearLayout root. inflate creates the tree and
 * always routes through bind. bind checks the ids one by one in a fixed order and throws on the
 * first absent view, so a returned binding never holds a null field. Containers are exposed
 * alongside the views inside them, so one binding reaches both levels of the tree.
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

public final class GoodsGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem CargoAmount;

  @NonNull
  public final NiuItem CargoCommissioned;

  @NonNull
  public final LinearLayout CargoDtlInfo;

  @NonNull
  public final TextView CargoName;

  @NonNull
  public final LinearLayout CargoNameLL;

  @NonNull
  public final TextView ConsigneeAddress;

  @NonNull
  public final LinearLayout ConsigneeLayout1;

  @NonNull
  public final LinearLayout ConsigneeLayout2;

  @NonNull
  public final TextView ConsignorAddress;

  @NonNull
  public final NiuItem ConsignorInfo;

  @NonNull
  public final LinearLayout ConsignorLayout1;

  @NonNull
  public final LinearLayout ConsignorLayout2;

  @NonNull
  public final NiuItem consigneeInfo;

  @NonNull
  public final NiuItem showCargoDetail;

  /**
   * Takes the fourteen views in the same order bind finds them. Adding a view to the layout means
   * adding it here, to the field list and to bind, keeping the three in step.
   */
  private GoodsGroupItemBinding(@NonNull LinearLayout rootView, @NonNull NiuItem CargoAmount,
      @NonNull NiuItem CargoCommissioned, @NonNull LinearLayout CargoDtlInfo,
      @NonNull TextView CargoName, @NonNull LinearLayout CargoNameLL,
      @NonNull TextView ConsigneeAddress, @NonNull LinearLayout ConsigneeLayout1,
      @NonNull LinearLayout ConsigneeLayout2, @NonNull TextView ConsignorAddress,
      @NonNull NiuItem ConsignorInfo, @NonNull LinearLayout ConsignorLayout1,
      @NonNull LinearLayout ConsignorLayout2, @NonNull NiuItem consigneeInfo,
      @NonNull NiuItem showCargoDetail) {
    this.rootView = rootView;
    this.CargoAmount = CargoAmount;
    this.CargoCommissioned = CargoCommissioned;
    this.CargoDtlInfo = CargoDtlInfo;
    this.CargoName = CargoName;
    this.CargoNameLL = CargoNameLL;
    this.ConsigneeAddress = ConsigneeAddress;
    this.ConsigneeLayout1 = ConsigneeLayout1;
    this.ConsigneeLayout2 = ConsigneeLayout2;
    this.ConsignorAddress = ConsignorAddress;
    this.ConsignorInfo = ConsignorInfo;
    this.ConsignorLayout1 = ConsignorLayout1;
    this.ConsignorLayout2 = ConsignorLayout2;
    this.consigneeInfo = consigneeInfo;
    this.showCargoDetail = showCargoDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.goods_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.CargoAmount;
      NiuItem CargoAmount = rootView.findViewById(id);
      if (CargoAmount == null) {
        break missingId;
      }

      id = R.id.CargoCommissioned;
      NiuItem CargoCommissioned = rootView.findViewById(id);
      if (CargoCommissioned == null) {
        break missingId;
      }

      id = R.id.CargoDtlInfo;
      // This container is found by id like the leaf views. findViewById searches the root and all
      // its descendants, so nesting depth in the layout does not matter.
      LinearLayout CargoDtlInfo = rootView.findViewById(id);
      if (CargoDtlInfo == null) {
        break missingId;
      }

      id = R.id.CargoName;
      TextView CargoName = rootView.findViewById(id);
      if (CargoName == null) {
        break missingId;
      }

      id = R.id.CargoNameLL;
      LinearLayout CargoNameLL = rootView.findViewById(id);
      if (CargoNameLL == null) {
        break missingId;
      }

      id = R.id.ConsigneeAddress;
      TextView ConsigneeAddress = rootView.findViewById(id);
      if (ConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.ConsigneeLayout1;
      LinearLayout ConsigneeLayout1 = rootView.findViewById(id);
      if (ConsigneeLayout1 == null) {
        break missingId;
      }

      id = R.id.ConsigneeLayout2;
      LinearLayout ConsigneeLayout2 = rootView.findViewById(id);
      if (ConsigneeLayout2 == null) {
        break missingId;
      }

      id = R.id.ConsignorAddress;
      TextView ConsignorAddress = rootView.findViewById(id);
      if (ConsignorAddress == null) {
        break missingId;
      }

      // The field is ConsignorInfo but the id is Consignor_info, so an error for this view names
      // Consignor_info, not the field.
      id = R.id.Consignor_info;
      NiuItem ConsignorInfo = rootView.findViewById(id);
      if (ConsignorInfo == null) {
        break missingId;
      }

      id = R.id.ConsignorLayout1;
      LinearLayout ConsignorLayout1 = rootView.findViewById(id);
      if (ConsignorLayout1 == null) {
        break missingId;
      }

      id = R.id.ConsignorLayout2;
      LinearLayout ConsignorLayout2 = rootView.findViewById(id);
      if (ConsignorLayout2 == null) {
        break missingId;
      }

      // The id consignee_info backs the field consigneeInfo. Renaming the id in the layout removes
      // R.id.consignee_info, so this line stops compiling until it is updated.
      id = R.id.consignee_info;
      NiuItem consigneeInfo = rootView.findViewById(id);
      if (consigneeInfo == null) {
        break missingId;
      }

      // As with the other underscored ids, a missing view here is reported as show_cargo_detail,
      // not showCargoDetail.
      id = R.id.show_cargo_detail;
      NiuItem showCargoDetail = rootView.findViewById(id);
      if (showCargoDetail == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new GoodsGroupItemBinding((LinearLayout) rootView, CargoAmount, CargoCommissioned,
          CargoDtlInfo, CargoName, CargoNameLL, ConsigneeAddress, ConsigneeLayout1,
          ConsigneeLayout2, ConsignorAddress, ConsignorInfo, ConsignorLayout1, ConsignorLayout2,
          consigneeInfo, showCargoDetail);
    }
    // Example: if ConsigneeLayout2 is the first absent view, the seven earlier lookups succeeded
    // and id holds R.id.ConsigneeLayout2. getResourceName then yields a name ending in
    // id/ConsigneeLayout2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
