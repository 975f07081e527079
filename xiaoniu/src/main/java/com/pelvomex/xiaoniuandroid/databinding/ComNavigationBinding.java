/*
 * Binds the navigation layout, whose RelativeLayout root contains five FrameLayouts, five
 * ImageViews, five matching TextView labels and three further TextViews. bind finds all eighteen
 * children in one pass and hands them to the private constructor. After that, callers reach each
 * view through a final field instead of searching the tree. inflate builds the tree from the
 * com_navigation layout and always goes through bind. bind either returns a fully populated
 * binding or throws before any object is created.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * Every field is final and checked non-null before construction, so holders of an instance can use
 * any view without null checks.
 */
public final class ComNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Five FrameLayouts, one per page name. Each pairs by name with an img and a tv field declared
   * below, and the fields follow the same alphabetical order that bind uses for its lookups.
   */
  @NonNull
  public final FrameLayout btnGoodsPage;

  @NonNull
  public final FrameLayout btnHomePage;

  @NonNull
  public final FrameLayout btnLinePage;

  @NonNull
  public final FrameLayout btnMinePage;

  @NonNull
  public final FrameLayout btnVehiclePage;

  @NonNull
  public final TextView goodsMsg;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgVehicle;

  /**
   * Together with goodsMsg and mineMsg, one of three TextViews outside the per-page icon and label
   * pairs. bind requires them like any other view.
   */
  @NonNull
  public final TextView mainTabFirstUnreadTv;

  @NonNull
  public final TextView mineMsg;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Private: instances come only from bind, which has already shown every argument to be non-null,
   * so the constructor does no checking of its own.
   */
  private ComNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnGoodsPage, @NonNull FrameLayout btnHomePage,
      @NonNull FrameLayout btnLinePage, @NonNull FrameLayout btnMinePage,
      @NonNull FrameLayout btnVehiclePage, @NonNull TextView goodsMsg,
      @NonNull ImageView imgGoods, @NonNull ImageView imgHome, @NonNull ImageView imgLine,
      @NonNull ImageView imgMine, @NonNull ImageView imgVehicle,
      @NonNull TextView mainTabFirstUnreadTv, @NonNull TextView mineMsg, @NonNull TextView tvGoods,
      @NonNull TextView tvHome, @NonNull TextView tvLine, @NonNull TextView tvMine,
      @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.btnGoodsPage = btnGoodsPage;
    this.btnHomePage = btnHomePage;
    this.btnLinePage = btnLinePage;
    this.btnMinePage = btnMinePage;
    this.btnVehiclePage = btnVehiclePage;
    this.goodsMsg = goodsMsg;
    this.imgGoods = imgGoods;
    this.imgHome = imgHome;
    this.imgLine = imgLine;
    this.imgMine = imgMine;
    this.imgVehicle = imgVehicle;
    this.mainTabFirstUnreadTv = mainTabFirstUnreadTv;
    this.mineMsg = mineMsg;
    this.tvGoods = tvGoods;
    this.tvHome = tvHome;
    this.tvLine = tvLine;
    this.tvMine = tvMine;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attachment happens through
   * addView when asked for. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ComNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNavigationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eighteen lookups run in field order, and the first null breaks out with id set to that view.
    // For example, if both tv_home and tv_mine were absent, the error names tv_home because it is
    // searched earlier.
    missingId: {
      id = R.id.btn_goods_page;
      FrameLayout btnGoodsPage = rootView.findViewById(id);
      if (btnGoodsPage == null) {
        break missingId;
      }
      id = R.id.btn_home_page;
      FrameLayout btnHomePage = rootView.findViewById(id);
      if (btnHomePage == null) {
        break missingId;
      }
      id = R.id.btn_line_page;
      FrameLayout btnLinePage = rootView.findViewById(id);
      if (btnLinePage == null) {
        break missingId;
      }
      id = R.id.btn_mine_page;
      FrameLayout btnMinePage = rootView.findViewById(id);
      if (btnMinePage == null) {
        break missingId;
      }
      id = R.id.btn_vehicle_page;
      FrameLayout btnVehiclePage = rootView.findViewById(id);
      if (btnVehiclePage == null) {
        break missingId;
      }
      id = R.id.goods_msg;
      TextView goodsMsg = rootView.findViewById(id);
      if (goodsMsg == null) {
        break missingId;
      }
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }
      id = R.id.img_home;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }
      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }
      id = R.id.img_mine;
      ImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }
      id = R.id.img_vehicle;
      ImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }
      // findViewById searches the whole subtree, so this id may sit at any depth under the root,
      // not only as a direct child.
      id = R.id.main_tab_first_unread_tv;
      TextView mainTabFirstUnreadTv = rootView.findViewById(id);
      if (mainTabFirstUnreadTv == null) {
        break missingId;
      }
      id = R.id.mine_msg;
      TextView mineMsg = rootView.findViewById(id);
      if (mineMsg == null) {
        break missingId;
      }
      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }
      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }
      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }
      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }
      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }
      // The root cast happens after all lookups. A root that is not a RelativeLayout but has every
      // child present fails here with ClassCastException instead of the missing-view exception.
      return new ComNavigationBinding((RelativeLayout) rootView, btnGoodsPage, btnHomePage,
          btnLinePage, btnMinePage, btnVehiclePage, goodsMsg, imgGoods, imgHome, imgLine, imgMine,
          imgVehicle, mainTabFirstUnreadTv, mineMsg, tvGoods, tvHome, tvLine, tvMine, tvVehicle);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
