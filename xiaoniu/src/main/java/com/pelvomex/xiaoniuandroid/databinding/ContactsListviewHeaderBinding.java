/*
 * Binds the contacts_listview_header layout: a LinearLayout root holding seven RelativeLayout
 * rows, seven images and two text views, all exposed as final fields. inflate builds the tree and
 * passes the root to bind. bind resolves sixteen IDs in alphabetical order of ID name and
 * constructs the instance only if every one is found. On the first absent ID it stops and throws
 * NullPointerException carrying that ID's resource name, so no partly bound object is returned.
 * All fields belong to the one tree returned by getRoot.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ContactsListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers are typed RelativeLayout; bind assigns each lookup to that type, so a view of
   * another class under the same ID fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemAddMobileLayout;

  @NonNull
  public final RelativeLayout itemAddWechatLayout;

  @NonNull
  public final ImageView itemColleagueImgAvatar;

  @NonNull
  public final RelativeLayout itemColleagueLayout;

  @NonNull
  public final ImageView itemGroupsImgAvatar;

  @NonNull
  public final RelativeLayout itemGroupsLayout;

  @NonNull
  public final RelativeLayout itemNewFriendLayout;

  @NonNull
  public final ImageView itemPaisanImgAvatar;

  @NonNull
  public final RelativeLayout itemPaisanLayout;

  @NonNull
  public final ImageView itemTradePurviewImgAvatar;

  @NonNull
  public final RelativeLayout itemTradePurviewLayout;

  @NonNull
  public final ImageView newAddMobileAvatar;

  @NonNull
  public final ImageView newAddWechatAvatar;

  @NonNull
  public final ImageView newFriendImgAvatar;

  /**
   * The two text views are checked last, so a tree missing only these fails after all fourteen
   * earlier lookups succeed.
   */
  @NonNull
  public final TextView tradeUnreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private; argument order follows field order and must match bind's call, since many parameters
   * share a type and a swapped pair would compile and bind the wrong view.
   */
  private ContactsListviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemAddMobileLayout, @NonNull RelativeLayout itemAddWechatLayout,
      @NonNull ImageView itemColleagueImgAvatar, @NonNull RelativeLayout itemColleagueLayout,
      @NonNull ImageView itemGroupsImgAvatar, @NonNull RelativeLayout itemGroupsLayout,
      @NonNull RelativeLayout itemNewFriendLayout, @NonNull ImageView itemPaisanImgAvatar,
      @NonNull RelativeLayout itemPaisanLayout, @NonNull ImageView itemTradePurviewImgAvatar,
      @NonNull RelativeLayout itemTradePurviewLayout, @NonNull ImageView newAddMobileAvatar,
      @NonNull ImageView newAddWechatAvatar, @NonNull ImageView newFriendImgAvatar,
      @NonNull TextView tradeUnreadMsgNumber, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.itemAddMobileLayout = itemAddMobileLayout;
    this.itemAddWechatLayout = itemAddWechatLayout;
    this.itemColleagueImgAvatar = itemColleagueImgAvatar;
    this.itemColleagueLayout = itemColleagueLayout;
    this.itemGroupsImgAvatar = itemGroupsImgAvatar;
    this.itemGroupsLayout = itemGroupsLayout;
    this.itemNewFriendLayout = itemNewFriendLayout;
    this.itemPaisanImgAvatar = itemPaisanImgAvatar;
    this.itemPaisanLayout = itemPaisanLayout;
    this.itemTradePurviewImgAvatar = itemTradePurviewImgAvatar;
    this.itemTradePurviewLayout = itemTradePurviewLayout;
    this.newAddMobileAvatar = newAddMobileAvatar;
    this.newAddWechatAvatar = newAddWechatAvatar;
    this.newFriendImgAvatar = newFriendImgAvatar;
    this.tradeUnreadMsgNumber = tradeUnreadMsgNumber;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  /**
   * Returns the same LinearLayout whether the instance came from inflate or bind; with
   * attachToParent false the caller must add it to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-typed layout params while
    // leaving the add to the flag below.
    View root = inflater.inflate(R.layout.contacts_listview_header, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if item_groups_layout and unread_msg_number were both absent, the error names
   * item_groups_layout, the sixth lookup, and the later IDs are never searched.
   */
  @NonNull
  public static ContactsListviewHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.item_add_mobile_layout;
      RelativeLayout itemAddMobileLayout = rootView.findViewById(id);
      if (itemAddMobileLayout == null) {
        break missingId;
      }

      id = R.id.item_add_wechat_layout;
      RelativeLayout itemAddWechatLayout = rootView.findViewById(id);
      if (itemAddWechatLayout == null) {
        break missingId;
      }

      id = R.id.item_colleague_img_avatar;
      ImageView itemColleagueImgAvatar = rootView.findViewById(id);
      if (itemColleagueImgAvatar == null) {
        break missingId;
      }

      id = R.id.item_colleague_layout;
      RelativeLayout itemColleagueLayout = rootView.findViewById(id);
      if (itemColleagueLayout == null) {
        break missingId;
      }

      id = R.id.item_groups_img_avatar;
      ImageView itemGroupsImgAvatar = rootView.findViewById(id);
      if (itemGroupsImgAvatar == null) {
        break missingId;
      }

      id = R.id.item_groups_layout;
      RelativeLayout itemGroupsLayout = rootView.findViewById(id);
      if (itemGroupsLayout == null) {
        break missingId;
      }

      id = R.id.item_new_friend_layout;
      RelativeLayout itemNewFriendLayout = rootView.findViewById(id);
      if (itemNewFriendLayout == null) {
        break missingId;
      }

      id = R.id.item_paisan_img_avatar;
      ImageView itemPaisanImgAvatar = rootView.findViewById(id);
      if (itemPaisanImgAvatar == null) {
        break missingId;
      }

      id = R.id.item_paisan_layout;
      RelativeLayout itemPaisanLayout = rootView.findViewById(id);
      if (itemPaisanLayout == null) {
        break missingId;
      }

      id = R.id.item_trade_purview_img_avatar;
      ImageView itemTradePurviewImgAvatar = rootView.findViewById(id);
      if (itemTradePurviewImgAvatar == null) {
        break missingId;
      }

      id = R.id.item_trade_purview_layout;
      RelativeLayout itemTradePurviewLayout = rootView.findViewById(id);
      if (itemTradePurviewLayout == null) {
        break missingId;
      }

      id = R.id.new_add_mobile_avatar;
      ImageView newAddMobileAvatar = rootView.findViewById(id);
      if (newAddMobileAvatar == null) {
        break missingId;
      }

      id = R.id.new_add_wechat_avatar;
      ImageView newAddWechatAvatar = rootView.findViewById(id);
      if (newAddWechatAvatar == null) {
        break missingId;
      }

      id = R.id.new_friend_img_avatar;
      ImageView newFriendImgAvatar = rootView.findViewById(id);
      if (newFriendImgAvatar == null) {
        break missingId;
      }

      id = R.id.trade_unread_msg_number;
      TextView tradeUnreadMsgNumber = rootView.findViewById(id);
      if (tradeUnreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups; the root cast happens here last, so a
      // non-LinearLayout root is reported as ClassCastException only when every child was found.
      return new ContactsListviewHeaderBinding((LinearLayout) rootView, itemAddMobileLayout,
          itemAddWechatLayout, itemColleagueImgAvatar, itemColleagueLayout, itemGroupsImgAvatar,
          itemGroupsLayout, itemNewFriendLayout, itemPaisanImgAvatar, itemPaisanLayout,
          itemTradePurviewImgAvatar, itemTradePurviewLayout, newAddMobileAvatar, newAddWechatAvatar,
          newFriendImgAvatar, tradeUnreadMsgNumber, unreadMsgNumber);
    }
    // id holds the ID whose lookup returned null; getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
