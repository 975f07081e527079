/*
 * Builds and drives the personal "mine" page. In onCreate, one of four layouts is inflated
 * according to the application's branch version, and its entries are wired to this fragment's
 * onClick. The same view is then handed back on every onCreateView. initData fills the header from
 * the cached UserInfo, and NiuAsyncHttp requests refresh it; their replies are handled in
 * setResultJsonData, which switches on the same ids (112 user info, 1228 statistics, 215 company
 * settings). onResume re-requests user info and, for branch 4 with permission Q081010, the
 * statistics. Static badges let setNotice show MainActivity's notice counts, and the public
 * …FromNav methods open list and edit screens from MainActivity.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.BindBankCardActivity;
import com.pelvomex.xiaoniuandroid.activity.CentreListActivity;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionTypeActivity;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsListActivity;
import com.pelvomex.xiaoniuandroid.activity.MainActivity;
import com.pelvomex.xiaoniuandroid.activity.MineVisitCardActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.activity.ShowUrlActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterUpdateActivity;
import com.pelvomex.xiaoniuandroid.activity.UserSettingActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamListActivity;
import com.pelvomex.xiaoniuandroid.activity.ViewPagerImageShower;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.MyStatistics;
import com.pelvomex.xiaoniuandroid.model.Notice;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.BadgeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NewMineFragment extends NiuBaseFragment implements View.OnClickListener {

	/**
	 * Opens the full order list. Like the other navigation methods here, it builds the intent on
	 * the MainActivity held by NiuApplication and starts it from there rather than from
	 * getActivity(), so it does not rely on this fragment being attached.
	 */
	public void myOrderListFromNav() {

		Intent orderListIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				OrderListActivity.class);

		NiuApplication.getInstance().getMainActivity()
				.startActivity(orderListIntent);

	}

	/**
	 * Opens the same order list, but the BIZ extra set to TRACE selects the mode that the follow
	 * entry in onClick also uses.
	 */
	public void traceOrderListFromNav() {

		Intent orderListIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				OrderListActivity.class);

		orderListIntent.putExtra("BIZ", "TRACE");

		NiuApplication.getInstance().getMainActivity()
				.startActivity(orderListIntent);

	}

	/**
	 * Opens the vehicle list with no trigger extra; vehicleCreFromNav opens the same screen with a
	 * create request.
	 */
	public void myVehicleListFromNav() {

		Intent vehicleListIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				MyVehicleListActivity.class);

		NiuApplication.getInstance().getMainActivity()
				.startActivity(vehicleListIntent);

	}

	/**
	 * Opens the driver list from MainActivity.
	 */
	public void myDriverListFromNav() {

		Intent driverListIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				DriverListActivity.class);

		NiuApplication.getInstance().getMainActivity()
				.startActivity(driverListIntent);

	}

	/**
	 * Opens the user profile update screen from MainActivity.
	 */
	public void myUserCenterUpdateFromNav() {

		Intent driverListIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				UserCenterUpdateActivity.class);

		NiuApplication.getInstance().getMainActivity()
				.startActivity(driverListIntent);

	}

	/**
	 * TRIGGER_EVENT set to CREATE_VEHICLE is the only thing that sets this entry apart from
	 * myVehicleListFromNav.
	 */
	public void vehicleCreFromNav() {

		Intent vehicleEditIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				MyVehicleListActivity.class);

		vehicleEditIntent.putExtra("TRIGGER_EVENT", "CREATE_VEHICLE");

		NiuApplication.getInstance().getMainActivity()
				.startActivity(vehicleEditIntent);

	}

	/**
	 * Opens the dispatch list with TRIGGER_EVENT DISPATCH_DETAIL and passes the given id under
	 * DISPATCH_ID unchanged, null included.
	 */
	public void dispatchDtlFromNav(String strDispatchID) {

		Intent dispatchDtlIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				DispatchListActivity.class);

		dispatchDtlIntent.putExtra("TRIGGER_EVENT", "DISPATCH_DETAIL");
		dispatchDtlIntent.putExtra("DISPATCH_ID", strDispatchID);

		NiuApplication.getInstance().getMainActivity()
				.startActivity(dispatchDtlIntent);

	}

	/**
	 * Passes the whole batch object as an extra, so DispatchBatchInfo must be a type one of
	 * Intent.putExtra's overloads accepts, such as Serializable or Parcelable.
	 */
	public void dispatchStatusUpd(DispatchBatchInfo dispatchBatchInfo) {

		Intent dispatchUpdIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				DispatchListActivity.class);

		dispatchUpdIntent.putExtra("TRIGGER_EVENT", "DISPATCH_STATUS_UPD");
		dispatchUpdIntent.putExtra("DISPATCH_BATCH_INFO", dispatchBatchInfo);

		NiuApplication.getInstance().getMainActivity()
				.startActivity(dispatchUpdIntent);

	}

	/**
	 * Opens the dispatch list with TRIGGER_EVENT CREATE_DISPATCH.
	 */
	public void dispatchCreFromNav() {

		Intent dispatchEditIntent = new Intent(
				NiuApplication.getInstance().getMainActivity(),
				DispatchListActivity.class);

		dispatchEditIntent.putExtra("TRIGGER_EVENT", "CREATE_DISPATCH");

		NiuApplication.getInstance().getMainActivity()
				.startActivity(dispatchEditIntent);

	}

	/**
	 * One listener serves every portrait load in this fragment, and the fade-in record it consults
	 * is static, so that record is shared across instances too.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageLoader _imageLoader = ImageLoader.getInstance();
	/**
	 * Holds the image URLs handed to ViewPagerImageShower when the portrait is tapped; initData
	 * rebuilds it, so it holds at most the one portrait URL.
	 */
	public ArrayList<String> IMAGES;
	/**
	 * Request code for every screen started from onClick except the points mall; a RESULT_OK under
	 * it makes onActivityResult rebuild the page from the cached user.
	 */
	public static final int ACTIVITY_RESULT_CODE = 1;
	/**
	 * Request code used only for the points mall; a RESULT_OK under it makes onActivityResult
	 * fetch the user again from the server.
	 */
	public static final int ACTIVITY_UPLOAD_CODE = 2;
	/**
	 * Position in IMAGES that the viewer opens on; the portrait is the first and only entry.
	 */
	public static final int IMG_INDEX = 0;
    /**
     * Holds the last reply to request 1228; it stays null until one arrives, and
     * setMyStatisticsData does nothing while it is null.
     */
    private MyStatistics myStatistics;

	/**
	 * Root view built once in setShowItemView and reused by every onCreateView; every other view
	 * lookup in this class goes through it.
	 */
	private View mMainView;
    private View mDispatchView;
    private View mOrderView;
    private View mMesView;
	/**
	 * These badges are static, so all instances of this fragment share them, and the last
	 * setShowItemView to run decides which view the dispatch badge is attached to; setNotice
	 * tolerates any of them being null.
	 */
	private static BadgeView mDispatchCount;
	private static BadgeView mOrderCount;
	private static BadgeView mMesCount;
	/**
	 * IMAGES is created here so initData can clear it even on its first run.
	 */
	public NewMineFragment() {
		IMAGES = new ArrayList<String>();
	}

	/**
	 * The layout must be inflated before initData runs, because initData fills views found inside
	 * mMainView. getActivity() is already available at this point in the lifecycle, so inflation
	 * happens here rather than in onCreateView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setShowItemView(NiuApplication.getInstance().getBranchVersion());
		initData();
		// The company-setting request is sent only for company type 2541030, and its reply decides
		// whether the charge-collection entry is shown. This check needs the cached user and its
		// company info to be present.
		if(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equalsIgnoreCase("2541030")){
			getPlatformCompanySettingInfo();
		}
	}

    /**
     * Sends request 215 with the current company id; the 215 case of setResultJsonData handles the
     * reply.
     */
    private void getPlatformCompanySettingInfo(){
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
        NiuDataParser dataParser = new NiuDataParser(215);
        dataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(
                215, this);
        niuAsyncHttp.doCommunicate(dataParser.getData());
    }

	/**
	 * Copies the dispatch, message and order counts from MainActivity.mNotice into the badges. A
	 * positive count is shown as text, zero or a negative count hides that badge, and a missing
	 * notice hides all three. For example, a dispatch count of 3 shows a badge reading 3, while 0
	 * hides it.
	 */
	public void setNotice() {
		if (MainActivity.mNotice != null) {
			Notice mNotice = MainActivity.mNotice;
			int mDispatch = mNotice.getDispatchCount();
			int mMes = mNotice.getMessageCount();
			int mOrder = mNotice.getOrderCount();
			if (mDispatchCount != null){
				if(mDispatch > 0){
					mDispatchCount.setText(mDispatch + "");
					mDispatchCount.show();
				}else{
					mDispatchCount.hide();
				}
			}
			if (mMesCount != null){
				if(mMes > 0){
					mMesCount.setText(mMes + "");
					mMesCount.show();
				}else{
					mMesCount.hide();
				}
			}
			if (mOrderCount != null){
				if(mOrder > 0){
					mOrderCount.setText(mOrder + "");
					mOrderCount.show();
				}else{
					mOrderCount.hide();
				}
			}
		} else {
			if (mDispatchCount != null)
				mDispatchCount.hide();
			if (mMesCount != null)
				mMesCount.hide();
			if (mOrderCount != null)
				mOrderCount.hide();
		}
	}

	/**
	 * Inflates the layout for the given branch without attaching it; the vPager view only supplies
	 * layout parameters. It then wires the layout's clickable entries. The branch must be 1 to 4,
	 * because any other value inflates nothing and leaves the shared lookups after the switch with
	 * no layout to search.
	 */
	public void setShowItemView(int branch) {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		switch (branch) {
		// 货主视图
		case 1:
			mMainView = inflater.inflate(R.layout.fragment_mine_trustor,
					(ViewGroup) getActivity().findViewById(R.id.vPager), false);
			mMainView.findViewById(R.id.btn_activity_account).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_follow).setOnClickListener(this);
			break;
		// 物流商视图
		case 2:
			mMainView = inflater.inflate(R.layout.fragment_mine_carrier,
					(ViewGroup) getActivity().findViewById(R.id.vPager), false);
			mMainView.findViewById(R.id.btn_activity_dispatch)
					.setOnClickListener(this);
			// The badge is anchored to the msg_tv view inside the dispatch entry, not to the entry
			// itself.
			mDispatchView = mMainView.findViewById(R.id.btn_activity_dispatch)
					.findViewById(R.id.msg_tv);

			// The same badge setup (position 2, 10sp text, notification background, centre-right
			// gravity) is repeated in branches 3 and 4, so a change here has to be made in all
			// three places.
			mDispatchCount = new BadgeView(getActivity(),mDispatchView);
			mDispatchCount.setBadgePosition(2);
			mDispatchCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			mDispatchCount.setBackgroundResource(R.drawable.notification_bg);
			mDispatchCount.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

			mMainView.findViewById(R.id.btn_activity_account).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_follow).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_vehicle).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_driver).setOnClickListener(this);
			break;
		// Branch 3 mirrors branch 2, except that no follow listener is set for its layout.
		case 3:
			mMainView = inflater.inflate(
					R.layout.fragment_mine_carrier_natural,
					(ViewGroup) getActivity().findViewById(R.id.vPager), false);
			mMainView.findViewById(R.id.btn_activity_dispatch)
					.setOnClickListener(this);
            mDispatchView = mMainView.findViewById(R.id.btn_activity_dispatch)
                    .findViewById(R.id.msg_tv);

            mDispatchCount = new BadgeView(getActivity(),mDispatchView);
            mDispatchCount.setBadgePosition(2);
            mDispatchCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mDispatchCount.setBackgroundResource(R.drawable.notification_bg);
            mDispatchCount.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

			mMainView.findViewById(R.id.btn_activity_account).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_vehicle).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_driver).setOnClickListener(this);
			break;
		// Several branch 4 entries reuse one included layout, so each gets its icon and title set
		// in code here before its listener is attached.
		case 4:
			mMainView = inflater.inflate(R.layout.fragment_new_mine,
					(ViewGroup) getActivity().findViewById(R.id.vPager), false);
			mMainView.findViewById(R.id.btn_activity_dispatch).setOnClickListener(this);
			mDispatchView = mMainView.findViewById(R.id.btn_activity_dispatch).findViewById(R.id.msg_tv);

			mDispatchCount = new BadgeView(getActivity(),mDispatchView);
			mDispatchCount.setBadgePosition(2);
			mDispatchCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			mDispatchCount.setBackgroundResource(R.drawable.notification_bg);
			mDispatchCount.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

			mMainView.findViewById(R.id.btn_activity_asset_account).setOnClickListener(this);

			// The consumption account is visible only when the user holds permission Q080500 and
			// the company type is 2541030; otherwise GONE removes it from the layout.
			View consumption_account = mMainView.findViewById(R.id.btn_activity_consumption_account);
			TextView accountTitle = ((TextView)consumption_account.findViewById(R.id.zj_tv));
			ImageView accountIcon = ((ImageView)consumption_account.findViewById(R.id.activity_icon));
			accountIcon.setImageResource(R.drawable.consumption_account);
			accountTitle.setText("消费账户");

			if (!Utils.isAuth("Q080500") || !NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equalsIgnoreCase("2541030")) {
				consumption_account.setVisibility(View.GONE);
			}else{
				consumption_account.setVisibility(View.VISIBLE);
			}

			// Charge collection gets its icon and title here, but its visibility is left to the
			// 215 reply in setResultJsonData.
			View charge_collection = mMainView.findViewById(R.id.charge_collection);
			TextView chargeTitle = ((TextView)charge_collection.findViewById(R.id.tv));
			ImageView chargeIcon = ((ImageView)charge_collection.findViewById(R.id.activity_icon));
			chargeIcon.setImageResource(R.drawable.charge_collection);
			chargeTitle.setText("运费代收");


			consumption_account.setOnClickListener(this);

			View advice_complaint = mMainView.findViewById(R.id.advice_complaint);
			TextView adviceTitle = ((TextView)advice_complaint.findViewById(R.id.tv));
			ImageView adviceIcon = ((ImageView)advice_complaint.findViewById(R.id.activity_icon));
			adviceIcon.setImageResource(R.drawable.advice_complatiom);
			adviceTitle.setText("咨询与投诉");

			advice_complaint.setOnClickListener(this);


			mMainView.findViewById(R.id.btn_activity_follow).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_fleet).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_activity_setting).setOnClickListener(this);
			mMainView.findViewById(R.id.charge_collection).setOnClickListener(this);
			mMainView.findViewById(R.id.uncompletedGoodsLayout).setOnClickListener(this);
			mMainView.findViewById(R.id.allOrderLayout).setOnClickListener(this);
			mMainView.findViewById(R.id.executingOrderLayout).setOnClickListener(this);
			mMainView.findViewById(R.id.finishedOrderLayout).setOnClickListener(this);
			mMainView.findViewById(R.id.btn_create_new_order).setOnClickListener(this);
			mMainView.findViewById(R.id.ll_card).setOnClickListener(this);
			mMainView.findViewById(R.id.noDispathOrderLayout).setOnClickListener(this);
			mMainView.findViewById(R.id.unexecutedDispatchLayout).setOnClickListener(this);
			mMainView.findViewById(R.id.loadedDiaptchLayout).setOnClickListener(this);
			mMainView.findViewById(R.id.signedDisaptchLayout).setOnClickListener(this);

			// The follow entry depends on permission Q050010.
			if(Utils.isAuth("Q050010")) {
				mMainView.findViewById(R.id.btn_activity_follow).setVisibility(View.VISIBLE);
			} else {
				mMainView.findViewById(R.id.btn_activity_follow).setVisibility(View.GONE);
			}

			// The statistics block depends on Q081010, the same permission onResume checks, so
			// statistics are only requested for branch 4 users who can see this block.
			if(Utils.isAuth("Q081010")) {
				mMainView.findViewById(R.id.ll_count).setVisibility(View.VISIBLE);
			} else {
				mMainView.findViewById(R.id.ll_count).setVisibility(View.GONE);
			}
			
			break;
		}
		// Everything from here on runs for every branch, so each of the four layouts must contain
		// ib_call, btn_add_activity, iv_qr_code, btn_activity_uc, btn_activity_niushop and
		// btn_activity_order.
		ImageButton ib_call = (ImageButton) mMainView.findViewById(R.id.ib_call);
		ib_call.setVisibility(View.VISIBLE);
		ib_call.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				ViewUtils.showSingleCallDialog(getActivity());
			}
		});
		mMainView.findViewById(R.id.btn_add_activity).setVisibility(
				View.GONE);
		// The QR code icon takes the place of the hidden add button. Its click reads the QR photo
		// URL at click time, so it picks up a user refreshed by request 112.
		mMainView.findViewById(R.id.iv_qr_code).setVisibility(
				View.VISIBLE);
		mMainView.findViewById(R.id.iv_qr_code)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ViewUtils.showMyQrCode(getActivity(),NiuApplication.getInstance().getUserInfo().getQrcodePhotoUrl());
					}
				});
		mMainView.findViewById(R.id.btn_activity_uc).setOnClickListener(this);
		mMainView.findViewById(R.id.btn_activity_niushop).setOnClickListener(
				this);
		mMainView.findViewById(R.id.btn_activity_order).setOnClickListener(this);
	}

	/**
	 * Fills the header from the cached UserInfo: portrait, certification image, niudun value,
	 * name, role label, and either a mobile number or a company name. It returns without changes
	 * when no user is cached, and it runs again after each user-info reply and after a RESULT_OK
	 * under ACTIVITY_RESULT_CODE.
	 */
	@Override
	public void initData() {

		UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
		if (userInfo == null)
			return;
		
		// IMAGES is emptied and replaced so the viewer never receives a portrait URL left over
		// from an earlier run.
		IMAGES.clear();
		IMAGES = new ArrayList<String>();
		if (userInfo != null) {

			String strPath = userInfo.getPortraitPhotoUrl();

			// Loading, failed and empty-URI states all show header_none. Loaded images are cached
			// in memory and on disk, decoded as RGB_565, and drawn with rounded corners of radius
			// 10.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.header_none) // 设置图片下载期间显示的图片
					.showImageOnFail(R.drawable.header_none) // 设置图片加载/解码过程中错误时候显示的图片
					.showImageForEmptyUri(R.drawable.header_none) // 设置图片Uri为空或是错误的时候显示的图片
					.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
					.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
					.bitmapConfig(Bitmap.Config.RGB_565)
					// 设置图片以如何的编码方式显示
					.displayer(new RoundedBitmapDisplayer(10))
					// 设置成圆角图片
					.build(); // 构建完成

			// The Photo view is looked up first, so the portrait is only loaded when the inflated
			// layout contains one.
			if(mMainView.findViewById(R.id.Photo)!=null){
				_imageLoader.displayImage(strPath,
						(ImageView) mMainView.findViewById(R.id.Photo), options,
						animateFirstListener);
			}

			// Only certification status 1 shows the vip image; every other status hides it.
			int status2 = Utils.getCertificationStatus();
			if(status2 == 1){//已认证
				mMainView.findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
			}else{
				mMainView.findViewById(R.id.vipImg).setVisibility(View.GONE);
			}
			// An empty portrait URL adds nothing to IMAGES and registers no tap handler in this
			// run.
			if (!TextUtils.isEmpty(strPath)) {
				IMAGES.add(strPath);
				mMainView.findViewById(R.id.Photo).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The viewer reads the IMAGES field at tap time and opens at
							// IMG_INDEX.
							Intent intent = new Intent(getActivity(),
									ViewPagerImageShower.class);
							intent.putExtra("BigImgUrlID", IMG_INDEX);
							intent.putStringArrayListExtra("BigImgUrlList",
									IMAGES);
							startActivity(intent);
						}
					});
			}


			((TextView) mMainView.findViewById(R.id.niudun_value)).setText(DisplayUtils.getDecimalFormatStr(userInfo.getNiudun(), 2));

			((TextView) mMainView.findViewById(R.id.Name)).setText(userInfo
					.getUserName());
			// The role label comes from the company type: 2541020, 2541030 and 2541010 each map to
			// a label, while any other type or missing company info leaves it empty.
			String roleDesc = "";
			if(userInfo.getCompanyInfo() != null && userInfo.getCompanyInfo().getCompanyType()!=null){
				if(userInfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541020")){
					roleDesc = "物流商";
				}else if(userInfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541030")){

					roleDesc = "司机";

				}else if(userInfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541010")){
					roleDesc = "货主";
				}
			}else{
				roleDesc = "";
			}
			((TextView) mMainView.findViewById(R.id.roleDesc)).setText(roleDesc);
			// An empty org type or natural_person shows the mobile number; any other org type
			// shows the company name. Outside branch 4, the bank-card account entry follows the
			// same split, shown for the first case and hidden for the second; branch 4 leaves that
			// entry alone.
			if(TextUtils.isEmpty(userInfo.getCompanyInfo().getOrgType()) || userInfo.getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)){
				if(NiuApplication.getInstance().getBranchVersion() != 4)
				mMainView.findViewById(R.id.btn_activity_account)
						.setVisibility(View.VISIBLE);

				((TextView) mMainView.findViewById(R.id.UserDesc))
						.setText(userInfo.getMobile());
			}else{
				if(NiuApplication.getInstance().getBranchVersion() != 4)
				mMainView.findViewById(R.id.btn_activity_account)
						.setVisibility(View.GONE);

				((TextView) mMainView.findViewById(R.id.UserDesc))
						.setVisibility(userInfo.getCompanyInfo()==null ? View.GONE:View.VISIBLE);
				((TextView) mMainView.findViewById(R.id.UserDesc))
						.setText(userInfo.getCompanyInfo()==null ? null:userInfo.getCompanyInfo().getCompanyName());
			}
		}
	}

	/**
	 * Only RESULT_OK triggers a refresh. After the points mall (ACTIVITY_UPLOAD_CODE), the user is
	 * fetched again from the server; after any other screen, the page is rebuilt from the cached
	 * user without a request.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case Activity.RESULT_OK:
				if(requestCode == ACTIVITY_UPLOAD_CODE){
					getUserInfo();
				}else{
					initData();
				}
				break;
			default:
				break;
		}

	}
	
	/**
	 * Sends request 112 with the saved token. With no token stored, nothing is sent and the page
	 * keeps its cached data; a reply replaces NiuApplication's user and runs initData again.
	 */
	private void getUserInfo(){
		String strToken = NiuApplication.getInstance()
				.getSharedPreferencesUtils().loadStringSharedPreference("token");
		if (!TextUtils.isEmpty(strToken)) {
			// 获取用户信息
			NiuDataParser dataParser = new NiuDataParser(
					112);
			dataParser.setData("token", strToken);

			NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(
					112, this);
			niuAsyncHttp.doCommunicate(dataParser.getData());
		}
	}
    /**
     * Sends request 1228; an empty order type is sent as null, and the only shown caller,
     * onResume, passes null.
     */
    private void getMyStatistics(String orderType){
        NiuDataParser dataParser = new NiuDataParser(1228);
        dataParser.setData("orderType", TextUtils.isEmpty(orderType) ? null : orderType);
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(
                1228, this);
        niuAsyncHttp.doCommunicate(dataParser.getData());
    }

    /**
     * Handles replies for requests 112, 1228 and 215. A reply is dropped when it has no body
     * object, when body.code is negative, or when body.content is JSON null or absent. Ids other
     * than these three fall through the switch with no effect.
     */
    public void setResultJsonData(JsonObject jsonData, int iMessageID) {

        JsonObject bodyObject = null;
        if (null != jsonData) {
            bodyObject = (JsonObject) jsonData.get("body");
        }

        if (bodyObject == null)
            return;
        if (bodyObject.get("code").getAsInt() < 0) {
            return;
        }

        JsonObject content = null;

        // A JsonNull content is skipped here, and an absent one makes the cast yield null, so both
        // cases stop at the check below.
        if (!(bodyObject.get("content") instanceof JsonNull)) {
            content = (JsonObject) bodyObject.get("content");
        }

        if (content == null){
            return;
        }

        switch (iMessageID) {
            // 获取用户信息
            case 112:

                // The new user is stored in NiuApplication before initData reads it back from
                // there.
                NiuApplication.getInstance().setUserInfo(Utils.getObjectFromJson(
                        content.get("userInfo"), UserInfo.class));
                initData();
                break;
            case 1228:
                myStatistics = Utils.getObjectFromJson(content, MyStatistics.class);
                setMyStatisticsData();
                break;
		// Charge collection is shown only when freightSettleSwitch is "1" and NiuApplication's
		// company type is 2541030. A missing setting, an empty switch or any other value hides it.
		case 215:
			CompanySettingInfo settingInfo = Utils.getObjectFromJson(
					content.get("companySettingInfo"), CompanySettingInfo.class);
			if (settingInfo != null && !TextUtils.isEmpty(settingInfo.getFreightSettleSwitch())) {
				if (settingInfo.getFreightSettleSwitch().equals("1") && NiuApplication.getInstance().getCompanyInfo() != null && NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030")) {
					mMainView.findViewById(R.id.charge_collection).setVisibility(View.VISIBLE);
				} else {
					mMainView.findViewById(R.id.charge_collection).setVisibility(View.GONE);
				}
			}else{
				mMainView.findViewById(R.id.charge_collection).setVisibility(View.GONE);
			}
			break;
        }

    }

	/**
	 * Writes the statistics into branch 4's views. Section counts go through getBracketsIntValue,
	 * while the two title counts use plain brackets, so 2500 shows as (2500) there. Amounts are
	 * formatted to two decimals, replaced by "0" when the result is empty, and then shortened by
	 * getDisplayBigNumber.
	 */
	private void setMyStatisticsData() {
        if (myStatistics == null) return;

        int uncompletedGoodsCount = myStatistics.getUncompletedGoodsCount(); // 待执行货源数

        int allOrderCount = myStatistics.getAllOrderCount(); //  总订单数
        int executingOrderCount = myStatistics.getExecutingOrderCount(); // 执行订单数
        int finishedOrderCount = myStatistics.getFinishedOrderCount(); // 总完成数

        String allOrderAmount = DisplayUtils.getDecimalFormatStr(myStatistics.getAllOrderAmount(),2); // 总订单金额
        String executingOrderAmount = DisplayUtils.getDecimalFormatStr(myStatistics.getExecutingOrderAmount(),2); // 总执行中金额
        String finishedOrderAmount = DisplayUtils.getDecimalFormatStr(myStatistics.getFinishedOrderAmount(),2); // 总完成金额

        int noDispathOrderCount = myStatistics.getNoDispathOrderCount(); // 订单待发数
        int unexecutedDispatchCount = myStatistics.getUnexecutedDispatchCount(); // 待执行派车单数
        int loadedDiaptchCount = myStatistics.getLoadedDiaptchCount(); // 已装载派车单数
        int signedDisaptchCount = myStatistics.getSignedDisaptchCount(); // 已收货派车单数
        int totalDispatchCount = myStatistics.getTotalDispatchCount(); // 总派车单数

        ((TextView) mMainView.findViewById(R.id.activity_order_count)).setText("(" + allOrderCount +")"); //  总订单数
        ((TextView) mMainView.findViewById(R.id.uncompletedGoodsCount)).setText(uncompletedGoodsCount + "票货源"); //  待执行货源数

        ((TextView) mMainView.findViewById(R.id.allOrderCount)).setText("已成交"+ getBracketsIntValue(allOrderCount)); //  总订单数
        ((TextView) mMainView.findViewById(R.id.allOrderAmount)).setText(getDisplayBigNumber(TextUtils.isEmpty(allOrderAmount)? "0" : allOrderAmount)); //  总订单金额

        ((TextView) mMainView.findViewById(R.id.executingOrderCount)).setText("执行中"+getBracketsIntValue(executingOrderCount)); //  执行中订单数
        ((TextView) mMainView.findViewById(R.id.executingOrderAmount)).setText(getDisplayBigNumber(TextUtils.isEmpty(executingOrderAmount)? "0" : executingOrderAmount)); //  总执行中订单金额

        ((TextView) mMainView.findViewById(R.id.finishedOrderCount)).setText("已完成"+getBracketsIntValue(finishedOrderCount)); //  总完成订单数
        ((TextView) mMainView.findViewById(R.id.finishedOrderAmount)).setText(getDisplayBigNumber(TextUtils.isEmpty(finishedOrderAmount)? "0" : finishedOrderAmount)); //  总完成订单金额


        ((TextView) mMainView.findViewById(R.id.activity_dispatch_count)).setText("(" + totalDispatchCount + ")"); //  总派车订单数
        ((TextView) mMainView.findViewById(R.id.noDispathOrderCount)).setText("新订单" + getBracketsIntValue(noDispathOrderCount)); //  订单待发数
        ((TextView) mMainView.findViewById(R.id.unexecutedDispatchCount)).setText("待出发"+ getBracketsIntValue(unexecutedDispatchCount)); //  待执行派车单数
        ((TextView) mMainView.findViewById(R.id.loadedDiaptchCount)).setText("执行中"+ getBracketsIntValue(loadedDiaptchCount)); //  已装载派车单数
        ((TextView) mMainView.findViewById(R.id.signedDisaptchCount)).setText("已完成"+ getBracketsIntValue(signedDisaptchCount));
    }

    /**
     * Shortens an amount string to whole thousands once its integer part exceeds 1000. For
     * example, "2345.60" truncates to 2345 and gives "2k", while "1000.50" truncates to 1000 and
     * is returned unchanged. The input must parse as a double, and the division truncates rather
     * than rounds, so 1999 shows as "1k".
     */
    private String getDisplayBigNumber(String number){
        String displayStr = "";
        int intValue = Double.valueOf(number).intValue();
        if(intValue > 1000){
            displayStr = (intValue/1000) + "k";
        }else{
            displayStr = number ;
        }

        return displayStr;
    }
    /**
     * Applies the same rule to counts, wrapped in brackets: 1000 gives "(1000)", 1001 gives "(1k)"
     * and 2500 gives "(2k)".
     */
    private String getBracketsIntValue(int number){
        String displayStr = "";
        if(number > 1000){
            displayStr = "(" +(number/1000) + "k)";
        }else{
            displayStr = "(" + number + ")";
        }

        return displayStr;
    }


	/**
	 * Returns the view built in onCreate. It is first removed from any previous parent, because
	 * the same instance is handed out each time the view is recreated and a view can have only one
	 * parent.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup p = (ViewGroup) mMainView.getParent();
		if (p != null) {
			p.removeView(mMainView);
		}
		return mMainView;
	}

	/**
	 * Fades an image in over 500 ms the first time its URI finishes loading in this process; later
	 * loads of the same URI appear at once. The list of seen URIs is static and synchronized, and
	 * it only grows.
	 */
	public static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Maps the clicked view's id to a target screen and its extras, then starts that screen for a
	 * result and applies the slide transition. The points mall uses ACTIVITY_UPLOAD_CODE, and
	 * every other entry uses ACTIVITY_RESULT_CODE.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Shared builder that the bt1 to bt5 cases use to assemble their page addresses.
		StringBuilder sBuffer = new StringBuilder();
		switch (v.getId()) {
		case R.id.btn_activity_account:
			intent = new Intent(getActivity(), BindBankCardActivity.class);
			break;
			case R.id.btn_activity_fleet:
				intent = new Intent(getActivity(), VehicleTeamListActivity.class);
				break;
		case R.id.btn_activity_vehicle:
			intent = new Intent(getActivity(), MyVehicleListActivity.class);
			break;
		case R.id.btn_activity_driver:
			intent = new Intent(getActivity(), DriverListActivity.class);
			break;
		case R.id.btn_activity_dispatch:
			intent = new Intent(getActivity(), DispatchListActivity.class);
			break;
		case R.id.btn_activity_follow:
			intent = new Intent(getActivity(), OrderListActivity.class);
			intent.putExtra("BIZ", "TRACE");
			break;
			case R.id.btn_activity_setting:
				intent = new Intent(getActivity(),UserSettingActivity.class);
				break;
		case R.id.btn_activity_message:
			intent = new Intent(getActivity(), MessageListActivity.class);
			break;
		case R.id.btn_activity_uc:  //修改个人信息
			intent = new Intent(getActivity(), UserCenterActivity.class);
			break;
		case R.id.charge_collection://代收货款（运费）
			intent = new Intent(getActivity(), ChargeCollectionTypeActivity.class);
			break;

		// Reads the goods statuses from the local dictionary table. The row whose name equals the
		// quoted status label supplies the goodsStatus id and description extras. Because
		// choiceItemInRange is given null, every row passes the range check; if several rows
		// match, the last one read wins, and if none match, only isMyGoods is sent.
		case R.id.uncompletedGoodsLayout://我的货源
			intent = new Intent(getActivity(), GoodsListActivity.class);
			intent.putExtra("isMyGoods", true);
			ArrayList<String>arrGoodsStatusType = new ArrayList<>();
			Cursor queryDict = NiuApplication.mDatabaseHelper
					.query("SELECT dict_id, dict_code, dict_name FROM niu_dict WHERE dict_module = 'goods_status' and is_delete= '0' ");

			while (queryDict.moveToNext()) {
				if(choiceItemInRange(null, queryDict.getString(0))){
					if("报价中".equalsIgnoreCase(queryDict.getString(2)))
					{

						intent.putExtra("goodsStatus", queryDict.getString(0));
						intent.putExtra("goodsStatusDesc", queryDict.getString(2));}
				}
			}
			queryDict.close();


			break;
		case R.id.allOrderLayout://全部订单
		// The all-orders block and the order button share one case, which opens the list with no
		// status filter.
		case R.id.btn_activity_order:
			intent = new Intent(getActivity(), OrderListActivity.class);
			break;

		// Status filters are passed as dictionary code strings: 1121020 here, 1121030 for finished
		// orders and 1121010 for new orders.
		case R.id.executingOrderLayout://执行中订单
			intent = new Intent(getActivity(), OrderListActivity.class);
			intent.putExtra("orderStatus", "1121020");
			break;

		case R.id.finishedOrderLayout://已经完成订单
			intent = new Intent(getActivity(), OrderListActivity.class);
			intent.putExtra("orderStatus", "1121030");
			break;

            case R.id.btn_create_new_order://添加运单
                intent = new Intent(getActivity(),CreateNewOrderActivity.class);
                break;

            case R.id.ll_card://点击名片
                intent = new Intent(getActivity(),MineVisitCardActivity.class);
                break;

            case R.id.noDispathOrderLayout://新订单订单
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("orderStatus","1121010");
                break;

            case R.id.unexecutedDispatchLayout://待执行派车单
                intent = new Intent(getActivity(), DispatchListActivity.class);
                intent.putExtra("dispatchStatus", "1141000");

                break;

            case R.id.loadedDiaptchLayout://已装载派车单
                intent = new Intent(getActivity(), DispatchListActivity.class);
                intent.putExtra("dispatchStatus", "1141010");
                break;

            case R.id.signedDisaptchLayout://已签收派车单
                intent = new Intent(getActivity(), DispatchListActivity.class);
                intent.putExtra("dispatchStatus", "1141030");
                break;

			// The consumption-account and complaint pages are web pages opened in NewsActivity,
			// each with the current user's id appended to its path.
			case R.id.btn_activity_consumption_account: {
				intent = new Intent(getActivity(), NewsActivity.class);
				intent.putExtra("name", "消费账户");
				intent.putExtra("url", "https://www.freight-portal.example//api/appApi/driver/consume/" + NiuApplication.getInstance().getUserInfo().getUserID());
			}
				break;
			case R.id.advice_complaint: {
				intent = new Intent(getActivity(), NewsActivity.class);
				intent.putExtra("name", "notitle");
				intent.putExtra("url", "https://www.freight-portal.example//api/appApi/complaint/manage/" + NiuApplication.getInstance().getUserInfo().getUserID());
			}
				break;

			// bt1 builds its account page path from the current company id and user id separated
			// by a slash; bt2 to bt5 and the asset account use fixed paths.
			case R.id.bt1: {
				intent = new Intent(getActivity(), NewsActivity.class);
				sBuffer.append("https://www.freight-portal.example//api/appApi/");
				sBuffer.append("company/reapalAccount/appPage/");
				sBuffer.append(NiuApplication.getInstance()
						.getCurrentUserCompanyID());
				sBuffer.append("/");
				sBuffer.append(NiuApplication.getInstance().getCurrentUserID());
				Log.e("11111", String.valueOf(sBuffer));
				intent.putExtra("url", String.valueOf(sBuffer));
				intent.putExtra("name", getResources().getString(R.string.title_account));

				break;
			}
			case R.id.bt2: {
				intent = new Intent(getActivity(), NewsActivity.class);
				sBuffer.append("https://www.freight-portal.example//api/appApi/");
				sBuffer.append("huaXiaBank/account");
				Log.e("11111", String.valueOf(sBuffer));
				intent.putExtra("url", String.valueOf(sBuffer));
				intent.putExtra("name", getResources().getString(R.string.title_account));
				break;
			}
			case R.id.bt3: {
				intent = new Intent(getActivity(), NewsActivity.class);
				sBuffer.append("https://www.freight-portal.example//api/appApi/");
				sBuffer.append("nsBank/account");
				intent.putExtra("type", "农商");
				Log.e("11111", String.valueOf(sBuffer));
				intent.putExtra("url", String.valueOf(sBuffer));
				intent.putExtra("name", getResources().getString(R.string.title_account));
				break;
			}
			case R.id.bt4: {
				intent = new Intent(getActivity(), NewsActivity.class);
				sBuffer.append("https://www.freight-portal.example//api/appApi/");
				sBuffer.append("ZSBank/account");
				Log.e("11111", String.valueOf(sBuffer));
				intent.putExtra("url", String.valueOf(sBuffer));
				intent.putExtra("name", getResources().getString(R.string.title_account));
				break;
			}
			case R.id.bt5: {
				intent = new Intent(getActivity(), NewsActivity.class);
				sBuffer.append("https://www.freight-portal.example//api/appApi/");
				sBuffer.append("PFBank/account");
				Log.e("11111", String.valueOf(sBuffer));
				intent.putExtra("url", String.valueOf(sBuffer));
				intent.putExtra("name", getResources().getString(R.string.title_account));
				break;
			}
			case R.id.btn_activity_asset_account: {
				intent = new Intent(getActivity(), NewsActivity.class);
				StringBuilder sBuilder = new StringBuilder();
				sBuilder.append("https://www.freight-portal.example//api/appApi/");
				sBuilder.append("huaXiaBank/account");
				Log.e("11111", String.valueOf(sBuilder));
				intent.putExtra("url", String.valueOf(sBuilder));
				intent.putExtra("name", getResources().getString(R.string.title_account));
				break;
			}
			//中心仓库
            case R.id.btn_activity_centre:
                intent = new Intent(getActivity(),CentreListActivity.class);
                break;
		// The points mall opens in ShowUrlActivity with type 2, and it is the only entry started
		// under ACTIVITY_UPLOAD_CODE.
		case R.id.btn_activity_niushop:// 积分商城
			intent = new Intent(getActivity(), ShowUrlActivity.class);
			intent.putExtra("type", 2);
			intent.putExtra("Url", "https://www.freight-portal.example//demo/pointsmall");
			break;
		}

		if (v.getId() == R.id.btn_activity_niushop) {
			getActivity().startActivityForResult(intent,ACTIVITY_UPLOAD_CODE);
		} else {

			getActivity().startActivityForResult(intent,ACTIVITY_RESULT_CODE);

		}
		// The transition is applied on the host activity straight after the start, so the new
		// screen slides in from the right.
		getActivity().overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	/**
	 * Every resume refreshes the user from the server when a token is saved. It also refreshes the
	 * statistics for branch 4 users holding Q081010, so returning from any screen updates the
	 * page.
	 */
	@Override
	public void onResume() {

		super.onResume();
		getUserInfo();
		if (NiuApplication.getInstance().getBranchVersion() == 4 && Utils.isAuth("Q081010")) {
			getMyStatistics(null);
		}
	}

	/**
	 * Sets the title from title_mine each time the fragment starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		((TextView) mMainView.findViewById(R.id.activity_title)).setText(getResources()
                .getString(R.string.title_mine));
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Returns true when the range is null or empty, meaning no restriction; otherwise it returns
	 * true only if strID is in the range. For example, a range of [a, b] accepts a and rejects c.
	 */
	private boolean choiceItemInRange(ArrayList<String>arrRange, String strID){

		boolean blnRet = true;

		if(arrRange==null){
			return blnRet;
		}

		if(arrRange.size() == 0){
			return blnRet;
		}

		blnRet = arrRange.contains(strID);

		return blnRet;

	}



}
