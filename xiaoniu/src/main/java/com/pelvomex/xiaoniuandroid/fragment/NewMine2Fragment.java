/*
 * Shows the signed-in user's "mine" page: profile header, company and certification marks, vehicle
 * and driver certification entries, freight collection setting and account balances. The page view
 * is inflated once in onCreate. initView binds widgets and click handlers, observeData watches an
 * unread message count in a view model shared with the host activity, initDate fills the header
 * from NiuApplication's cached UserInfo, and initStart sends server requests gated by permission.
 * Each request carries a numeric service code, and setResultJsonData switches on that code to
 * update widgets and the flags that onClick reads to choose which screen to open. onActivityResult
 * re-queries or updates entries after child screens return.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionTypeActivity;
import com.pelvomex.xiaoniuandroid.activity.CompanyDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverAuthenticationActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverListActivity;
import com.pelvomex.xiaoniuandroid.activity.EvaluateActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterActivity;
import com.pelvomex.xiaoniuandroid.activity.UserSettingActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleAddActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.base.viewmodel.NewMainActivityViewModel;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.DriverInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VasBalanceInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MineNiuItem;
import com.pelvomex.xiaoniuandroid.view.ProperRatingBar;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.util.ArrayList;
import java.util.Map;

/**
 * A single onClick serves every view registered in initView, branching on the view id.
 */
public class NewMine2Fragment extends NiuBaseFragment implements View.OnClickListener {

	// 启动ChargeCollectionTypeActivity的request code
	public static final int ACTIVITY_RESULT_CODE = 1;
	// 启动VehicleAddActivity的request code
	public static final int ACTIVITY_RESULT_VEHICLE = 2002;
	// 启动DriverAuthenticationActivity的request code
	public static final int ACTIVITY_RESULT_DRIVER = 2003;
	// 启动MessageListActivity的request code
	public static final int ACTIVITY_RESULT_MESSAGE_LIST = 20045;
	/**
	 * Inflated once in onCreate and kept for the fragment's lifetime, so every widget field below
	 * refers to a view inside this single tree.
	 */
	private View _mainView = null;

	/**
	 * Process-wide ImageLoader instance; initDate uses it to load the portrait with the options
	 * built there.
	 */
	private ImageLoader _imageLoader = ImageLoader.getInstance();
	
	// 当前登录用户基础信息
	UserInfo userInfo;

	// 头像
	ImageView headerIv;
	/**
	 * Label chosen in initDate from the company type code; left as laid out when the type is empty
	 * or is none of the three handled codes.
	 */
	TextView tvType;
	/**
	 * Rounded with corner radius 200 in initView, the same radius the portrait displayer in
	 * options uses.
	 */
	RoundRectLayout rl;
	// 姓名
	TextView name;
	// 是否认证
	ImageView ivIsCerf;
	// 手机号
	TextView tvPhone;
	// 公司名称
	TextView tvCompanyName;
	/**
	 * Made VISIBLE when a 7117 reply arrives, showing the balance built there; tapping it opens a
	 * page chosen from vasBalanceInfo2.
	 */
	TextView accountBalance;

	/**
	 * Created in initView. setResultJsonData dismisses it on every server reply, whatever the
	 * code, and onActivityResult shows it again before re-querying vehicles or drivers.
	 */
	LCProgressFlower dialog;

	// 车辆认证信息
	VehicleAbstractInfo2 vehicleAbstractInfo2;
	// 车辆认证状态
	MineNiuItem vehicleIdentificationItem;

	// 司机认证信息
	DriverAbstractInfo driverAbstractInfo;
	// 司机认证状态
	MineNiuItem driverIdentificationItem;

	// 资金账户
	MineNiuItem capitalAccountItem;
	// 消费账户页面的url
	String capitalAccountUrl;

	/**
	 * Filled from the 7117 reply; its url decides which page the accountBalance tap opens.
	 */
	VasBalanceInfo vasBalanceInfo2;

	/**
	 * Shows "已设置" or "未设置", written by the 803 reply and by a ChargeCollectionTypeActivity result.
	 */
	MineNiuItem freightCollectionItem;

	/**
	 * Set only by the 215 reply: true when the freight settle switch is "1" and the company type
	 * is 2541030. While false, tapping the freight collection entry only shows a no-permission
	 * toast.
	 */
	boolean isHaveFreightCollectionItem = false;

