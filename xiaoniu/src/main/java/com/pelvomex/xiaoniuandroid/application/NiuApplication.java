package com.pelvomex.xiaoniuandroid.application;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.amap.api.location.AMapLocationClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.activity.CitySelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.DictSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.HeaderMoreSearchActivity;
import com.pelvomex.xiaoniuandroid.activity.ImageShower;
import com.pelvomex.xiaoniuandroid.activity.Linkman2Activity;
import com.pelvomex.xiaoniuandroid.activity.LinkmanActivity;
import com.pelvomex.xiaoniuandroid.database.DatabaseHelper;
import com.pelvomex.xiaoniuandroid.message.NiuMessageCenter;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.NiuDunInfo;
import com.pelvomex.xiaoniuandroid.model.Notice;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The application: current session (user, company, token), preferences, the service name and URL
 * table, the shared dialog slot, the selector screens and the stack of open activities.
 */
public class NiuApplication extends Application {
	/** Server address; the Java system property xiaoniu.baseUrl replaces it when set. */
	private static final String BASE_URL = "https://www.server.example//api/appApi/";

	private static final HashMap<Integer, String> SERVICE_NAMES = new HashMap<Integer, String>();

	static {
		String[] names = {
				"98", "scanResult", "99", "dispatchQrCode", "101", "userLogin", "102", "sendCaptcha",
				"103", "userRealnameCommit", "104", "resetPassword", "105", "userCompanyTypeSet",
				"106", "companyJoin", "107", "companyJoinCancel", "108", "companyQuit", "109", "companyJoinAudit",
				"110", "companyCreUpd", "112", "userInfoByToken", "113", "userDtlQry", "114", "userListQryByUserIDs",
				"115", "userListQryByUserMobiles", "116", "userRelationListQry", "117", "userRegister",
				"118", "departmentQry", "119", "personInChargeQry", "201", "goodsCreate", "203", "goodsListQry",
				"204", "goodsDtlQry", "205", "quotationCreate", "206", "quotationAccept", "208", "quotationDtlQry",
				"211", "quotationListQry", "215", "platformCompanySettingInfo", "301", "lineCreUpd", "303", "lineListQry",
				"304", "lineDtlQry", "401", "vehicleCreUpd", "402", "myVehicleOpt", "403", "vehicleListQry",
				"404", "vehicleDtlQry", "405", "vehicleOpt", "406", "vehicleSetFree", "501", "orderCreate",
				"503", "orderListQry", "504", "orderDtlQry", "505", "freightCommit", "506", "orderStatusUpd",
				"507", "logListQry", "508", "logCreate", "509", "logDelete", "601", "dispatchAdd",
				"602", "orderCargoQry", "603", "dispatchPlanCreate", "605", "recentDispatchQry", "606", "dispatchDtlQry",
				"607", "dispatchDepart", "608", "dispatchOpt", "609", "dispatchSign", "611", "dispatchStatusUpd",
				"612", "dispatchBatchListQry", "613", "dispatchProcessDtlQry", "701", "centreCreate", "703", "centreListQry",
				"704", "centreDtlQry", "800", "driverCertification", "801", "driverBindVehicle", "802", "driverListQry",
				"803", "driverDtlQry", "804", "driverOpt", "901", "traceListQry", "902", "traceMapQry",
				"903", "locationReport", "904", "driverVehicleOpt", "905", "ratingCreate", "906", "ratingListQry",
				"907", "ratingUpd", "908", "pushChannelBind", "910", "fileUpload", "911", "fileUploadUnauth",
				"912", "ratingOpt", "1002", "softUpdate", "1003", "registerHelper", "1100", "companySearch",
				"1101", "companyMemberAdd", "1111", "entrustTransportList", "1200", "invitationSend", "1201", "invitationOpt",
				"1202", "colleagueListQry", "1203", "colleagueRemove", "1204", "advImgQry", "1205", "niuDunQry",
				"1206", "companyJoinAudit2", "1207", "complaintUpd", "1218", "complaintListQry", "1219", "orderAction",
				"1220", "settlementReject", "1221", "dispatchAction", "1222", "freightSettle", "1223", "orderOpt",
				"1224", "bankCardBind", "1225", "bankCardQry", "1226", "registeredUserQry", "1227", "weighbridgeQry",
				"1228", "myStatisticsQry", "1301", "topicListQry", "1302", "topicCreate", "1303", "topicLike",
				"1304", "topicDelete", "1306", "hotTopicKeyQry", "1401", "transportTeamQry", "1402", "transportTeamCreate",
				"1403", "transportTeamDtlQry", "1501", "getAllFuncCodebyCurrUser", "1502", "userInstructionsQry",
				"1600", "frequentAddressQry", "2020", "fleetVehicleListQry", "2030", "centreSelectorQry",
				"2040", "driverSelectorQry", "2050", "vehicleSelectorQry", "2060", "orderSelectorQry",
				"2070", "companySelectorQry", "2080", "ownCarQry", "2222", "entrustCreUpd", "3010", "deviceBind",
				"3020", "anLianDispatchStatus", "4000", "insurancePolicyListQry", "4010", "insurancePolicyCreate",
				"4020", "cargoInsuranceRateQry", "4030", "voyagesInsuranceRateQry", "4040", "voyagesInsuranceCargoTypeQry",
				"4050", "insurancePolicyDtlQry", "4060", "insurancePolicyPay", "4070", "insurancePolicyPayResult",
				"4080", "expansionFieldQry", "4090", "isOpenAccount", "5000", "sendGoods", "5010", "commonRouteQry",
				"5020", "settleTargetQry", "5021", "settleRelationQry", "5030", "driverTeamQry", "5040", "settleTargetSearch",
				"5050", "receiptPhotoUpd", "6000", "ocrResult", "6010", "customDocumentQry", "6020", "oilGasQry",
				"6030", "vehicleQueueListQry", "6040", "vehicleQueueOpt", "6050", "vehicleQueueDtlQry",
				"6060", "vehicleQueueCancel", "6070", "transportTeamDelete", "6080", "vehicleQueueCreate",
				"6090", "vehicleQueueHelper", "7000", "noticeListQry", "7020", "platUserAgreementVerQry",
				"7030", "platUserAgreementDtlQry", "7040", "registerAgreementQry", "7050", "platUserAgreementSign",
				"7060", "driverOpt2", "7070", "driverOpt3", "7080", "goodsDelete", "7090", "contractDtlQry",
				"7091", "dictQryByType", "7092", "driverChargeCollectionQry", "7093", "chargeCollectionOpt",
				"7094", "chargeCollectionAccountQry", "7095", "driverChargeCollectionCre", "7096", "driverChargeCollectionUpd",
				"7097", "transferAuthorizationQry", "7099", "orderChargeCollectionUpd", "7100", "orderChargeCollectionDtlQry",
				"7101", "chargeCollectionCompanyQry", "7102", "dispatchBatchChargeCollectionUpd", "7103", "driverOpt4",
				"7104", "vehicleReviseQry", "7105", "routeListQry", "7106", "driverAbstractListQry",
				"7107", "transportAmountAdjust", "7108", "signedAmountAdjust", "7109", "photoSettingQry",
				"7110", "vehicleListOpt", "7111", "vehicleAbstractListQry", "7112", "companySettingQry",
				"7113", "driverOpt5", "7114", "dispatchPhotoUpd", "7115", "documentSearch", "7116", "vasBlanceQry",
				"7117", "commonBankQueryBalance", "7118", "desktopStatistics", "7119", "companyIndexQry",
				"7120", "driverChargeCollectionDel", "7121", "transportInvoice", "7122", "thirdTokenLogin",
				"7123", "vehicleListByCodeQry", "7124", "partnerCompanyQry", "7125", "groupGoodsListQry",
				"7126", "orderAddHelper", "7127", "platform/getIndexSetting", "7128", "driverEvaluateItemQry",
				"7129", "getCustomerServiceStatus", "33334", "djTaxCompanyQry", "33335", "subCompanyQry",
				"333356", "addOrUpdatePushId", "333357", "messageList", "333358", "entrustDtlQry",
				"333359", "cancelAudit", "333360", "entrustAudit", "333361", "signAudit", "333362", "countMessage",
				"333363", "batchRead", "333364", "contractDtlQry2"};
		for (int i = 0; i < names.length; i += 2) {
			SERVICE_NAMES.put(Integer.valueOf(names[i]), names[i + 1]);
		}
	}

