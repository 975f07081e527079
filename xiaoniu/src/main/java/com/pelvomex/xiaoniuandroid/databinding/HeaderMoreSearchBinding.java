/*
 * Holds typed references to the header_more_search layout, a search form. Its LinearLayout root
 * holds NiuItem rows, start and end time TextViews, a query Button, a ReboundScrollView, several
 * LinearLayout containers and six included sub-layouts. For each include, bind finds the include's
 * view by id and wraps it with that sub-layout's own binding class through its static bind.
 * Callers therefore reach nested views through fields such as allResultCheckId instead of
 * directly. Both inflate overloads route into bind, which checks ids in a fixed order and throws
 * naming the first absent one.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class HeaderMoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. It is built in bind from the view found at all_result_check_id.
   */
  @NonNull
  public final AllResultCheckBinding allResultCheckId;

  @NonNull
  public final NiuItem billNumber;

  @NonNull
  public final NiuItem billVehicleShipNo;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final CommonAddressSearchBinding commonAddressInclude;

  @NonNull
  public final LinearLayout container;

  /**
   * Custom scroll container class. bind requires the view at container_rl to be this exact type or
   * a subclass.
   */
  @NonNull
  public final ReboundScrollView containerRl;

  @NonNull
  public final NiuItem descChengyunren;

  @NonNull
  public final NiuItem descShipperText;

  @NonNull
  public final TextView endTime;

  /**
   * Found by an id search like the other children, unlike the root. findViewById also matches the
   * view it is called on, so this is the root itself if the root carries
   * header_more_search_activity.
   */
  @NonNull
  public final LinearLayout headerMoreSearchActivity;

  @NonNull
  public final JieSuanStatusCheckBinding jieSuanStatusId;

  @NonNull
  public final MaterialDistanceCheckBinding materialDistanceCheckId;

  @NonNull
  public final NiuItem materialName;

  @NonNull
  public final MaterialTypeCheckBinding materialTypeId;

  @NonNull
  public final LinearLayout moreContainerLl;

  @NonNull
  public final LinearLayout moreFragmentContainer;

  @NonNull
  public final QuotationTypeCheckBinding quotationTypeCheckId;

  @NonNull
  public final LinearLayout singleGoods;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TransportationTypeCheckBinding transportationTypeCheckId;

  private HeaderMoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AllResultCheckBinding allResultCheckId, @NonNull NiuItem billNumber,
      @NonNull NiuItem billVehicleShipNo, @NonNull Button btnQuery,
      @NonNull CommonAddressSearchBinding commonAddressInclude, @NonNull LinearLayout container,
      @NonNull ReboundScrollView containerRl, @NonNull NiuItem descChengyunren,
      @NonNull NiuItem descShipperText, @NonNull TextView endTime,
      @NonNull LinearLayout headerMoreSearchActivity,
      @NonNull JieSuanStatusCheckBinding jieSuanStatusId,
      @NonNull MaterialDistanceCheckBinding materialDistanceCheckId,
      @NonNull NiuItem materialName, @NonNull MaterialTypeCheckBinding materialTypeId,
      @NonNull LinearLayout moreContainerLl, @NonNull LinearLayout moreFragmentContainer,
      @NonNull QuotationTypeCheckBinding quotationTypeCheckId, @NonNull LinearLayout singleGoods,
      @NonNull TextView startTime,
      @NonNull TransportationTypeCheckBinding transportationTypeCheckId) {
    this.rootView = rootView;
    this.allResultCheckId = allResultCheckId;
    this.billNumber = billNumber;
    this.billVehicleShipNo = billVehicleShipNo;
    this.btnQuery = btnQuery;
    this.commonAddressInclude = commonAddressInclude;
    this.container = container;
    this.containerRl = containerRl;
    this.descChengyunren = descChengyunren;
    this.descShipperText = descShipperText;
    this.endTime = endTime;
    this.headerMoreSearchActivity = headerMoreSearchActivity;
    this.jieSuanStatusId = jieSuanStatusId;
    this.materialDistanceCheckId = materialDistanceCheckId;
    this.materialName = materialName;
    this.materialTypeId = materialTypeId;
    this.moreContainerLl = moreContainerLl;
    this.moreFragmentContainer = moreFragmentContainer;
    this.quotationTypeCheckId = quotationTypeCheckId;
    this.singleGoods = singleGoods;
    this.startTime = startTime;
    this.transportationTypeCheckId = transportationTypeCheckId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below, so bind gets the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.header_more_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMoreSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path. At that point id holds the id
    // that was being looked up.
    missingId: {
      id = R.id.all_result_check_id;
      // Included layouts are fetched as plain View, because only their presence is checked here
      // before the nested binding is built.
      View allResultCheckId = rootView.findViewById(id);
      if (allResultCheckId == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later outer lookups. If an outer id
      // further down is missing, this object is built and then thrown away when bind throws.
      AllResultCheckBinding binding_allResultCheckId = AllResultCheckBinding.bind(allResultCheckId);

      id = R.id.bill_number;
      NiuItem billNumber = rootView.findViewById(id);
      if (billNumber == null) {
        break missingId;
      }

      id = R.id.bill_vehicle_ship_no;
      NiuItem billVehicleShipNo = rootView.findViewById(id);
      if (billVehicleShipNo == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      Button btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.common_address_include;
      View commonAddressInclude = rootView.findViewById(id);
      if (commonAddressInclude == null) {
        break missingId;
      }
      // Same pattern as above: a null check on the include's view comes first, then the
      // CommonAddressSearchBinding is built from it.
      CommonAddressSearchBinding binding_commonAddressInclude = CommonAddressSearchBinding.bind(commonAddressInclude);

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_rl;
      // findViewById is generic, so the cast happens at this assignment. A view of another class
      // at container_rl throws ClassCastException instead of breaking to the named error.
      ReboundScrollView containerRl = rootView.findViewById(id);
      if (containerRl == null) {
        break missingId;
      }

      id = R.id.desc_chengyunren;
      NiuItem descChengyunren = rootView.findViewById(id);
      if (descChengyunren == null) {
        break missingId;
      }

      id = R.id.desc_shipper_text;
      NiuItem descShipperText = rootView.findViewById(id);
      if (descShipperText == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header_more_search_activity;
      LinearLayout headerMoreSearchActivity = rootView.findViewById(id);
      if (headerMoreSearchActivity == null) {
        break missingId;
      }

      id = R.id.jie_suan_status_id;
      View jieSuanStatusId = rootView.findViewById(id);
      if (jieSuanStatusId == null) {
        break missingId;
      }
      // The JieSuanStatusCheckBinding is built right after its include is found, matching the
      // order used for the other includes.
      JieSuanStatusCheckBinding binding_jieSuanStatusId = JieSuanStatusCheckBinding.bind(jieSuanStatusId);

      id = R.id.material_distance_check_id;
      View materialDistanceCheckId = rootView.findViewById(id);
      if (materialDistanceCheckId == null) {
        break missingId;
      }
      // Built from the view at material_distance_check_id. It is distinct from materialName, which
      // is a NiuItem found directly.
      MaterialDistanceCheckBinding binding_materialDistanceCheckId = MaterialDistanceCheckBinding.bind(materialDistanceCheckId);

      id = R.id.material_name;
      NiuItem materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_type_id;
      View materialTypeId = rootView.findViewById(id);
      if (materialTypeId == null) {
        break missingId;
      }
      MaterialTypeCheckBinding binding_materialTypeId = MaterialTypeCheckBinding.bind(materialTypeId);

      id = R.id.more_container_Ll;
      LinearLayout moreContainerLl = rootView.findViewById(id);
      if (moreContainerLl == null) {
        break missingId;
      }

      id = R.id.more_fragment_container;
      LinearLayout moreFragmentContainer = rootView.findViewById(id);
      if (moreFragmentContainer == null) {
        break missingId;
      }

      id = R.id.quotation_type_check_id;
      View quotationTypeCheckId = rootView.findViewById(id);
      if (quotationTypeCheckId == null) {
        break missingId;
      }
      // Binds the quotation_type_check_id include. A null there breaks before this line runs, so
      // the nested bind never receives null.
      QuotationTypeCheckBinding binding_quotationTypeCheckId = QuotationTypeCheckBinding.bind(quotationTypeCheckId);

      id = R.id.singleGoods;
      LinearLayout singleGoods = rootView.findViewById(id);
      if (singleGoods == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.transportation_type_check_id;
      View transportationTypeCheckId = rootView.findViewById(id);
      if (transportationTypeCheckId == null) {
        break missingId;
      }
      // The last include is bound here. After this, every required view and nested binding exists,
      // and construction cannot fail on a missing id.
      TransportationTypeCheckBinding binding_transportationTypeCheckId = TransportationTypeCheckBinding.bind(transportationTypeCheckId);

      // Passes the six nested bindings, not the raw include views, into their slots, next to
      // fifteen directly found views. The order must match the constructor's twenty-two parameters
      // exactly.
      return new HeaderMoreSearchBinding((LinearLayout) rootView, binding_allResultCheckId,
          billNumber, billVehicleShipNo, btnQuery, binding_commonAddressInclude, container,
          containerRl, descChengyunren, descShipperText, endTime, headerMoreSearchActivity,
          binding_jieSuanStatusId, binding_materialDistanceCheckId, materialName,
          binding_materialTypeId, moreContainerLl, moreFragmentContainer,
          binding_quotationTypeCheckId, singleGoods, startTime, binding_transportationTypeCheckId);
    }
    // Names the missing view by its resource entry. For example, an absent start_time view is
    // reported with start_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