	// 用这个标志來确认什么时候跳至车辆详情
	boolean isChooseVehicleDetail = false;

	// 用这个标志來确认什么时候跳至司机详情
	// -1:代表正在发起查询请求,0:代表没认证,1:代表已经认证或认证中,2:代表有多个司机
	int isChooseDriverDetail = -1;
	/** 显示图片的配置 **/
	DisplayImageOptions options;
	/**
	 * viewModel
	 */
	private NewMainActivityViewModel viewModel;

	public NewMine2Fragment() {
		super();
	}

	/**
	 * Creates the fragment with no arguments; all data it shows comes from NiuApplication and
	 * server replies.
	 */
	public static NewMine2Fragment newInstance() {
		NewMine2Fragment fragment = new NewMine2Fragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated here rather than in onCreateView so widgets and requests are set up once per
		// fragment instance. The pager is passed only to supply layout params, and attachToRoot is
		// false, so the view stays detached until onCreateView returns it.
		_mainView = getActivity().getLayoutInflater().inflate(
				R.layout.fragment_new_mine2,
				(ViewGroup) getActivity().findViewById(R.id.vPager), false);
		// Order matters: initView creates viewModel and looks up the widgets that observeData,
		// initDate and the replies to initStart's requests all use, so it must run first.
		initView();
		observeData();
		initDate();
		initStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// _mainView is built once in onCreate and outlives the fragment's view. When the pager
		// asks for the view again, it may still sit in its old parent. Android refuses to add a
		// view that already has a parent, so it is removed from the old parent first.
		ViewGroup parent = (ViewGroup) _mainView.getParent();
		// 因切换ViewPager时会destroy Fragment View,但是不会destroy Fragment
		// 当再次滑到view page时，会触发onCreateView，会重新创建一个_mainView，重新初始化，会造成UI混乱
		// 因此为了避免该问题，在初始化创建_mainView时，对父view判空，当onCreateView时，将_mainView的父view移除即可
		if (parent != null) {
			parent.removeView(_mainView);
		}
		return _mainView;
	}

	/**
	 * 数据变化通知
	 */
	protected void observeData() {
		// The observer is bound to the fragment's lifecycle, not the view's, matching _mainView,
		// which also lives as long as the fragment. Null and negative counts are ignored.
		viewModel.getCountMessage().observe(this, countMessage -> {
			if (countMessage != null && countMessage >= 0) {
				Log.e("我的界面更新", countMessage + "");
				MineNiuItem item = _mainView.findViewById(R.id.my_message_title);
				item.showMsg(countMessage);
			}
		});
	}

	private void initView() {
		// Scoped to the host activity, so the same instance, and its message count, is shared with
		// the activity and any other fragment of that activity that asks for this class.
		viewModel =  new ViewModelProvider(requireActivity()).get(NewMainActivityViewModel.class);
		dialog = Utils.showLoadingDialog( "正在加载中", getActivity());
		headerIv = (ImageView) _mainView.findViewById(R.id.headerIv);
		tvType = (TextView)_mainView. findViewById(R.id.tvType);
		rl = (RoundRectLayout) _mainView.findViewById(R.id.rl);
		name = (TextView)_mainView. findViewById(R.id.name);
		ivIsCerf = (ImageView)_mainView. findViewById(R.id.ivIsCerf);
		tvPhone =_mainView.  findViewById(R.id.tvPhone);
		tvCompanyName = (TextView)_mainView. findViewById(R.id.tvCompanyName);
		accountBalance = (TextView)_mainView. findViewById(R.id.accountBalance);

		vehicleIdentificationItem = (MineNiuItem)_mainView. findViewById(R.id.vehicleIdentificationItem);
		driverIdentificationItem = (MineNiuItem)_mainView. findViewById(R.id.driverIdentificationItem);
		capitalAccountItem = (MineNiuItem)_mainView. findViewById(R.id.capitalAccountItem);
		freightCollectionItem = (MineNiuItem) _mainView.findViewById(R.id.freightCollectionItem);
		capitalAccountItem.setOnClickListener(this);

		headerIv.setOnClickListener(this);
		tvCompanyName.setOnClickListener(this);
		accountBalance.setOnClickListener(this);
		 // These entries are looked up only to register this fragment as their click listener;
		 // onClick tells them apart by the same ids.
		 _mainView.findViewById(R.id.settingItem).setOnClickListener(this);
		 _mainView.findViewById(R.id.customerItem).setOnClickListener(this);
		 _mainView.findViewById(R.id.adviseItem).setOnClickListener(this);
		 _mainView.findViewById(R.id.freightCollectionItem).setOnClickListener(this);
		 _mainView.findViewById(R.id.commitItem).setOnClickListener(this);
		_mainView. findViewById(R.id.my_message_title).setOnClickListener(this);

		vehicleIdentificationItem.setOnClickListener(this);
		driverIdentificationItem.setOnClickListener(this);

		// 按公司类型显示或隐藏"司机认证"入口
		if (NiuApplication.getInstance().getCompanyInfo() != null) {
			if ("2541030".equals(
					NiuApplication.getInstance().getCompanyInfo().getCompanyType())) {
				_mainView.findViewById(R.id.driverLl).setVisibility(View.VISIBLE);
			} else {
				_mainView.findViewById(R.id.driverLl).setVisibility(View.GONE);
			}
		}
		rl.setCornerRadius(200);
	}