	private static NiuApplication instance;

	public static String currentUserNick = "";
	public static DatabaseHelper mDatabaseHelper;

	private SharedPreferencesUtils sharedPreferencesUtils;
	private NiuActivityManager activityManager = new NiuActivityManager();
	private UserInfo userInfo = new UserInfo();
	private String serviceToken;
	private String userName;
	private String password;
	private NiuDialog niuDialog;
	private Notice mNotice = new Notice();
	private double longitude;
	private double latitude;
	private boolean showHongbao;
	private NiuDunInfo _niuDunInfo;
	private String softUploadUrl;
	private boolean isShowRealNameActivity;

	public static NiuApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		sharedPreferencesUtils = new SharedPreferencesUtils(this, getPackageName());
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// The AMap location SDK builds no client until told the privacy terms were shown and
		// agreed; the user signs the platform agreement at login, before any screen locates.
		AMapLocationClient.updatePrivacyShow(this, true, true);
		AMapLocationClient.updatePrivacyAgree(this, true);
		new NiuHXSDKHelper().onInit(this);
	}

	// ---------------- services ----------------

	public static String getServiceName(int nService) {
		return SERVICE_NAMES.get(nService);
	}

	public String getServiceUrl(int nService) {
		return System.getProperty("xiaoniu.baseUrl", BASE_URL) + getServiceName(nService);
	}

	public String getFileUploadServiceUrl(int nService) {
		return getServiceUrl(nService);
	}

	// ---------------- session ----------------

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo != null ? userInfo : new UserInfo();
		if (this.userInfo.getUserName() != null) {
			currentUserNick = this.userInfo.getUserName();
		}
	}

	public CompanyInfo getCompanyInfo() {
		if (userInfo.getCompanyInfo() == null) {
			userInfo.setCompanyInfo(new CompanyInfo());
		}
		return userInfo.getCompanyInfo();
	}

	public String getCurrentUserID() {
		return userInfo.getUserID();
	}

	public String getCurrentUserName() {
		return userInfo.getUserName();
	}

	public String getCurrentUserMobile() {
		return userInfo.getMobile();
	}

	public String getCurrentUserCompanyID() {
		return getCompanyInfo().getCompanyID();
	}

	public void setServiceToken(String token) {
		serviceToken = token;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/** Forgets the signed-in user: token, user and function codes. */
	public void setLogout() {
		serviceToken = null;
		sharedPreferencesUtils.saveSharedPreferences("token", "");
		userInfo = new UserInfo();
		clearFunctionProperties();
	}

	/** The current branch of the app: 4 (NewMainActivity as main screen). */
	public int getBranchVersion() {
		return 4;
	}

	public boolean isShowRealNameActivity() {
		return isShowRealNameActivity;
	}

	public void setIsShowRealNameActivity(boolean isShow) {
		isShowRealNameActivity = isShow;
	}

	// ---------------- storage ----------------

	public SharedPreferencesUtils getSharedPreferencesUtils() {
		return sharedPreferencesUtils;
	}

	public void initDB() {
		mDatabaseHelper = DatabaseHelper.getInstance(this);
	}

	public DatabaseHelper getmDatabaseHelper() {
		if (mDatabaseHelper == null) {
			initDB();
		}
		return mDatabaseHelper;
	}

	/** A function (permission) code of the current user, or null when the user lacks it. */
	public String getProperty(String key) {
		return AppConfig.getAppConfig(this).get(key);
	}

	public void clearFunctionProperties() {
		AppConfig.getAppConfig(this).deletePropFile();
	}

	// ---------------- dialogs ----------------

	public NiuDialog getNiuDialog() {
		return niuDialog;
	}

	public void setNiuDialog(NiuDialog niuDialog) {
		this.niuDialog = niuDialog;
	}

	public void showLoadingDialog() {
		Activity activity = activityManager.getActivity();
		if (activity != null) {
			Utils.showLoadingDialog(getString(com.pelvomex.xiaoniuandroid.R.string.desc_loading), activity).show();
		}
	}

	// ---------------- selectors ----------------

	public void getCity(Context context, int nCityLevel, boolean isAll, int requestCode) {
		Intent intent = new Intent(context, CitySelectorActivity.class);
		intent.putExtra("CITY_LEVEL", nCityLevel);
		intent.putExtra("IS_ALL", isAll);
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	public void getDictSelectedItem(Activity activity, boolean isSingleChoice, String strDictModule, Object hisDictIds, int requestCode) {
		activity.startActivityForResult(buildDictIntent(activity, isSingleChoice, strDictModule, hisDictIds), requestCode);
	}

	public void getDictSelectedItem(Activity activity, boolean isSingleChoice, String strDictModule, Object hisDictIds, int requestCode, int index) {
		Intent intent = buildDictIntent(activity, isSingleChoice, strDictModule, hisDictIds);
		intent.putExtra("INDEX", index);
		activity.startActivityForResult(intent, requestCode);
	}

	public void getDictSelectedItemByData(Activity activity, boolean isSingleChoice, String strDictModule, Object arrData, Object hisDictIds, int requestCode) {
		Intent intent = buildDictIntent(activity, isSingleChoice, strDictModule, hisDictIds);
		intent.putExtra("DICT_DATA", (Serializable) arrData);
		activity.startActivityForResult(intent, requestCode);
	}

	public void getDictSelectedItemByNetwork(Activity activity, boolean isSingleChoice, String strDictModule, Object arrPara, Object hisDictIds, int requestCode) {
		Intent intent = buildDictIntent(activity, isSingleChoice, strDictModule, hisDictIds);
		intent.putExtra("DICT_PARA", (Serializable) arrPara);
		activity.startActivityForResult(intent, requestCode);
	}

	private Intent buildDictIntent(Activity activity, boolean isSingleChoice, String strDictModule, Object hisDictIds) {
		Intent intent = new Intent(activity, DictSelectorActivity.class);
		intent.putExtra("SINGLE_CHOICE", isSingleChoice);
		intent.putExtra("DICT_MODULE", strDictModule);
		if (hisDictIds instanceof Serializable) {
			intent.putExtra("HIS_DICT_IDS", (Serializable) hisDictIds);
		}
		return intent;
	}

	public void getLinkman(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, LinkmanActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	public void getLinkmanToInvitation(Activity activity, int requestCode, String fromActivity) {
		Intent intent = new Intent(activity, Linkman2Activity.class);
		intent.putExtra("FromActivity", fromActivity);
		activity.startActivityForResult(intent, requestCode);
	}

	public void getMoreSearch(Activity activity, int nService, int requestCode) {
		Intent intent = new Intent(activity, HeaderMoreSearchActivity.class);
		intent.putExtra("SERVICE", nService);
		activity.startActivityForResult(intent, requestCode);
	}

	// ---------------- activities ----------------

	public NiuActivityManager getActivityManager() {
		return activityManager;
	}

	/** The screen that other parts start their pages from: the current top activity. */
	public Activity getMainActivity() {
		return activityManager.getActivity();
	}

	// ---------------- notices and messages ----------------

	public Notice getmNotice() {
		return mNotice;
	}

	public void setmNotice(Notice notice) {
		mNotice = notice;
	}

	public void addMsgToQueue(int nMsgType, int nMsgBizCode, String strMsgContent, String strParams,
							  String strDatetime, String strUserID, int nIndex) {
		new NiuMessageCenter().addMsgToQueue(nMsgType, nMsgBizCode, strMsgContent, strParams, strDatetime, strUserID, nIndex);
	}

	// ---------------- location ----------------

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	// ---------------- red packet and update ----------------

	public void setShowHongbao(boolean showHongbao) {
		this.showHongbao = showHongbao;
	}

	public void set_niuDunInfo(NiuDunInfo niuDunInfo) {
		_niuDunInfo = niuDunInfo;
	}

	public NiuDunInfo get_niuDunInfo() {
		return _niuDunInfo;
	}

	public void ShowHongBaoActivity() {
		Intent intent = new Intent(getMainActivity(), ImageShower.class);
		getMainActivity().startActivity(intent);
	}

	public void setSoftUploadUrl(String url) {
		softUploadUrl = url;
	}

	public String getSoftUploadUrl() {
		return softUploadUrl;
	}

	// ---------------- system ----------------

	public PackageInfo getPackageInfo() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return new PackageInfo();
		}
	}

	public WindowManager getWindowManager() {
		return (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	}

	public NotificationManager getNotificationManager() {
		return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
