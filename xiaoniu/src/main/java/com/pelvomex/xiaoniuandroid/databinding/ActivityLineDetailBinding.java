/*
 * Binds the views of the activity_line_detail layout to typed fields: two buttons, a scroll
 * container, three LinearLayout groups, ten NiuItem rows and one TextView. inflate builds the tree
 * from that resource and passes it to bind. bind finds each view by id in a fixed order and hands
 * all seventeen to the private constructor. The root passed to bind becomes getRoot, and every
 * other field is a view inside it. If any id is absent, bind throws a NullPointerException
 * carrying that id's resource name instead of returning a partly filled binding.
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

public final class ActivityLineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final ReboundScrollView container;

  /**
   * The three item_group_line_* containers are bound as plain LinearLayout. Their ids use
   * underscores while the field names are camel case, so the layout holds item_group_line_carrier,
   * not itemGroupLineCarrier.
   */
  @NonNull
  public final LinearLayout itemGroupLineCarrier;

  @NonNull
  public final LinearLayout itemGroupLineInfo;

  @NonNull
  public final LinearLayout itemGroupLinePrice;

  @NonNull
  public final NiuItem niCarrierCompany;

  @NonNull
  public final NiuItem niCarrierLinkman;

  @NonNull
  public final NiuItem niDeliveryMode;

  @NonNull
  public final NiuItem niETA;

  @NonNull
  public final NiuItem niExpressType;

  @NonNull
  public final NiuItem niHeavyCargo;

  @NonNull
  public final NiuItem niHeavyLightCargo;

  @NonNull
  public final NiuItem niLightCargo;

  @NonNull
  public final NiuItem niLogisticLine;

  /**
   * niMark is a TextView, not a NiuItem like the other ni fields, so NiuItem methods cannot be
   * called on it unless the layout and this type change together.
   */
  @NonNull
  public final TextView niMark;

  @NonNull
  public final NiuItem niTransportMode;

  private ActivityLineDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnModify, @NonNull ReboundScrollView container,
      @NonNull LinearLayout itemGroupLineCarrier, @NonNull LinearLayout itemGroupLineInfo,
      @NonNull LinearLayout itemGroupLinePrice, @NonNull NiuItem niCarrierCompany,
      @NonNull NiuItem niCarrierLinkman, @NonNull NiuItem niDeliveryMode, @NonNull NiuItem niETA,
      @NonNull NiuItem niExpressType, @NonNull NiuItem niHeavyCargo,
      @NonNull NiuItem niHeavyLightCargo, @NonNull NiuItem niLightCargo,
      @NonNull NiuItem niLogisticLine, @NonNull TextView niMark, @NonNull NiuItem niTransportMode) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnModify = btnModify;
    this.container = container;
    this.itemGroupLineCarrier = itemGroupLineCarrier;
    this.itemGroupLineInfo = itemGroupLineInfo;
    this.itemGroupLinePrice = itemGroupLinePrice;
    this.niCarrierCompany = niCarrierCompany;
    this.niCarrierLinkman = niCarrierLinkman;
    this.niDeliveryMode = niDeliveryMode;
    this.niETA = niETA;
    this.niExpressType = niExpressType;
    this.niHeavyCargo = niHeavyCargo;
    this.niHeavyLightCargo = niHeavyLightCargo;
    this.niLightCargo = niLightCargo;
    this.niLogisticLine = niLogisticLine;
    this.niMark = niMark;
    this.niTransportMode = niTransportMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root. With true,
    // the inflater would return parent, and bind would search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_line_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block through break, with id still naming the view just searched
    // for, and the return below is skipped. Only the first missing view in this order is reported:
    // with both btnModify and niMark absent, the message names btnModify.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = (Button) rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnModify;
      Button btnModify = (Button) rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_group_line_carrier;
      LinearLayout itemGroupLineCarrier = (LinearLayout) rootView.findViewById(id);
      if (itemGroupLineCarrier == null) {
        break missingId;
      }

      id = R.id.item_group_line_info;
      LinearLayout itemGroupLineInfo = (LinearLayout) rootView.findViewById(id);
      if (itemGroupLineInfo == null) {
        break missingId;
      }

      id = R.id.item_group_line_price;
      LinearLayout itemGroupLinePrice = (LinearLayout) rootView.findViewById(id);
      if (itemGroupLinePrice == null) {
        break missingId;
      }

      id = R.id.niCarrierCompany;
      NiuItem niCarrierCompany = (NiuItem) rootView.findViewById(id);
      if (niCarrierCompany == null) {
        break missingId;
      }

      id = R.id.niCarrierLinkman;
      NiuItem niCarrierLinkman = (NiuItem) rootView.findViewById(id);
      if (niCarrierLinkman == null) {
        break missingId;
      }

      id = R.id.niDeliveryMode;
      NiuItem niDeliveryMode = (NiuItem) rootView.findViewById(id);
      if (niDeliveryMode == null) {
        break missingId;
      }

      id = R.id.niETA;
      NiuItem niETA = (NiuItem) rootView.findViewById(id);
      if (niETA == null) {
        break missingId;
      }

      id = R.id.niExpressType;
      NiuItem niExpressType = (NiuItem) rootView.findViewById(id);
      if (niExpressType == null) {
        break missingId;
      }

      id = R.id.niHeavyCargo;
      NiuItem niHeavyCargo = (NiuItem) rootView.findViewById(id);
      if (niHeavyCargo == null) {
        break missingId;
      }

      id = R.id.niHeavyLightCargo;
      NiuItem niHeavyLightCargo = (NiuItem) rootView.findViewById(id);
      if (niHeavyLightCargo == null) {
        break missingId;
      }

      id = R.id.niLightCargo;
      NiuItem niLightCargo = (NiuItem) rootView.findViewById(id);
      if (niLightCargo == null) {
        break missingId;
      }

      id = R.id.niLogisticLine;
      NiuItem niLogisticLine = (NiuItem) rootView.findViewById(id);
      if (niLogisticLine == null) {
        break missingId;
      }

      id = R.id.niMark;
      // A view with this id of a class unrelated to TextView throws ClassCastException rather than
      // reaching the missing-id path.
      TextView niMark = (TextView) rootView.findViewById(id);
      if (niMark == null) {
        break missingId;
      }

      id = R.id.niTransportMode;
      NiuItem niTransportMode = (NiuItem) rootView.findViewById(id);
      if (niTransportMode == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      return new ActivityLineDetailBinding((LinearLayout) rootView, btnGo, btnModify, container,
          itemGroupLineCarrier, itemGroupLineInfo, itemGroupLinePrice, niCarrierCompany,
          niCarrierLinkman, niDeliveryMode, niETA, niExpressType, niHeavyCargo, niHeavyLightCargo,
          niLightCargo, niLogisticLine, niMark, niTransportMode);
    }
    // Converts the id into its resource name of the form package:id/entry, so the text ends, for
    // example, in id/item_group_line_price, spelled as in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
