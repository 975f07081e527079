/*
 * Holds shared constants and builds the tile lists for two screens. The constants are integer
 * codes, string keys, date patterns and URL strings. getWorkRv and getMainColume both choose their
 * tiles by comparing the casindent code with three fixed values. getWorkRv also adds each tile
 * only if Utils.isAuth grants its permission code, then pads the list to an even length.
 * getMainColume returns fixed lists with no checks.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.text.TextUtils;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 常量
 */
public class Constant {

	public static final int DOCUMENT_TYPE_2521000 = 2521000;
	public static final int DOCUMENT_TYPE_2521001 = 2521001;
	public static final int DOCUMENT_TYPE_2521002 = 2521002;
	public static final int DOCUMENT_TYPE_2521003 = 2521003;
	public static final int DOCUMENT_TYPE_2521004 = 2521004;
	public static final int DOCUMENT_TYPE_2521005 = 2521005;
	public static final int DOCUMENT_TYPE_2521006 = 2521006;
	public static final int DOCUMENT_TYPE_2521007 = 2521007;
	public static final String GROUPS = "item_groups";
	public static final String NEW_FRIENDS = "item_new _friends";
	public static final String PAISAN = "item_paisan";
	public static final String COLLEAGUE = "item_colleague";
	public static final String SCAN_CODE = "item_sacn_code";
	public static final String TRADE_PURVIEW = "item_trade_purview";
	/**
	 * Each of these thirteen integer codes differs from all the others, so any one of them can be
	 * matched on its own.
	 */
	public static final int entrustTransportList = 1111;
	public static final int entrustCreUpd = 2222;
	public static final int djTaxCompanyQry = 33334;
	public static final int subCompanyQry = 33335;
	public static final int addOrUpdatePushId = 333356;
	public static final int messageList = 333357;
	public static final int entrustDtlQry = 333358;
	public static final int cancelAudit = 333359;
	public static final int entrustAudit = 333360;
	public static final int signAudit = 333361;
	public static final int countMessage = 333362;
	public static final int batchRead = 333363;
	public static final int contractDtlQry = 333364;
	/**
	 * Format patterns for dates. The first goes down to the minute, the second is the date only,
	 * and the third writes the date with Chinese year, month and day characters.
	 */
	public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm";
	public static final String DATE_PATTERN_DEFAULT = "yyyy-MM-dd";
	public static final String DATE_CURRENT_DEFAULT = "yyyy年MM月dd日";

	public static final String MESSAGE_IS_SHARE = "is_share";
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	public static final String MESSAGE_SHARE_URL = "portraitUrl";
	public static final String MESSAGE_SHARE_TYPE = "type";
	public static final String MESSAGE_SHARE_TO_CITY = "end";
	public static final String MESSAGE_SHARE_FROM_CITY = "start";
	public static final String MESSAGE_FIRST_TEXT = "first_text_msg";
	public static final String MESSAGE_SHARE_TYPE_ID = "id";
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
	public static final String CMD_TOAST_BROADCAST = "com.pelvomex.xiaoniuandroid";
	public static final String ACCOUNT_REMOVED = "account_removed";
	public static final String ADMIN = "admin";

	/**
	 * Unlike the integer DOCUMENT_TYPE codes above, these are strings, so they must be compared
	 * with equals rather than ==.
	 */
	public static final String DOCUMENT_TYPE_1133000 = "1133000";
	public static final String DOCUMENT_TYPE_1133010 = "1133010";
	public static final String DOCUMENT_TYPE_1133020 = "1133020";
	public static final String DOCUMENT_TYPE_1133030 = "1133030";
	public static final String DOCUMENT_TYPE_1133040 = "1133040";
	public static final String DOCUMENT_TYPE_1133050 = "1133050";
	public static final String DOCUMENT_TYPE_1133060 = "1133060";
	public static final String DOCUMENT_TYPE_1133070 = "1133070";
	public static final String DOCUMENT_TYPE_1133080 = "1133080";
	public static final String DOCUMENT_TYPE_1133090 = "1133090";
	public static final String DOCUMENT_TYPE_1133100 = "1133100";
	public static final String DOCUMENT_TYPE_1133250 = "1133250";
	public static final String DOCUMENT_TYPE_1133260 = "1133260";
	public static final String DOCUMENT_TYPE_1133270 = "1133270";
	
