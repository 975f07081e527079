/*
 * Holds typed references to the root RelativeLayout of R.layout.com_world_navigation and to its
 * eighteen child views: five page buttons, five images, five labels and three unread counters.
 * Callers get an instance in two ways: inflate builds the view tree and hands its root to bind, or
 * bind is called directly on a view that is already inflated. bind looks up every child by ID and
 * either builds the object or throws. Every field is final, so a binding always points at the same
 * views for its whole life.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComWorldNavigationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that bind received and cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnContactsPage;

  @NonNull
  public final LinearLayout btnDiscoveryPage;

  @NonNull
  public final LinearLayout btnGoodsPage;

  @NonNull
  public final LinearLayout btnMinePage;

  @NonNull
  public final FrameLayout btnMsgPage;

  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final ImageView imgDiscovery;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDiscovery;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView unreadAddressNumber;

  @NonNull
  public final TextView unreadGoodsNumber;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private so that every instance is built by bind, which has already checked that each argument
   * was found.
   */
  private ComWorldNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnContactsPage, @NonNull LinearLayout btnDiscoveryPage,
      @NonNull LinearLayout btnGoodsPage, @NonNull LinearLayout btnMinePage,
      @NonNull FrameLayout btnMsgPage, @NonNull ImageView imgContacts,
      @NonNull ImageView imgDiscovery, @NonNull ImageView imgGoods, @NonNull ImageView imgMine,
      @NonNull ImageView imgMsg, @NonNull TextView tvContacts, @NonNull TextView tvDiscovery,
      @NonNull TextView tvGoods, @NonNull TextView tvMine, @NonNull TextView tvMsg,
      @NonNull TextView unreadAddressNumber, @NonNull TextView unreadGoodsNumber,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.btnContactsPage = btnContactsPage;
    this.btnDiscoveryPage = btnDiscoveryPage;
    this.btnGoodsPage = btnGoodsPage;
    this.btnMinePage = btnMinePage;
    this.btnMsgPage = btnMsgPage;
    this.imgContacts = imgContacts;
    this.imgDiscovery = imgDiscovery;
    this.imgGoods = imgGoods;
    this.imgMine = imgMine;
    this.imgMsg = imgMsg;
    this.tvContacts = tvContacts;
    this.tvDiscovery = tvDiscovery;
    this.tvGoods = tvGoods;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.unreadAddressNumber = unreadAddressNumber;
    this.unreadGoodsNumber = unreadGoodsNumber;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  /**
   * Narrows the return type of the ViewBinding method to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without any parent layout params and
   * is left detached.
   */
  @NonNull
  public static ComWorldNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that the root's layout params can be resolved;
   * attaching is done separately by addView. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ComWorldNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.com_world_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order and returns a
   * binding only if all eighteen are found.
   */
  @NonNull
  public static ComWorldNavigationBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any break skips the constructor and jumps to the throw below, so the first missing ID in
    // this order is the one reported. For example, if both tv_msg and unread_msg_number are
    // absent, the message names tv_msg.
    missingId: {
      id = R.id.btn_contacts_page;
      FrameLayout btnContactsPage = rootView.findViewById(id);
      if (btnContactsPage == null) {
        break missingId;
      }

      id = R.id.btn_discovery_page;
      LinearLayout btnDiscoveryPage = rootView.findViewById(id);
      if (btnDiscoveryPage == null) {
        break missingId;
      }

      id = R.id.btn_goods_page;
      LinearLayout btnGoodsPage = rootView.findViewById(id);
      if (btnGoodsPage == null) {
        break missingId;
      }

      id = R.id.btn_mine_page;
      LinearLayout btnMinePage = rootView.findViewById(id);
      if (btnMinePage == null) {
        break missingId;
      }

      id = R.id.btn_msg_page;
      FrameLayout btnMsgPage = rootView.findViewById(id);
      if (btnMsgPage == null) {
        break missingId;
      }

      id = R.id.img_contacts;
      ImageView imgContacts = rootView.findViewById(id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.img_discovery;
      ImageView imgDiscovery = rootView.findViewById(id);
      if (imgDiscovery == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_discovery;
      TextView tvDiscovery = rootView.findViewById(id);
      if (tvDiscovery == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.unread_address_number;
      TextView unreadAddressNumber = rootView.findViewById(id);
      if (unreadAddressNumber == null) {
        break missingId;
      }

      id = R.id.unread_goods_number;
      TextView unreadGoodsNumber = rootView.findViewById(id);
      if (unreadGoodsNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ComWorldNavigationBinding((RelativeLayout) rootView, btnContactsPage,
          btnDiscoveryPage, btnGoodsPage, btnMinePage, btnMsgPage, imgContacts, imgDiscovery,
          imgGoods, imgMine, imgMsg, tvContacts, tvDiscovery, tvGoods, tvMine, tvMsg,
          unreadAddressNumber, unreadGoodsNumber, unreadMsgNumber);
    }
    // Reached only through a break; converts the failed int ID into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
