package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Binding for fragment_trace_list, whose root is a RelativeLayout. Every field is required, and
 * bind throws on the first view it cannot find.
 */
public final class FragmentTraceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView ivPhone;

  /**
   * The cast in bind requires the view with this id to be a ReboundScrollView or a subclass.
   */
  @NonNull
  public final ReboundScrollView listContainer;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final LinearLayout llAdditionalInfo;

  @NonNull
  public final ImageView shijiaoImg;

  @NonNull
  public final LinearLayout showSjLayout;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Bound to an included layout, so this field is a ComBizRealnameBinding rather than a TextView.
   * Its inner views are reached through it.
   */
  @NonNull
  public final ComBizRealnameBinding tvRealname;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final LinearLayout vehicleLayout;

  private FragmentTraceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPortrait, @NonNull ImageView ivPhone,
      @NonNull ReboundScrollView listContainer, @NonNull LinearLayout listItemLeft,
      @NonNull LinearLayout llAdditionalInfo, @NonNull ImageView shijiaoImg,
      @NonNull LinearLayout showSjLayout, @NonNull TableLayout tableLayout,
      @NonNull TextView tvCargo, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull ComBizRealnameBinding tvRealname, @NonNull TextView tvVehicle,
      @NonNull LinearLayout vehicleLayout) {
    this.rootView = rootView;
    this.imgPortrait = imgPortrait;
    this.ivPhone = ivPhone;
    this.listContainer = listContainer;
    this.listItemLeft = listItemLeft;
    this.llAdditionalInfo = llAdditionalInfo;
    this.shijiaoImg = shijiaoImg;
    this.showSjLayout = showSjLayout;
    this.tableLayout = tableLayout;
    this.tvCargo = tvCargo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRealname = tvRealname;
    this.tvVehicle = tvVehicle;
    this.vehicleLayout = vehicleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root and not parent. The addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_trace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id must be assigned before each one so the exception names the
    // view that failed.
    missingId: {
      id = R.id.img_portrait;
      ImageView imgPortrait = (ImageView) rootView.findViewById(id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.listContainer;
      ReboundScrollView listContainer = (ReboundScrollView) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = (LinearLayout) rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.ll_additional_info;
      LinearLayout llAdditionalInfo = (LinearLayout) rootView.findViewById(id);
      if (llAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.shijiao_img;
      ImageView shijiaoImg = (ImageView) rootView.findViewById(id);
      if (shijiaoImg == null) {
        break missingId;
      }

      id = R.id.show_sj_layout;
      LinearLayout showSjLayout = (LinearLayout) rootView.findViewById(id);
      if (showSjLayout == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = (TableLayout) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_cargo;
      TextView tvCargo = (TextView) rootView.findViewById(id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      // Found as a plain View and passed to ComBizRealnameBinding.bind. A failure inside that call
      // reports an id from the included layout.
      View tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }
      ComBizRealnameBinding binding_tvRealname = ComBizRealnameBinding.bind(tvRealname);

      id = R.id.tv_vehicle;
      TextView tvVehicle = (TextView) rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.vehicle_layout;
      LinearLayout vehicleLayout = (LinearLayout) rootView.findViewById(id);
      if (vehicleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is changed to a type other than
      // RelativeLayout.
      return new FragmentTraceListBinding((RelativeLayout) rootView, imgPortrait, ivPhone,
          listContainer, listItemLeft, llAdditionalInfo, shijiaoImg, showSjLayout, tableLayout,
          tvCargo, tvMobile, tvName, binding_tvRealname, tvVehicle, vehicleLayout);
    }
    // Throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