	/**
	 * 查看司机实况
	 */
	public static final String RUNNING_CONDITION_URL = "http:192.168.1.41:808/test/nx/manage/drive/live/app?";
	
	public static final String JR_MONEY_URL = "https://icash.baidu.com/cloan/operation/activity?CH=YOUR_CHANNEL_ID&fr=YOUR_FR_ID&activityName=else&md_exper=";
	
	/**
	 * 司机排行
	 */
	public static final String DRIVER_RANK_URL = "http:192.168.1.41:808/test/nx/manage/driver/ranking/app?";
	
	/**
	 * 车辆排行
	 */
	public static final String CAR_RANK_URL = "http:192.168.1.41:808/test/nx/manage/vehicle/ranking/app?";
	
	/**
	 * 驾驶安全
	 */
	public static final String DRIVE_SAFE_URL = "http:192.168.1.41:808/test/nx/manage/security/manage/app";


	/**
	 * 视频跟踪
	 */
	public static final String LOCUL_URL = "http:192.168.1.41:808/test/nx/manage/video/follow/app?";
	/**
	 * 获取工作台信息
	 * 
	 * @return
	 */
	public static List<DeskItem> getWorkRv(String casindent) {
		// A new list is created on each call, so the caller may change it freely.
		List<DeskItem> mDates = new ArrayList<DeskItem>();
		// A null casindent throws a NullPointerException here. A code matching none of the three
		// branches leaves the list empty, and an empty list needs no padding, so the method
		// returns zero items.
		if (casindent.equals("2541030")) {
			// Tiles are added in the order checked, and that order is the order in the returned
			// list.
			if (Utils.isAuth("Q040010")) {
				mDates.add(new DeskItem("运单执行", "查看全部运单", R.drawable.order_run_item, 1));
			}
			if (Utils.isAuth("Q010010")) {
				mDates.add(new DeskItem("货源抢单", "快捷货源抢单", R.drawable.resource_item,
						2));
			}
			if (Utils.isAuth("Q020010")) {
				mDates.add(new DeskItem("查看订单", "查看全部订单", R.drawable.order_item, 3));
			}
			// Q010010 also gates the tile with id 2 above, so these two tiles always appear or
			// disappear together.
			if (Utils.isAuth("Q010010")) {
				mDates.add(new DeskItem("查看货源", "查看全部货源", R.drawable.good_see_item,
						4));
			}
			
			if (Utils.isAuth("Q070090")) {
				mDates.add(new DeskItem("运力排队", "空车上报", R.drawable.main_transport_team,
						5));
			}
			
			
			if (Utils.isAuth("Q070010")) {
				mDates.add(new DeskItem("车队管理", "车队信息管理",
						R.drawable.car_management_item, 14));
			}
			
			// This tile is added whatever the permissions, so this branch always yields at least
			// one tile.
			mDates.add(new DeskItem("加油加气", "手机扫码加油", R.drawable.add_oil_item,
					7));
			// TextUtils.isEmpty("") is true, so this condition is always false and the tile with
			// id 6 is never added.
			if (!TextUtils.isEmpty("")) {
				mDates.add(new DeskItem("老吕加油", "加油站扫码加油",
						R.drawable.lv_add_oil_item, 6));
			}
			
			// The invoice tile needs both Utils.isContain() and the static flag Utils.bindLian to
			// be true.
			if(Utils.isContain() && Utils.bindLian){
				mDates.add(new DeskItem("发票申请", "查看待开发票", R.drawable.invoice_application, 15));
			}
			
		} else if (casindent.equals("2541010")) {
			if (Utils.isAuth("Q010020")) {
				mDates.add(new DeskItem("发布货源", "一键发布货源",
						R.drawable.good_add_item, 9));

			}
			// Order tracking needs all three permission codes at once. Missing any one of them
			// hides the tile.
			if (Utils.isAuth("Q050010") && Utils.isAuth("Q020010")
					&& Utils.isAuth("Q040010")) {
				mDates.add(new DeskItem("订单跟踪", "订单实时跟踪",
						R.drawable.order_following_item, 10));

			}
			// Added without a permission check, so this branch always returns at least this tile
			// plus any padding.
			mDates.add(new DeskItem("快捷下单", "快捷创建订单", R.drawable.quick_order, 12));
			if (Utils.isAuth("Q010010")) {
				// The same label as the first branch, but with id 2 instead of 4. Ids are set per
				// branch and are not fixed to a label.
				mDates.add(new DeskItem("查看货源", "查看全部货源",
						R.drawable.good_see_item, 2));
			}
			if (Utils.isAuth("Q040010")) {
				mDates.add(new DeskItem("查看运单", "查看全部运单",
						R.drawable.dispatch_see_item, 1));
			}
			if (Utils.isAuth("Q070010")) {
				mDates.add(new DeskItem("车队管理", "车队信息管理",
						R.drawable.car_management_item, 14));
			}

		} else if (casindent.equals("2541020")) {
			if (Utils.isAuth("Q020010")) {
				mDates.add(new DeskItem("查看订单", "查看全部订单",
						R.drawable.order_item, 3));
			}
			// Two different tiles share the Q020010 check, so they appear or disappear as a pair.
			if (Utils.isAuth("Q020010")) {
				mDates.add(new DeskItem("调度配载", "一键调度配载",
						R.drawable.dispatch_stowage_item, 13));
			}
			if (Utils.isAuth("Q040010")) {
				mDates.add(new DeskItem("查看运单", "查看全部运单",
						R.drawable.dispatch_see_item, 1));
			}
			if (Utils.isAuth("Q050010") && Utils.isAuth("Q020010")
					&& Utils.isAuth("Q040010")) {
				mDates.add(new DeskItem("订单跟踪", "双重式物流跟踪",
						R.drawable.order_following_item, 10));
			}
			if (Utils.isAuth("Q070010")) {
				mDates.add(new DeskItem("车队管理", "车队信息管理",
						R.drawable.car_management_item, 14));
			}
			if (Utils.isAuth("Q010020")) {
				mDates.add(new DeskItem("发布货源", "一键发布货源",
						R.drawable.good_add_item, 9));
			}
			if (Utils.isAuth("Q010010")) {
				mDates.add(new DeskItem("查看货源", "查看全部货源",
						R.drawable.good_see_item, 2));
			}
		}
		// Pads an odd count with a placeholder tile whose id is 8. For example, 5 granted tiles
		// become 6, and 4 stay 4.
		if (mDates.size() % 2 != 0) {
			mDates.add(new DeskItem("敬请期待", "敬请期待...",
					R.drawable.coming_soon, 8));
		}

		return mDates;
	}