	/**
	 * 数据初始化
	 */
	private void initDate() {
		// 配置图片的ImageLoader
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.mine_top_header)
				.showImageOnFail(R.drawable.mine_top_header).showImageForEmptyUri(R.drawable.mine_top_header)
				.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(200))// 设置头像圆角矩形
				.build();

		// initDate reads this user and its company info without null checks, so both must be set
		// in NiuApplication before this fragment is created.
		userInfo = NiuApplication.getInstance().getUserInfo();

		_imageLoader.displayImage(userInfo.getPortraitPhotoUrl(), headerIv, options);
		// Maps the type code to a header label: 2541030 uses the desc_driver string resource,
		// while 2541020 and 2541010 use fixed labels.
		if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
			if (userInfo.getCompanyInfo().getCompanyType().equals("2541030")) {
				tvType.setText(getString(R.string.desc_driver));
			} else if (userInfo.getCompanyInfo().getCompanyType().equals("2541020")) {
				tvType.setText("物流商");

			} else if (userInfo.getCompanyInfo().getCompanyType().equals("2541010")) {
				tvType.setText("货主");

			}
		}
		// 服务星级
		int serviceStar = userInfo.getCompanyInfo().getServiceStar();

		ProperRatingBar starNum = (ProperRatingBar)_mainView. findViewById(R.id.starNum);
		// A rating of 0 hides the bar with INVISIBLE rather than GONE, so the header keeps its
		// space; serviceStar 3, for example, shows the bar with rating 3.
		if (serviceStar == 0) {
			starNum.setVisibility(View.INVISIBLE);
		} else {
			starNum.setVisibility(View.VISIBLE);
			starNum.setRating(serviceStar);
		}

		name.setText(userInfo.getUserName());
		tvPhone.setText(userInfo.getMobile());

		if (userInfo.getCompanyInfo() != null) {
			// Certification is a Boolean that may be null; null and false both show the
			// uncertified badge.
			if (userInfo.getCompanyInfo().getCertification() != null && userInfo.getCompanyInfo().getCertification()) {
				ivIsCerf.setBackgroundResource(R.drawable.cerf_true);
			} else {
				ivIsCerf.setBackgroundResource(R.drawable.cerf_false);
			}
		} else {
			ivIsCerf.setBackgroundResource(R.drawable.cerf_false);
		}

		// 开通支付后，公司类型：自然人没有（公司名称），所以，自然人隐藏公司名称
		if (TextUtils.isEmpty(userInfo.getCompanyInfo().getOrgType())
				|| userInfo.getCompanyInfo().getOrgType().equals(CompanyInfo.natural_person)
				|| TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyName())) {
			tvCompanyName.setVisibility(View.GONE);
		} else {
			tvCompanyName.setText(userInfo.getCompanyInfo().getCompanyName());
		}
	}

	/**
	 * 开始加载数据
	 */
	private void initStart() {
		// Only company type 2541030 asks for the platform company settings (215). That reply may
		// in turn trigger the driver detail request (803).
		if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null) {
			if (!TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType())) {
				if ("2541030".equalsIgnoreCase(
						NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType())) {
					getPlatformCompanySettingInfo();
				}
			}
		}

		// Each query runs only when Utils.isAuth accepts its permission code. Each reply is
		// handled on its own, by its service code, in setResultJsonData.
		if (Utils.isAuth("Q070060")) {
			getVehicleList();
		}
		if (Utils.isAuth("Q070050")) {
			getDriverListQry();
		}
		// The consumption account query (7116) also requires company type 2541030; onClick repeats
		// the same check for capitalAccountItem.
		if (Utils.isAuth("Q080500") && "2541030".equalsIgnoreCase(
				NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType())) {
			vasBlanceQry();
		}
		if (Utils.isAuth("Q081010")) {
			commonBankQueryBalance();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			if (Utils.isAuth("Q081010")) {
				commonBankQueryBalance();
			}

		}
	}

	/**
	 * 发起查询请求消费账户
	 */
	private void vasBlanceQry() {
		// Sends service 7116 with no extra fields. The reply sets capitalAccountItem's text and
		// capitalAccountUrl.
		NiuDataParser dataParser = new NiuDataParser(7116);

		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(7116, this);
		asyncHttp.doCommunicate(dataParser.getData());

	}

	/**
	 * Uses only the first entry of the user's funds book list, read as a raw Map: its platformId
	 * is sent as configCompanyId and its fundAccountNo as subAccountNo. When the list is null or
	 * empty nothing is sent, so accountBalance keeps its laid-out state.
	 */
	private void commonBankQueryBalance() {
		NiuDataParser dataParser = new NiuDataParser(7117);

		if (NiuApplication.getInstance().getUserInfo().getFundsBookInformation() != null
				&& NiuApplication.getInstance().getUserInfo().getFundsBookInformation().size() > 0) {
			dataParser.setData("configCompanyId",
					((Map) NiuApplication.getInstance().getUserInfo().getFundsBookInformation().get(0)).get("platformId"));
			dataParser.setData("subAccountNo",
					((Map) NiuApplication.getInstance().getUserInfo().getFundsBookInformation().get(0)).get("fundAccountNo"));
			NiuAsyncHttp asyncHttp = new NiuAsyncHttp(7117, this);
			asyncHttp.doCommunicate(dataParser.getData());
		}

	}

	/**
	 * 发起平台公司配置查询请求
	 */
	private void getPlatformCompanySettingInfo() {
		// Asks for the settings of the current user's company by its ID; the 215 reply decides
		// isHaveFreightCollectionItem.
		NiuDataParser dataParser = new NiuDataParser(215);
		dataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(215, this);
		asyncHttp.doCommunicate(dataParser.getData());
	}

	/**
	 * 发起司机列表查询请求
	 */
	private void getDriverListQry() {
		// Lists drivers (802); the reply sets isChooseDriverDetail, which decides what the driver
		// entry opens.
		NiuDataParser dataParser = new NiuDataParser(802);

		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(802, this);
		asyncHttp.doCommunicate(dataParser.getData());
	}

	/**
	 * 车辆列表查询
	 */
	private void getVehicleList() {
		// The 403 reply sets isChooseVehicleDetail and vehicleAbstractInfo2, which together decide
		// what the vehicle entry opens.
		NiuDataParser dataParser = new NiuDataParser(403);
		// 标记为只查询我的车辆信息
		dataParser.setData("isMyVehicle", "true");

		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(403, this);
		asyncHttp.doCommunicate(dataParser.getData());
	}

	/**
	 * 获取司机的详情
	 */
	private void driverDetail() {
		// Queries the logged-in user's driver record (803). It is called only after a 215 reply
		// enables freight collection, and the reply shows whether a charge collection type is set.
		NiuDataParser dataParser = new NiuDataParser(803);
		dataParser.setData("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(803, this);
		asyncHttp.doCommunicate(dataParser.getData());
	}

	@Override
	public void onClick(View v) {
		// A new builder for each click, so each branch that needs an address starts from empty and
		// appends the full address in order.
		StringBuilder stringBuilder=new StringBuilder();
		switch (v.getId()) {
			case R.id.headerIv:

				Intent Intent1 = new Intent(getActivity(), UserCenterActivity.class);
				getActivity().startActivity(Intent1);
				break;
			case R.id.tvCompanyName:
				Intent CompanyDetailIntent = new Intent(getActivity(), CompanyDetailActivity.class);
				CompanyDetailIntent.putExtra("FROM_ACTIVITY", "UserCenterActivity");
				getActivity().startActivity(CompanyDetailIntent);
				break;
			case R.id.settingItem:
				Intent Intent = new Intent(getActivity(), UserSettingActivity.class);
				getActivity().startActivity(Intent);
				break;
			case R.id.customerItem:
				ViewUtils.showSevenDialog(getActivity());
				break;

			case R.id.adviseItem:
				// Opens the complaint page in NewsActivity. The address ends with the current user
				// ID, and "notitle" is passed as the name extra.
				Intent myComplaintIntent2 = new Intent(getActivity(), NewsActivity.class);
				myComplaintIntent2.putExtra("name", "notitle");
				myComplaintIntent2.putExtra("url", "https://www.freight-app.example//api/appApi/complaint/manage/"
						+ NiuApplication.getInstance().getUserInfo().getUserID() );
				getActivity().startActivity(myComplaintIntent2);
				break;
			case R.id.freightCollectionItem:
				if (isHaveFreightCollectionItem) {
					Intent intent = new Intent(getActivity(), ChargeCollectionTypeActivity.class);
					// This uses the activity's startActivityForResult with request code
					// ACTIVITY_RESULT_CODE. The result reaches this fragment's
					// onActivityResult only if the host activity passes it on.
					getActivity().startActivityForResult(intent, ACTIVITY_RESULT_CODE);
				} else {
					ToastUtils.showToast(R.string.no_permission);
				}
				break;
			case R.id.commitItem:
				Intent commitAndPraiseIntent = new Intent(getActivity(), EvaluateActivity.class);
				getActivity().startActivity(commitAndPraiseIntent);
				break;
			case R.id.my_message_title:
				// Started from the fragment rather than the activity, so this fragment's
				// onActivityResult receives ACTIVITY_RESULT_MESSAGE_LIST and resets the unread
				// count.
				startActivityForResult(new Intent(getActivity(), MessageListActivity.class), ACTIVITY_RESULT_MESSAGE_LIST);
				break;
			case R.id.vehicleIdentificationItem:
				// Three outcomes are set by the 403 reply. Exactly one vehicle opens its details.
				// No vehicle (flag true, vehicleAbstractInfo2 null) opens VehicleAddActivity for a
				// result that triggers a re-query. Several vehicles open the list.
				if (Utils.isAuth("Q070090")) {
					if (isChooseVehicleDetail) {
						if (vehicleAbstractInfo2 != null) {
							Intent intent = new Intent(getActivity(), VehicleDetailActivity.class);
							intent.putExtra("vehicleID", vehicleAbstractInfo2.getVehicleID());
							startActivity(intent);
						} else {
							Intent intent = new Intent(getActivity(), VehicleAddActivity.class);
							startActivityForResult(intent, ACTIVITY_RESULT_VEHICLE);
						}
					} else {
						Intent intent = new Intent(getActivity(), MyVehicleListActivity.class);
						getActivity().startActivity(intent);
					}
				} else {
					ToastUtils.showToast(R.string.no_permission);
				}
				break;
			case R.id.driverIdentificationItem:
				if (Utils.isAuth("Q070050")) {
					// The values follow the field's comment: -1 until a usable 802 reply, 0 opens
					// driver authentication for a result, 1 opens the single driver's details, and
					// 2 opens the driver list.
					if (isChooseDriverDetail == -1) {
						ToastUtils.showToast("正在请求中,请稍后");
					} else if (isChooseDriverDetail == 0) {
						Intent intent = new Intent(getActivity(), DriverAuthenticationActivity.class);
						intent.putExtra("FROMACTIVITY", "newMine");
						startActivityForResult(intent, ACTIVITY_RESULT_DRIVER);
					} else if (isChooseDriverDetail == 1) {
						Intent intent = new Intent(getActivity(), DriverDetailActivity.class);
						intent.putExtra("driverID", driverAbstractInfo.getDriverID());
						startActivity(intent);
					} else if (isChooseDriverDetail == 2) {
						Intent intent = new Intent(getActivity(), DriverListActivity.class);
						getActivity().startActivity(intent);
					}
				} else {
					ToastUtils.showToast(R.string.no_permission);
				}
				break;
			case R.id.capitalAccountItem:
				if (Utils.isAuth("Q080500") && NiuApplication.getInstance().getUserInfo().getCompanyInfo()
						.getCompanyType().equalsIgnoreCase("2541030")) {
					// capitalAccountUrl comes from the 7116 reply. Until that reply arrives, or
					// when it carries no url, the tap shows a no-permission toast.
					if (TextUtils.isEmpty(capitalAccountUrl)) {
						ToastUtils.showToast(R.string.no_permission);
					} else {
						Intent intent = new Intent(getActivity(), NewsActivity.class);
						intent.putExtra("name", "消费账户");
						intent.putExtra("url",  "https://www.freight-app.example//api/"+capitalAccountUrl);
						getActivity().startActivity(intent);
					}
				} else {
					ToastUtils.showToast(R.string.no_permission);
				}
				break;
			case R.id.bt1:
				Intent intent = new Intent(getActivity(), NewsActivity.class);
				stringBuilder.append("https://www.freight-app.example//api/appApi/");
				stringBuilder.append("company/reapalAccount/appPage/");
				stringBuilder.append(NiuApplication.getInstance().getCurrentUserCompanyID());
				stringBuilder.append("/");
				stringBuilder.append(NiuApplication.getInstance().getCurrentUserID());
				Log.e("11111",String.valueOf(stringBuilder));
				intent.putExtra("url", String.valueOf(stringBuilder));
				intent.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent);
				break;
			case R.id.bt2: //华夏银行
				Intent intent2 = new Intent(getActivity(), NewsActivity.class);
				stringBuilder.append("https://www.freight-app.example//api/appApi/");
				stringBuilder.append("huaXiaBank/account");
				Log.e("11111",String.valueOf(stringBuilder));
				intent2.putExtra("url", String.valueOf(stringBuilder));
				intent2.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent2);
				break;
			case R.id.bt3:
				Intent intent3 = new Intent(getActivity(), NewsActivity.class);
				stringBuilder.append("https://www.freight-app.example//api/appApi/");
				stringBuilder.append("nsBank/account");
				intent3.putExtra("type", "农商");
				Log.e("11111",String.valueOf(stringBuilder));
				intent3.putExtra("url", String.valueOf(stringBuilder));
				intent3.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent3);
				break;
			case R.id.bt4:
				Intent intent4 = new Intent(getActivity(), NewsActivity.class);
				stringBuilder.append("https://www.freight-app.example//api/appApi/");
				stringBuilder.append("ZSBank/account");
				Log.e("11111",String.valueOf(stringBuilder));
				intent4.putExtra("url", String.valueOf(stringBuilder));
				intent4.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent4);
				break;
			case R.id.bt5:// PF浦发银行
				Intent intent5 = new Intent(getActivity(), NewsActivity.class);
				stringBuilder.append("https://www.freight-app.example//api/appApi/");
				stringBuilder.append("PFBank/account");
				Log.e("11111",String.valueOf(stringBuilder));
				intent5.putExtra("url", String.valueOf(stringBuilder));
				intent5.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent5);
				break;
			case R.id.bt6://BH渤海银行
				Intent intent6 = new Intent(getActivity(), NewsActivity.class);
				stringBuilder.append("https://www.freight-app.example//api/appApi/");
				stringBuilder.append("BHBank/account");
				Log.e("11111",String.valueOf(stringBuilder));
				intent6.putExtra("url", String.valueOf(stringBuilder));
				intent6.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent6);
				break;
			case R.id.bt7:// SPD上海浦发
				Intent intent7 = new Intent(getActivity(), NewsActivity.class);
				stringBuilder.append("https://www.freight-app.example//api/appApi/");
				stringBuilder.append("spdb2eqm/account");
				Log.e("11111",String.valueOf(stringBuilder));
				intent7.putExtra("url", String.valueOf(stringBuilder));
				intent7.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent7);
				break;
			case R.id.accountBalance:
			   Intent intent1 = new Intent(getActivity(), NewsActivity.class);
				// The page follows the url in the 7117 reply. For "company/reapalAccount/appPage"
				// the company and user IDs are appended, so company 88 and user 5 end the address
				// with "appPage/88/5". For "nsBank/account" a type extra is also added, and any
				// other url is appended as it is.
				if(vasBalanceInfo2.getUrl().equals("company/reapalAccount/appPage")){
					stringBuilder.append("https://www.freight-app.example//api/appApi/");
					stringBuilder.append(vasBalanceInfo2.getUrl()+"/");
					stringBuilder.append(NiuApplication.getInstance().getCurrentUserCompanyID());
					stringBuilder.append("/");
					stringBuilder.append(NiuApplication.getInstance().getCurrentUserID());
				}else if(vasBalanceInfo2.getUrl().equals("nsBank/account")){
					stringBuilder.append("https://www.freight-app.example//api/appApi/");
					stringBuilder.append(vasBalanceInfo2.getUrl() );
					intent1.putExtra("type", "农商");
				}else{
					stringBuilder.append("https://www.freight-app.example//api/appApi/");
					stringBuilder.append(vasBalanceInfo2.getUrl() );
				}
				Log.e("11111",String.valueOf(stringBuilder));
				intent1.putExtra("url", String.valueOf(stringBuilder));
				intent1.putExtra("name", getResources().getString(R.string.title_account));
				getActivity().startActivity(intent1);
				break;
		}
	}

	/**
	 * 服务端返回结果的数据处理
	 */
	public void setResultJsonData(JsonObject resultJsonObject, int nServiceCode) {
		// 直接隐藏进度圈
		try {
			// Dismissal runs first for every reply, successful or not. Exceptions thrown while
			// dismissing are reported through CrashReport instead of propagating, so the reply is
			// still processed.
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		} catch (IllegalArgumentException e) {
			CrashReport.postCatchedException(e);
		} catch (Exception e) {
			CrashReport.postCatchedException(e);
		}

		JsonObject bodyJsonObject = null;
		if (resultJsonObject != null) {
			bodyJsonObject = (JsonObject) resultJsonObject.get("body");
		}
		// A reply counts as successful when body.code is zero or more. A missing body, a negative
		// code or a JSON-null content leaves every widget and flag unchanged.
		if (bodyJsonObject != null && bodyJsonObject.get("code").getAsInt() >= 0) {

			JsonObject contentJsonObject = null;
			if (!(bodyJsonObject.get("content") instanceof JsonNull)) {
				contentJsonObject = (JsonObject) bodyJsonObject.get("content");
			}
			if (contentJsonObject != null) {
				switch (nServiceCode) {
					case 215:
						CompanySettingInfo companySettingInfo = Utils.getObjectFromJson(
								contentJsonObject.get("companySettingInfo"), CompanySettingInfo.class);
						// 运费结算开关打开且公司类型为2541030时才有运费代收入口，并查询司机详情
						if (companySettingInfo != null && !TextUtils.isEmpty(companySettingInfo.getFreightSettleSwitch())
								&& companySettingInfo.getFreightSettleSwitch().equals("1")
								&& NiuApplication.getInstance().getCompanyInfo() != null
								&& NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030")) {
							// Only this branch requests driver details, so freightCollectionItem's
							// text is updated from the server only when freight collection is
							// enabled.
							isHaveFreightCollectionItem = true;
							driverDetail();
						} else {
							isHaveFreightCollectionItem = false;
						}
						break;
					case 803:
						DriverInfo driverInfo = Utils.getObjectFromJson((JsonObject) contentJsonObject.get("driverInfo"),
								DriverInfo.class);
						// Any non-empty charge collection type counts as set.
						if (!TextUtils.isEmpty(driverInfo.getChargeCollectionType())) {
							freightCollectionItem.setContentText("已设置");
						} else {
							freightCollectionItem.setContentText("未设置");
						}
						break;
					case 403:
						ArrayList<VehicleAbstractInfo2> arrVehicleAbstractInfo2 = Utils.getListFromJson(
								(JsonArray) contentJsonObject.get("arrVehicleAbstractInfo"),
								new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
								}.getType());

						// Worked cases: one vehicle shows its certification (null counts as
						// uncertified), and taps open its details. Two or more clear the text, and
						// taps open the list. An empty or missing list shows "未认证", and taps open
						// vehicle add.
						if (arrVehicleAbstractInfo2 != null && arrVehicleAbstractInfo2.size() > 0) {
							// 跳转至车辆详情
							if (arrVehicleAbstractInfo2.size() == 1) {
								vehicleAbstractInfo2 = arrVehicleAbstractInfo2.get(0);
								isChooseVehicleDetail = true;
								if (vehicleAbstractInfo2.getIsCertification() == null) {
									vehicleIdentificationItem.setContentText("未认证");
								} else if (vehicleAbstractInfo2.getIsCertification()) {
									vehicleIdentificationItem.setContentText("已认证");
								} else {
									vehicleIdentificationItem.setContentText("未认证");
								}
							} else {// 跳转至车辆列表
								isChooseVehicleDetail = false;
								vehicleIdentificationItem.setContentText("");
							}
						} else {// 跳转至车辆添加
							isChooseVehicleDetail = true;
							vehicleIdentificationItem.setContentText("未认证");
						}
						break;
					case 802:
						ArrayList<DriverAbstractInfo> arrDriverAbstractInfo = Utils.getListFromJson(
								(JsonArray) contentJsonObject.get("arrDriverInfo"),
								new TypeToken<ArrayList<DriverAbstractInfo>>() {
								}.getType());
						if (arrDriverAbstractInfo != null && arrDriverAbstractInfo.size() > 0) {
							// 跳转至司机详情
							if (arrDriverAbstractInfo.size() == 1) {

								driverAbstractInfo = arrDriverAbstractInfo.get(0);
								// A single driver with null status, or with a status other than 0,
								// 1 or 2, leaves isChooseDriverDetail and the text unchanged; with
								// no earlier reply the flag stays -1, and taps show the wait
								// toast. Status 2 (in progress) is treated like 1 when choosing a
								// screen.
								if (driverAbstractInfo.getCertificationStatus() == null) {
								} else if (driverAbstractInfo.getCertificationStatus() == 1) {
									isChooseDriverDetail = 1;
									driverIdentificationItem.setContentText("已认证");
								} else if (driverAbstractInfo.getCertificationStatus() == 0) {
									isChooseDriverDetail = 0;
									driverIdentificationItem.setContentText("未认证");
								} else if (driverAbstractInfo.getCertificationStatus() == 2) {
									isChooseDriverDetail = 1;
									driverIdentificationItem.setContentText("认证中");
								}
							} else {// 跳转至司机列表
								isChooseDriverDetail = 2;
								driverIdentificationItem.setContentText("");
							}
						} else {// 跳转至司机认证
							// No driver at all clears the text and routes taps to driver
							// authentication.
							isChooseDriverDetail = 0;
							driverIdentificationItem.setContentText("");
						}
						break;
					case 7116: {
						VasBalanceInfo vasBalanceInfo = Utils.getObjectFromJson(contentJsonObject, VasBalanceInfo.class);
						String accountTitle = "";
						// A total of "12.50", for example, shows "¥12.50", and an empty total
						// leaves the text blank. capitalAccountUrl is replaced by whatever url the
						// reply carries.
						if (!TextUtils.isEmpty(vasBalanceInfo.getTotalAccountBalance())) {
							accountTitle = "¥" + vasBalanceInfo.getTotalAccountBalance();
						}
						capitalAccountItem.setContentText(accountTitle);
						capitalAccountUrl = vasBalanceInfo.getUrl();
						break;
					}
					case 7117:
						// Kept in a field for later accountBalance taps; the balance is formatted
						// by Utils.showMoneyNumber before the label prefix is added.
						vasBalanceInfo2 = Utils.getObjectFromJson(contentJsonObject, VasBalanceInfo.class);
						accountBalance.setVisibility(View.VISIBLE);

						accountBalance.setText("账户余额：¥" + Utils.showMoneyNumber(vasBalanceInfo2.getBalance()));
						break;
					default:
						break;
				}

			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Vehicle and driver results with RESULT_OK show the dialog again and repeat the list
		// query, so the flags and texts reflect the change; the dialog closes when that reply
		// arrives.
		if (requestCode == ACTIVITY_RESULT_VEHICLE && resultCode == Activity.RESULT_OK) {
			if (!dialog.isShowing()) {
				dialog.show();
			}
			getVehicleList();

		} else if (requestCode == ACTIVITY_RESULT_DRIVER && resultCode == Activity.RESULT_OK) {
			if (!dialog.isShowing()) {

				dialog.show();
			}
			getDriverListQry();
		} else if (intent != null && resultCode == 100 && requestCode == ACTIVITY_RESULT_CODE) {
			String chargeCollectinTypeId = intent.getStringExtra("chargeCollectinTypeId");
			if (chargeCollectinTypeId == null || chargeCollectinTypeId.equals(DriverChargeCollectionInfo.no_charge_collectioninfo)) {
				freightCollectionItem.setContentText("未设置");
			} else {
				freightCollectionItem.setContentText("已设置");
			}

		}
		// Checked separately from the chain above and regardless of the result code, so returning
		// from the message list always resets the shared unread count to 0.
		if(requestCode==ACTIVITY_RESULT_MESSAGE_LIST){
			viewModel.setCountMessage(0);
		}
	}
}