	/**
	 * 获取主界面中间栏
	 * 
	 * @return
	 */
	public static List<DeskItem> getMainColume(String casindent) {
		// Uses the constructor without a subtitle and checks no permissions, so the branches
		// always return 3, 7 or 5 tiles. No padding is added.
		List<DeskItem> mDates = new ArrayList<DeskItem>();
		if (casindent.equals("2541030")) {
			mDates.add(new DeskItem("运单执行", R.drawable.order_run_item, 1));
			mDates.add(new DeskItem("资源抢单", R.drawable.resource_item, 2));
			mDates.add(new DeskItem("运力排队", R.drawable.main_transport_team, 5));

		} else if (casindent.equals("2541020")) {
			mDates.add(new DeskItem("查看订单", R.drawable.order_item, 3));
			mDates.add(new DeskItem("调度配载", R.drawable.dispatch_stowage_item, 13));
			mDates.add(new DeskItem("查看运单", R.drawable.dispatch_see_item, 1));
			mDates.add(new DeskItem("订单跟踪", R.drawable.order_following_item, 10));
			mDates.add(new DeskItem("发布货源", R.drawable.good_add_item, 9));
			// Here id 14 sits beside this label, while in getWorkRv id 14 goes with a different
			// tile. Keep that in mind when matching by id.
			mDates.add(new DeskItem("查看货源", R.drawable.good_see_item, 14));
			mDates.add(new DeskItem("快捷下单", R.drawable.quick_order, 12));
		} else if (casindent.equals("2541010")) {

			mDates.add(new DeskItem("查看订单", R.drawable.order_item, 3));
			mDates.add(new DeskItem("查看运单", R.drawable.dispatch_see_item, 1));
			mDates.add(new DeskItem("订单跟踪", R.drawable.order_following_item, 10));
			mDates.add(new DeskItem("发布货源", R.drawable.good_add_item, 9));
			mDates.add(new DeskItem("快捷下单", R.drawable.quick_order, 12));
		}

		// An unmatched casindent returns an empty list.
		return mDates;
	}

}
