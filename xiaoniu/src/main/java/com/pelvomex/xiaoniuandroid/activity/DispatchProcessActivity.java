/*
 * Runs one dispatch step for a driver or party, chosen by the SERVICE extra: 607 records departure
 * (发车) and 609 records signing for receipt (签收). onCreate loads the dispatch, either from the
 * intent or by request 613 when opened from a scan, starts AMap location and sends the settings,
 * photo-setting and contract queries. setResultJsonData receives every reply by request code and
 * builds the form and photo rows from them. Tapping OK goes through commit to doService, sometimes
 * by way of showGpsDialog and the 3020 status query. doService fills _niuDataParser from the form
 * and either sends it at once or first steps the 安联 shipment through MDPLocationCollectionManager.
 * The location fields, _dispatchInfo, _hmData, isJump and niuAsyncHttp are shared across these
 * callbacks, so their order matters.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.ShippingNote;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.ContractDtlQryOut;
import com.pelvomex.xiaoniuandroid.model.DispatchExecInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.TraceWeightOut;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.services.LocationOpenApiServices;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.LocationOpenApiUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import static com.pelvomex.xiaoniuandroid.model.CargoInfo.VALUATION_MODE_DEADWEIGHT;
import static com.pelvomex.xiaoniuandroid.model.CargoInfo.VALUATION_MODE_HEAVY;
import static com.pelvomex.xiaoniuandroid.model.CargoInfo.VALUATION_MODE_LIGHT;

/*发车派车
* */
@RuntimePermissions
public class DispatchProcessActivity extends NiuBaseActivity implements OnClickListener, AMapLocationListener {
	/**
	 * Request code for QrCodeActivity; on RESULT_OK onActivityResult only makes the OK button
	 * clickable again.
	 */
	private static final int INTENT_TO_QRCODE = 12;
	/**
	 * Request code that onActivityResult treats as a returned photo whose file path is in the
	 * IMAGE_PATH extra.
	 */
	private static final int REQUEST_CODE_IDFONT = 100;

	/**
	 * Shared image loader; the 910 reply branch uses it to show an uploaded photo in its row.
	 */
	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	private View _progressBar = null;
	private TextView progress_tv = null;
	private CheckBox cb_breakage, cb_deficiency, cb_rejection, cb_delay;
	/**
	 * Loaded from the intent in onCreate or from the 613 reply; nearly every method reads it
	 * without a null check, and pullDataToView is the one that returns early when it is still
	 * null.
	 */
	private DispatchInfo2 _dispatchInfo = null;
	private ContractDtlQryOut _contractDtQryOut = null;
	/**
	 * 607 for departure, 609 for signing, -1 when the extra is missing; it picks the title, the
	 * form rules, the document type of the photo query and the request code of the submit.
	 */
	private int _nService = -1;
	/**
	 * True lets doService run the 安联 steps when the driver conditions hold; the "continue" buttons
	 * of the 3020 dialogs set it false for one attempt, and the plain 609 send sets it back to
	 * true.
	 */
	private boolean isJump = true;

	/**
	 * When true the dispatch is fetched by ID (request 613), amounts are shown read-only in the
	 * ext text as value plus unit, and submit parses the numbers back out of those texts.
	 */
	private boolean fromScan = false;

	private NiuDataParser _niuDataParser = null;

	/**
	 * Codes of the ticked exception boxes in a sign submit; rebuilt on every doService attempt.
	 */
	private ArrayList<String> arrExecResult = new ArrayList<String>();

	/**
	 * Wraps the departure payload; rebuilt on every 607 submit.
	 */
	private ArrayList<DispatchExecInfo> arrDispatchExecInfo = null;

	/**
	 * Both flags compare the current user ID with the dispatch's party IDs, ignoring case; an
	 * empty party ID leaves the flag false. They decide handoverMode and whether the QR screen
	 * opens after a successful submit.
	 */
	private boolean isConsignor = false; // 是否发货方
	private boolean isConsignee = false; // 是否收货方
	private NiuItem signPerson, deliverTimeItem, signPhone;
	private EditText vDesc;
	/**
	 * Position of the photo row tapped last, -1 until a tap; the 910 reply and the photo result
	 * both read the row at this position, so it must still point at the same row when the upload
	 * reply arrives.
	 */
	int index = -1;
	/**
	 * When true, a consignee who signs is shown the finish dialog instead of the QR screen, and
	 * handoverMode becomes "0" unless fromScan.
	 */
	private boolean isForceSign = false;
	/**
	 * Image sent to 安联 for the POD and unload uploads; each good location fix refreshes its
	 * location fields, while its file data is filled only once, from the first photo returned.
	 * doService skips both uploads while the file data is empty.
	 */
	private Image imageXh = new Image();
	/**
	 * "0" by default; the 215 reply overwrites it only with a non-empty value. In the sign form
	 * "0" pre-fills the edit fields with planned amounts and any other value leaves them blank; in
	 * the departure form "1" leaves them blank and any other value pre-fills them.
	 */
	private String isNoLoadAndReceiptSetting = "0";
	/**
	 * Image toggles whose checked state lives only in their background drawable, tested by
	 * comparing constant states; ds is the agreement box that commit requires when ds_layout is
	 * shown.
	 */
	ImageView iv, ds;
	private int clickItemPosition = 0;
	NiuImager niuImager;
	String deliveryTime;
	String signTime;
	LCProgressFlower dialog;
	/**
	 * Photo slots from the 7109 reply; each one with getRequired() true must have an uploaded file
	 * ID in _hmData before either submit proceeds.
	 */
	List<DispatchPhotoInfo> dispatchPhotoInfos;
	/**
	 * Photo description text; not read or written anywhere in this class.
	 */
	private boolean isNeedPod;
	private String photo_desc;
	/**
	 * Set just before the QR screen opens; while either flag is set, back and the back button
	 * finish with RESULT_OK.
	 */
	private boolean dispatchDepartureSuccess = false;
	private boolean dispatchSignSuccess = false;
	/**
	 * Rebuilt on each good location fix and passed to pickup, unload, sign and pod; stays null
	 * until the first fix arrives.
	 */
	private Location locationAnLian;// 安联的位置信息
	/**
	 * One Goods entry per cargo for MDPLocationCollectionManager.sign, rebuilt on each valid sign
	 * attempt.
	 */
	private List<Goods> goodsList = new ArrayList<Goods>();
	/**
	 * Created by doService for each submit; onActivityResult hands it to the photo upload, so it
	 * is still null there until a submit has run.
	 */
	NiuAsyncHttp niuAsyncHttp = null;

	/**
	 * Order matters here: the views and loading dialog are bound first, then the extras are read,
	 * and the scan and non-scan paths start different sets of requests whose replies build the
	 * rest of the screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dispatch_process);

		findViewById(R.id.btn_back_activity).setOnClickListener((OnClickListener) this);
		vDesc = ((EditText) findViewById(R.id.Desc));
		iv = ((ImageView) findViewById(R.id.iv));
		ds = ((ImageView) findViewById(R.id.ds));
		// Created once and reused; setResultJsonData dismisses it on every reply and
		// onActivityResult shows it before each photo upload.
		dialog = Utils.showLoadingDialog("正在上传图片", DispatchProcessActivity.this);
		inflater = LayoutInflater.from(DispatchProcessActivity.this);
		// Flips the image between check_false and check_true on each tap.
		iv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (iv.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.check_false)
						.getConstantState())) {
					iv.setBackground(getResources().getDrawable(R.drawable.check_true));
				} else {
					iv.setBackground(getResources().getDrawable(R.drawable.check_false));
				}
			}
		});

		ds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ds.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.check_false)
						.getConstantState())) {
					ds.setBackground(getResources().getDrawable(R.drawable.check_true));
				} else {
					ds.setBackground(getResources().getDrawable(R.drawable.check_false));
				}
			}
		});

		Integer number = NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getShippingSign();
		if (number != null && number == 1) {
			niuImager = new NiuImager(this, 100, true, true);
		} else {
			niuImager = new NiuImager(this, 100, true, false);
		}
		niuImager = new NiuImager(this, 100, true, true);
		// NiuImager is built for up to 100 and handles the photo menu that creatLayout's rows
		// open.
		deliverTimeItem = (NiuItem) findViewById(R.id.operationTime);
		deliverTimeItem.setOnClickListener(this);

		// Used only by showGpsDialog to test whether the GPS provider is on.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// Defaults the operation time to now at minute precision; submits append ":00" to make
		// seconds.
		deliveryTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());

		// The layout's own text is reused so that only the link spans are added to it.
		String contextBottomText = ((TextView) findViewById(R.id.tv_bottom)).getText().toString().trim();
		bottomTextShow(contextBottomText);

		String bottomDsText = ((TextView) findViewById(R.id.ds_bottom)).getText().toString().trim();
		dsBottomTextShow(bottomDsText);

		// Missing extras fall back to -1 and false.
		_nService = getIntent().getIntExtra("SERVICE", -1);

		fromScan = getIntent().getBooleanExtra("fromScan", false);

		isForceSign = getIntent().getBooleanExtra("isForceSign", false);
		expandLl = (LinearLayout) findViewById(R.id.expandLl);
		// In this branch no location client is created and the settings, photo and contract
		// queries are not sent; setResultJsonData handles code 613 by filling _dispatchInfo and
		// calling pullDataToView.
		if (fromScan) {
			// 发送请求来获取信息
			NiuDataParser niuDataParser = new NiuDataParser(613);
			niuDataParser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));

			new NiuAsyncHttp(613, this).doCommunicate(niuDataParser.getData());

		} else {
			// The dispatch must be in the extras here; it is dereferenced at once.
			_dispatchInfo = ((DispatchInfo2) getIntent().getSerializableExtra("dispatchInfo"));
			String consignorId = _dispatchInfo.getConsignorInfo().getUserID();
			String consigneeId = _dispatchInfo.getConsigneeInfo().getUserID();
			if (!(TextUtils.isEmpty(consignorId)))
				isConsignor = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consignorId);
			if (!(TextUtils.isEmpty(consigneeId)))
				isConsignee = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consigneeId);

			// isShowSJKLine returns false, so the weight query is skipped.
			if (isShowSJKLine()) {
				doServiceWeightQry();
			}
			// initLocation must run before the permission check, because showLocation calls
			// startLocation on the client it creates.
			initLocation();
			DispatchProcessActivityPermissionsDispatcher.showLocationWithCheck(this);

			// The form is built only in the 215 reply, so the pre-fill setting is known before any
			// field is filled.
			isSetWeight();
			// Sign asks for document type "4550020" photo settings, anything else for "4550010".
			if (_nService == 609) {
				photoSettingQry("4550020");
			} else {
				photoSettingQry("4550010");
			}

			// A non-null reply shows the agreement row, which commit and doService then check.
			getDispatchContract();


		}
	}

	/**
	 * Shared inflater for the photo rows in creatLayout.
	 */
	LayoutInflater inflater;

	/**
	 * Container for the photo rows; child order equals the order of dispatchPhotoInfos.
	 */
	LinearLayout expandLl;

	LocationManager locationManager;


	private AMapLocationClient mLocationClient;
	private AMapLocationClientOption mLocationOption = null;
	/**
	 * AMap ad code of the last good fix; commit refuses to submit while it is empty.
	 */
	private String countrySubdivisionCode;// 获取的国家行政编码
	private String locationText;
	/**
	 * Zero until the first good fix; commit reads longitude 0.0 as "no fix yet".
	 */
	double longitude;
	double latitude;

	/**
	 * Builds the AMap client with LocationOpenApiUtils' default option for 1000 and this activity
	 * as listener; it does not start it. Any exception is shown as a toast and leaves
	 * mLocationClient null.
	 */
	private void initLocation() {
		try {
			//初始化定位
			mLocationClient = new AMapLocationClient(getApplicationContext());
			//初始化定位参数
			mLocationOption = LocationOpenApiUtils.getDefaultOption(1000L);
			//设置定位参数
			mLocationClient.setLocationOption(mLocationOption);
			//设置定位监听
			mLocationClient.setLocationListener(this);
		} catch (Exception e) {
			ToastUtils.showToast("定位初始化失败" + e.getMessage());
			e.printStackTrace();
		}
	}


	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// Only fixes with error code 0 are taken; failed fixes keep the previous values.
		if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
			longitude = aMapLocation.getLongitude();
			latitude = aMapLocation.getLatitude();
			//定位成功回调信息，设置相关消息
			countrySubdivisionCode = aMapLocation.getAdCode();//获取国家行政编码
			locationText = aMapLocation.getAddress();

			// A fresh Location each time, so the object already handed to an 安联 call is not
			// changed afterwards.
			locationAnLian = new Location();
			// The AMap coordinates go into the Baidu-named fields as they are, with no conversion.
			locationAnLian.setBaiduLatitude(latitude);
			locationAnLian.setBaiduLongitude(longitude);
			locationAnLian.setLocation(aMapLocation.getAddress());
			// Time has no zone and uses the default locale.
			locationAnLian.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));

			// Keeps imageXh's location in step with the newest fix.
			setImageInfo(imageXh, locationAnLian, "uploadXh");
			Log.i("位置信息", "经度" + latitude + "纬度" + longitude);
		}
	}

	/**
	 * Destination ad code from getFormLocationName's callback, read by the 607 reply for
	 * LocationOpenApi.start; null until that callback succeeds.
	 */
	public String targetCountrySubdivisionCode;
	public String targetLocationText;

	/**
	 * 根据地名得到经纬度
	 */
	private void getFormLocationName(Context ctx, String locationName, String cityName) {
		GeocodeSearch search = new GeocodeSearch(ctx);

		search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
			@Override
			public void onGeocodeSearched(GeocodeResult result, int rCode) {
				// rCode 0 is success; other codes are dropped without a message.
				if (rCode == 0) {
					if (result != null && result.getGeocodeAddressList() != null
							&& result.getGeocodeAddressList().size() > 0) {

						// Only the first match is used.
						GeocodeAddress address = result.getGeocodeAddressList().get(0);
						targetLatitude = address.getLatLonPoint().getLatitude();
						targetLongitude = address.getLatLonPoint().getLongitude();
						targetCountrySubdivisionCode = address.getAdcode();
						targetLocationText = address.getFormatAddress();

						Log.e("targetCountr", address.getAdcode() + "");
						Log.e("targetLocationText", targetLocationText + "");
						Log.e("lgq经度longititude", targetLongitude + "");
						Log.e("lgq纬度targetLatitude", "dddwww====" + targetLatitude + "");
					} else {
						// Shown only when the search succeeds but returns no addresses.
						Toast.makeText(ctx, "地名出错", Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

			}
		});
		// Throws if locationName is null.
		GeocodeQuery query = new GeocodeQuery(locationName.trim(), cityName);
		search.getFromLocationNameAsyn(query);
	}

	/**
	 * 0.0 until the geocoding callback sets them.
	 */
	public double targetLatitude;
	public double targetLongitude;

	/**
	 * Returns false, so the weight query and the net-weight comparison in commit do not run.
	 */
	private boolean isShowSJKLine() {// 是否显示司机卡所属公司是否需要填写结算装运量
		return false;
	}


	/**
	 * Net weight from setCargoDesc, 0.0 when the gross weight is zero or below the tare.
	 */
	private double vehicleNetWeigh;// 计算的净重

	/**
	 * Sends request 215 with the user's company ID; its reply stores the pre-fill setting and
	 * builds the form.
	 */
	private void isSetWeight() {// 查询公司设置
		NiuDataParser niuDataParser = new NiuDataParser(215);
		niuDataParser.setData("companyId",NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID());
		NiuAsyncHttp niuAsyncHttpVerifiedStatus = new NiuAsyncHttp(215, this);
		niuAsyncHttpVerifiedStatus.doCommunicate(niuDataParser.getData());
	}

	/**
	 * Sends request 7109 with the document type and company ID; its reply creates one photo row
	 * per slot.
	 */
	private void photoSettingQry(String type) {// 拍照设置
		NiuDataParser niuDataParser = new NiuDataParser(7109);
		niuDataParser.setData("documentType", type);
		niuDataParser.setData("companyId", NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID());
		new NiuAsyncHttp(7109, this).doCommunicate(niuDataParser.getData());
	}

	/**
	 * Hides the form and shows the progress bar, which setResultJsonData undoes; the 1227 reply
	 * passes the gross weight to setCargoDesc.
	 */
	public void doServiceWeightQry() {
		findViewById(R.id.container).setVisibility(TextView.GONE);
		findViewById(R.id.progress_bar).setVisibility(TextView.VISIBLE);
		//getVehicleWeigh
		NiuDataParser niuDataParser = new NiuDataParser(1227);
		niuDataParser.setData("vehicleCode", _dispatchInfo.getVehicleAbstractInfo().getVehicleCode());
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1227, this);
		niuAsyncHttp.doCommunicate(niuDataParser.getData());
	}

	@Override
	public void onBackPressed() {
		// After a successful submit the caller gets RESULT_OK even though the user left by back.
		if (dispatchSignSuccess || dispatchDepartureSuccess) {
			setResult(RESULT_OK);
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);

		} else {
			super.onBackPressed();
		}
	}

	/*发车调用*/
	private void startLocationOpenApiServices(long interval) {
		Intent intent = new Intent(getApplicationContext(), LocationOpenApiServices.class);
		List<DispatchInfo2> dispatchInfoList = new ArrayList<>();
		dispatchInfoList.add(_dispatchInfo);
		intent.putExtra("data", (Serializable) dispatchInfoList);
		intent.putExtra("interval", interval);
		getApplicationContext().startService(intent);
	}

	private void stopLocationOpenApiServices() {
		Intent intent = new Intent(getApplicationContext(), LocationOpenApiServices.class);
		stopService(intent);
	}

	/*接收信息*/
	@SuppressWarnings("deprecation")
	public void setResultJsonData(JsonObject jData, int nRequestCode) {
		dialog.dismiss();
		JsonObject body;
		findViewById(R.id.progress_bar).setVisibility(TextView.GONE);
		if (jData != null) {
			body = (JsonObject) jData.get("body");
		} else {
			body = null;
		}
		// A missing body or a negative code is an error; a body without a code field would throw
		// here.
		if (body == null || body.get("code").getAsInt() < 0) {
			// The 安联 status query failed: the user can confirm, which sets isJump false and
			// submits without the 安联 steps, or cancel.
			if (3020 == nRequestCode) {
				// By operator precedence, "是否继续签收" is appended only to the server's desc; when the
				// body is null or desc is JSON null the fixed text is shown alone.
				niuDialog = ViewUtils.showNiuDialog(DispatchProcessActivity.this, getResources().getString(R.string.title_dialog), body == null || body.get("desc") instanceof JsonNull ? "该单据暂没上传到安联，" : body.get("desc").getAsString() + "是否继续签收", new OnClickListener() {
					@Override
					public void onClick(View v) {
						isJump = false;
						doService();
						niuDialog.dismiss();

					}
				}, getResources().getString(R.string.msg_btn_ok), new OnClickListener() {
					@Override
					public void onClick(View v) {

						niuDialog.dismiss();
					}
				}, getResources().getString(R.string.msg_btn_no), false);
			} else if (333364 == nRequestCode) {
				Log.e("运输服务协议查询", "无数据");
			} else {
				ViewUtils.alertMessage(DispatchProcessActivity.this, body);
			}
		} else {
			JsonObject jContent;

			// A JSON null content counts as absent and stops here with an alert, before the form
			// is shown again.
			if (body.get("content") instanceof JsonNull) {
				jContent = null;
			} else {
				jContent = (JsonObject) body.get("content");
			}
			if (jContent == null) {
				ViewUtils.alertMessage(DispatchProcessActivity.this,
						"网络返回异常");
				return;
			} else {
				if (215 == nRequestCode) {// 公司设置
					// The setting is copied only when the reply has a non-empty value, so "0"
					// stays the default.
					CompanySettingInfo companySettingInfo = Utils.getObjectFromJson(jContent.get("companySettingInfo"), CompanySettingInfo.class);
					if (companySettingInfo != null && !TextUtils.isEmpty(companySettingInfo.getLoadReceiptSetting())) {
						isNoLoadAndReceiptSetting = companySettingInfo.getLoadReceiptSetting();
					}

					pullDataToView();


				} else if (7109 == nRequestCode) {
					// Builds one photo row per returned slot.
					dispatchPhotoInfos = Utils.getListFromJson((JsonArray) jContent
							.get("arrPhotoInfo"), new TypeToken<ArrayList<DispatchPhotoInfo>>() {
					}.getType());
					creatLayout(dispatchPhotoInfos);
				} else if (1227 == nRequestCode) {
					TraceWeightOut queryWeightInfo = Utils
							.getObjectFromJson(jContent, TraceWeightOut.class);
					// Feeds the vehicle's gross weight to the net-weight calculation.
					setCargoDesc(queryWeightInfo.getWeightInfo().getGrossWeight());

				} else if (609 == nRequestCode) {//签收
					if (NiuApplication.getInstance().getUserInfo().getCompanyInfo()
							.getCompanyType().equals("2541030")
							&& _dispatchInfo.getCarrierInfo().getCompanyInfo() != null
							&& !TextUtils.isEmpty(_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatorySecurity())
							&& !TextUtils.isEmpty(_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatoryCode())
							&& _dispatchInfo.getCarrierInfo().getCompanyInfo().getWhereToOpenSure().equalsIgnoreCase("1"))
					{
						stopLocationOpenApiServices();
						// The current position is passed as both the start and the end point of
						// the note.
						ShippingNote shippingNote = LocationOpenApiUtils.buildShippingNote(_dispatchInfo, countrySubdivisionCode, longitude, latitude, locationText, countrySubdivisionCode, longitude, latitude, locationText);
						LocationOpenApi.stop(getApplicationContext(),
								shippingNote.getVehicleNumber(),
								shippingNote.getDriverName(),
								shippingNote.getRemark(),
								shippingNote.getShippingNoteInfos().toArray(new ShippingNoteInfo[0]),
								new OnResultListener() {
									@Override
									public void onSuccess(List<ShippingNoteInfo> list) {
										Log.e("部平台签收成功", "签收成功====> params" + JSON.toJSONString(list));
									}

									@Override
									public void onFailure(String errorCode, String errorMsg) {
										Log.e("部平台签收失败", errorCode + "------" + errorMsg);
									}
								});

						// Runs right after the stop is requested, without waiting for its
						// callback; the first note's number identifies the trip.
						LocationOpenApiUtils.sendLocationToService(longitude, latitude, shippingNote.getShippingNoteInfos().get(0).getShippingNoteNumber());
					}

					// A consignee who was not forced goes on to the QR screen with optType "2";
					// the flag is set first so that leaving later returns RESULT_OK.
					if (isConsignee && !isForceSign) {
						dispatchSignSuccess = true;
						Intent intent = new Intent(DispatchProcessActivity.this, QrCodeActivity.class);
						intent.putExtra("optType", "2");
						intent.putExtra("title", "签收");
						intent.putExtra("dispatchID", _dispatchInfo.getDispatchID());
						startActivityForResult(intent, INTENT_TO_QRCODE);
					} else {
						String _msg = getResources().getString(R.string.msg_dispatch_process_2);
						// cb_rejection is bound in pullDataToView's sign branch, so it exists
						// here; a ticked rejection swaps in the rejection message.
						if (cb_rejection.isChecked()) {
							_msg = getResources().getString(R.string.msg_dispatch_process_3);
						}
						niuDialog = ViewUtils
								.showNiuDialog(
										DispatchProcessActivity.this,
										getResources()
												.getString(R.string.title_dialog),
										_msg,
										new OnClickListener() {
											@Override
											public void onClick(View v) {
												// Returns the launching intent with RESULT_OK so the
												// caller can refresh.
												setResult(RESULT_OK,getIntent());
												finish();
												overridePendingTransition(
														R.anim.slide_left_in,
														R.anim.slide_right_out);
												niuDialog.dismiss();
											}
										},
										getResources()
												.getString(R.string.msg_btn_ok),
										null, null, false);
					}
				} else if (607 == nRequestCode) {//发车
					if (NiuApplication.getInstance().getUserInfo().getCompanyInfo()
							.getCompanyType().equals("2541030")
							&& _dispatchInfo.getCarrierInfo().getCompanyInfo() != null
							&& !TextUtils.isEmpty(_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatorySecurity())
							&& !TextUtils.isEmpty(_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatoryCode())
							&&"1".equalsIgnoreCase(_dispatchInfo.getCarrierInfo().getCompanyInfo().getWhereToOpenSure())
							) {
						ShippingNote shippingNote = LocationOpenApiUtils.buildShippingNote(_dispatchInfo, countrySubdivisionCode, longitude, latitude, locationText, targetCountrySubdivisionCode, targetLongitude, targetLatitude, targetLocationText);
						LocationOpenApi.start(getApplicationContext(),
								shippingNote.getVehicleNumber(),
								shippingNote.getDriverName(),
								shippingNote.getRemark(),
								shippingNote.getShippingNoteInfos().toArray(new ShippingNoteInfo[0]),
								new OnResultListener() {
									@Override
									public void onSuccess(List<ShippingNoteInfo> list) {
										Log.e("部平台装运成功", "装运成功====> params" + JSON.toJSONString(list));
										// The background reporting service starts only after the
										// start call succeeds, using the interval of the first
										// returned note.
										startLocationOpenApiServices(list.get(0).getInterval());

									}

									@Override
									public void onFailure(String errorCode, String errorMsg) {
										Log.e("部平台装运失败", errorCode + "------" + errorMsg);
									}
								});
						// Sent straight away, before start has answered.
						LocationOpenApiUtils.sendLocationToService(longitude, latitude,
								shippingNote.getShippingNoteInfos().get(0).getShippingNoteNumber());
					}
					// The consignor goes on to the QR screen with optType "1"; everyone else sees
					// the finish dialog.
					if (isConsignor) {
						dispatchDepartureSuccess = true;
						Intent intent = new Intent(DispatchProcessActivity.this, QrCodeActivity.class);
						intent.putExtra("optType", "1");

						intent.putExtra("title", "提货");

						intent.putExtra("dispatchID",
								_dispatchInfo.getDispatchID());

						startActivityForResult(intent, INTENT_TO_QRCODE);
					} else {
						niuDialog = ViewUtils
								.showNiuDialog(
										DispatchProcessActivity.this,
										getResources()
												.getString(R.string.title_dialog),
										getResources()
												.getString(
														R.string.msg_dispatch_process_1),
										new OnClickListener() {
											@Override
											public void onClick(View v) {
												setResult(RESULT_OK,getIntent());
												finish();
												overridePendingTransition(
														R.anim.slide_left_in,
														R.anim.slide_right_out);
												niuDialog.dismiss();
											}
										},
										getResources()
												.getString(R.string.msg_btn_ok),
										null, null, false);
					}
				} else if (910 == nRequestCode) {
					// Photo upload reply. The header's private field must equal the seq of the row
					// at index; on a match the file ID is stored in the row's DispatchPhotoInfo,
					// put in _hmData under that seq (replacing an earlier upload) and the image is
					// shown. A mismatch is ignored.
					JsonObject jHeader = null;

					if (jData != null) {
						jHeader = (JsonObject) jData.get("header");
					}
					Content content = Utils.getObjectFromJson(jContent,
							Content.class);
					Header header = Utils.getObjectFromJson(jHeader, Header.class);
					DispatchPhotoInfo info = (DispatchPhotoInfo) expandLl.getChildAt(index).getTag();

					if (info.getSeq().equals(header.getPrivateField())) {
						info.setFileId(content.getFileID());
						_hmData.put(header.getPrivateField(), info);
						_imageLoader.displayImage(content.getFileUrl(), (ImageView) expandLl.getChildAt(index).findViewById(R.id.iv));

					}

				} else if (333364 == nRequestCode) {
					// A contract detail shows the agreement row; from then on commit requires ds
					// to be ticked and doService sends isAgreeProtocol.
					_contractDtQryOut = Utils
							.getObjectFromJson(jContent,
									ContractDtlQryOut.class);
					if (_contractDtQryOut != null) {
						findViewById(R.id.ds_layout).setVisibility(
								View.VISIBLE);
					}
				} else if (3020 == nRequestCode) {//安联指令状态
					// A null alctShipmentsInfo shows uploadResult and lets the user submit without
					// the 安联 steps. Otherwise the submit goes ahead with them, and the form that doService
					// locked stays locked until that submit ends.
					if (jContent.get("alctShipmentsInfo") instanceof JsonNull) {
						niuDialog = ViewUtils.showNiuDialog(DispatchProcessActivity.this, getResources().getString(R.string.title_dialog), jContent.get("uploadResult") instanceof JsonNull ? "" : jContent.get("uploadResult").getAsString(), new OnClickListener() {
							@Override
							public void onClick(View v) {
								isJump = false;
								doService();
								niuDialog.dismiss();

							}
						}, getResources().getString(R.string.msg_btn_ok), new OnClickListener() {
							@Override
							public void onClick(View v) {
								niuDialog.dismiss();
							}
						}, getResources().getString(R.string.msg_btn_no), false);
					} else {
						// Return skips the form restore below, so the form doService hid stays
						// hidden until that submit ends.
						doService();
						return;
					}


				} else if (613 == nRequestCode) {
					// Scan path: the fetched dispatch replaces the empty field, and the party
					// flags are derived the same way as in onCreate.
					_dispatchInfo = Utils.getObjectFromJson(jContent,
							DispatchInfo2.class);

					String consignorId = _dispatchInfo.getConsignorInfo().getUserID();
					String consigneeId = _dispatchInfo.getConsigneeInfo().getUserID();
					if (!(TextUtils.isEmpty(consignorId)))
						isConsignor = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consignorId);
					if (!(TextUtils.isEmpty(consigneeId)))
						isConsignee = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consigneeId);
					if (isShowSJKLine()) {
						doServiceWeightQry();
					}

					pullDataToView();
				}
			}
		}
		// Brings the form back after a reply, whether or not the request was a submit.
		findViewById(R.id.container).setVisibility(TextView.VISIBLE);
		findViewById(R.id.btnOK).setEnabled(true);
		findViewById(R.id.btnOK).setClickable(true);
	}


	/**
	 * Builds the form from _dispatchInfo, with one cargo row per cargo, then applies the rules of
	 * the current service. Child i of amountView always matches cargo i, and setCargoDesc,
	 * showOverweight and doService all rely on that. OK is wired only at the end, so the button
	 * does nothing until this has run.
	 */
	private void pullDataToView()// 填充页面数据
	{
		if (_dispatchInfo == null) {
			return;
		}
		_progressBar = findViewById(R.id.progress_bar);
		progress_tv = (TextView) _progressBar.findViewById(R.id.progress_tv);
		TextView photoHelp = (TextView) findViewById(R.id.PhotoHelp);
		amountView = (LinearLayout) findViewById(R.id.dispatch_process_goods);



		for (int i = 0; i < _dispatchInfo.getArrCargoInfo().size(); i++) {
			LayoutInflater inflater = LayoutInflater.from(this);
			// Inflated with a null parent; the row is attached by addView at position i.
			View view0 = inflater.inflate(R.layout.item_dispatchprocess_goodsinfos, null);

			TextView goodsName = (TextView) view0.findViewById(R.id.goodsName);
			// The model, when present, is added in full-width parentheses, e.g. name "Steel" with
			// model "A1" shows "Steel（A1）".
			goodsName.setText(_dispatchInfo.getArrCargoInfo().get(i).getCargoName() + (TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getModel()) ? "" : "（" + _dispatchInfo.getArrCargoInfo().get(i).getModel() + "）"));

			amountView.addView(view0, i);


		}


		// Sign form: the sign person and phone fields show, each cargo row shows the quantity,
		// lack and broken fields, and the exception checkboxes are bound.
		if (_nService == 609) {//签收

			signPerson = (NiuItem) findViewById(R.id.signPerson);
			signPhone = (NiuItem) findViewById(R.id.signPhone);
			signPerson.setVisibility(View.VISIBLE);
			signPhone.setVisibility(View.VISIBLE);
			// Pre-fills the signer from the consignee, with empty text for missing values.
			if (_dispatchInfo != null && _dispatchInfo.getConsigneeInfo() != null) {
				signPerson.setEditContent(TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getName()) ? "" : _dispatchInfo.getConsigneeInfo().getName());
				signPhone.setEditContent(TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getMobile()) ? "" : _dispatchInfo.getConsigneeInfo().getMobile());
			}

			((TextView) findViewById(R.id.activity_title)).setText(getResources().getString(R.string.title_dispatch_singe));

			for (int i = 0; i < amountView.getChildCount(); i++) {
				NiuItem cargoWorVItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
				NiuItem cargoWorVItemQuantity = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
				NiuItem cargoWorVItemVolume = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
				// Scanned dispatches are read-only, so none of the fields is required.
				if (fromScan) {
					cargoWorVItemQuantity.setMust(false);
					cargoWorVItemQuantity.setEditEnabled(false);
					cargoWorVItem.setEditEnabled(false);
					cargoWorVItem.setMust(false);
					cargoWorVItemVolume.setMust(false);
					cargoWorVItemVolume.setEditEnabled(false);

				}


				(amountView.getChildAt(i).findViewById(R.id.quantity_layout)).setVisibility(View.VISIBLE);//签收显示件数
				NiuItem LackQuantity_nuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.LackQuantity);
				NiuItem BrokenQuantity_nuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.BrokenQuantity);


				BrokenQuantity_nuItem.setDesc(getResources().getString(R.string.desc_breakage));
				LackQuantity_nuItem.setDesc(getResources().getString(R.string.desc_deficiency));

				// Unit labels for lack and broken come from type 6, planned amounts from type 7.
				LackQuantity_nuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
				BrokenQuantity_nuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));

				// Uses the dispatch's mode, falling back to the first cargo's mode, so every row
				// follows the same rule.
				String valuationMode;
				if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
					valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
				} else {
					valuationMode = _dispatchInfo.getValuationMode();
				}

				// HEAVY requires weight, DEADWEIGHT requires weight and quantity, LIGHT requires
				// volume and weight; the ",依据此量结算" suffix marks the field used for settlement. Any
				// other mode leaves the layout's own flags.
				if (valuationMode.equals(VALUATION_MODE_HEAVY)) {
					cargoWorVItemVolume.setMust(false);
					cargoWorVItem.setMust(true);
					cargoWorVItemQuantity.setMust(false);

					cargoWorVItemQuantity.setHintText(getResources().getString(R.string.desc_trans_quantity));
					cargoWorVItem.setHintText(getResources().getString(R.string.desc_trans_weight) + ",依据此量结算");
					cargoWorVItemVolume.setHintText(getResources().getString(R.string.desc_trans_volume));
				} else if (valuationMode.equals(VALUATION_MODE_DEADWEIGHT)) {
					cargoWorVItemVolume.setMust(false);
					cargoWorVItem.setMust(true);
					cargoWorVItemQuantity.setMust(true);
					cargoWorVItemQuantity.setHintText(getResources().getString(R.string.desc_trans_quantity) + ",依据此量结算");
					cargoWorVItem.setHintText(getResources().getString(R.string.desc_trans_weight));
					cargoWorVItemVolume.setHintText(getResources().getString(R.string.desc_trans_volume));
				} else if (valuationMode.equals(VALUATION_MODE_LIGHT)) {
					cargoWorVItemVolume.setMust(true);
					cargoWorVItem.setMust(true);
					cargoWorVItemQuantity.setMust(false);
					cargoWorVItemQuantity.setHintText(getResources().getString(R.string.desc_trans_quantity));
					cargoWorVItem.setHintText(getResources().getString(R.string.desc_trans_weight));
					cargoWorVItemVolume.setHintText(getResources().getString(R.string.desc_trans_volume) + ",依据此量结算");
				}


				// Scan shows the planned value and unit as read-only text; otherwise the edit
				// field is pre-filled or left blank by the company setting.
				if (fromScan) {
					cargoWorVItemVolume.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7, VALUATION_MODE_LIGHT) + _dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(7));
				} else {
					if (isNoLoadAndReceiptSetting.equals("0")) {
						cargoWorVItemVolume.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayDoubleVolume(7) + "");
					} else {
						cargoWorVItemVolume.setEditContent("");
					}
					cargoWorVItemVolume.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(7));
				}

				if (fromScan) {
					cargoWorVItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7, VALUATION_MODE_HEAVY) + _dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(7));
				} else {
					cargoWorVItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(7));
				}
				// The scan path clears the weight edit text, so the ext text is what submit
				// parses.
				if (fromScan) {
					cargoWorVItem.setEditContent("");
					cargoWorVItemQuantity.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7) + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(7));
				} else {
					if (isNoLoadAndReceiptSetting.equals("0")) {
						cargoWorVItem.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7, VALUATION_MODE_HEAVY));
					} else {
						cargoWorVItem.setEditContent("");
					}

					cargoWorVItemQuantity.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(7));
					if (isNoLoadAndReceiptSetting.equals("0")) {
						cargoWorVItemQuantity.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7));
					} else {
						cargoWorVItemQuantity.setEditContent("");
					}
				}
				BrokenQuantity_nuItem.setHintText(getResources().getString(R.string.desc_sign_broken_quantity));
				LackQuantity_nuItem.setHintText(getResources().getString(R.string.desc_sign_lack_quantity));
			}


			deliverTimeItem.setDesc("签收时间");

			deliverTimeItem.setExtContent(TextUtils.isEmpty(deliveryTime) ? "" : deliveryTime);

			findViewById(R.id.execResultLayout).setVisibility(View.VISIBLE);

			// These checkboxes are bound only for signing, and doService's sign branch reads all
			// four.
			cb_breakage = (CheckBox) findViewById(R.id.cb_breakage);
			cb_deficiency = (CheckBox) findViewById(R.id.cb_deficiency);
			cb_rejection = (CheckBox) findViewById(R.id.cb_rejection);
			cb_delay = (CheckBox) findViewById(R.id.cb_delay);


			photoHelp.setText(getResources().getString(R.string.desc_sign_photo_help));

			// Ticking rejection forces each quantity to "0" and locks it; unticking restores the
			// planned type-7 quantity and makes it required again, except for scanned dispatches,
			// which stay locked.
			cb_rejection
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
													 boolean isChecked) {
							if (isChecked) {
								for (int i = 0; i < amountView.getChildCount(); i++) {
									NiuItem volume = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
									volume.setMust(false);//设置拒绝签收时,件数不必填,否则无法签收
									volume.setEditEnabled(false);
									volume.setEditContent("0");//设置件数为0
								}
							} else {
								for (int i = 0; i < amountView.getChildCount(); i++) {
									NiuItem volume = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
									if (fromScan) {
										volume.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7) + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
									} else {
										volume.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(7));
										volume.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7));
									}

									volume.setMust(true);
									volume.setEditEnabled(true);
									if (fromScan) {
										volume.setMust(false);
										volume.setEditEnabled(false);
									}

								}
							}
						}
					});
		} else if (_nService == 607) {//发车
			((TextView) findViewById(R.id.activity_title)).setText(getResources().getString(R.string.title_dispatch_delivery));

			for (int i = 0; i < amountView.getChildCount(); i++) {
				NiuItem cargoWorVItem_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
				NiuItem cargoWorVItemVolume_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
				NiuItem cargoWorVItemQuantity_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
				if (fromScan) {
					cargoWorVItemQuantity_d.setMust(false);
					cargoWorVItemQuantity_d.setEditEnabled(false);
					cargoWorVItem_d.setEditEnabled(false);
					cargoWorVItem_d.setMust(false);
					cargoWorVItemVolume_d.setMust(false);
					cargoWorVItemVolume_d.setEditEnabled(false);

				}

				String valuationMode = "";
				if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
					valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
				} else {
					valuationMode = _dispatchInfo.getValuationMode();
				}

				if (valuationMode.equals(VALUATION_MODE_HEAVY)) {
					cargoWorVItemVolume_d.setMust(false);
					cargoWorVItem_d.setMust(true);
					cargoWorVItemQuantity_d.setMust(false);
					cargoWorVItemQuantity_d.setHintText(getResources().getString(R.string.desc_trans_quantity));
					cargoWorVItem_d.setHintText(getResources().getString(R.string.desc_trans_weight) + ",依据此量结算");
					cargoWorVItemVolume_d.setHintText(getResources().getString(R.string.desc_trans_volume));

				} else if (valuationMode.equals(VALUATION_MODE_DEADWEIGHT)) {
					cargoWorVItemVolume_d.setMust(false);
					cargoWorVItem_d.setMust(true);
					cargoWorVItemQuantity_d.setMust(true);
					cargoWorVItemQuantity_d.setHintText(getResources().getString(R.string.desc_trans_quantity) + ",依据此量结算");
					cargoWorVItem_d.setHintText(getResources().getString(R.string.desc_trans_weight));
					cargoWorVItemVolume_d.setHintText(getResources().getString(R.string.desc_trans_volume));

				} else if (valuationMode.equals(VALUATION_MODE_LIGHT)) {
					cargoWorVItemVolume_d.setMust(true);
					cargoWorVItem_d.setMust(true);
					cargoWorVItemQuantity_d.setMust(false);

					cargoWorVItemQuantity_d.setHintText(getResources().getString(R.string.desc_trans_quantity));
					cargoWorVItem_d.setHintText(getResources().getString(R.string.desc_trans_weight));
					cargoWorVItemVolume_d.setHintText(getResources().getString(R.string.desc_trans_volume) + ",依据此量结算");
				}
				// Setting "1" leaves the departure edit fields blank and shows only units; scanned
				// dispatches still show the planned value as text.
				if (isNoLoadAndReceiptSetting.equals("1")) {
					if (fromScan)
						cargoWorVItemVolume_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode) + _dispatchInfo.getArrCargoInfo().get(0).getDisplayVolumeUnit(6));
					else
						cargoWorVItemVolume_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(6));
					if (fromScan) {
						cargoWorVItem_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode) + _dispatchInfo.getArrCargoInfo().get(0).getDisplayWeightUnit(6));
						cargoWorVItem_d.setEditContent("");
					} else {
						cargoWorVItem_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(6));
					}
					if (fromScan) {
						cargoWorVItemQuantity_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6) + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
					} else {
						_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode);
						cargoWorVItemQuantity_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
					}

				} else {

					// Any other setting pre-fills volume, weight and quantity with the planned
					// type-6 values.
					if (fromScan)
						cargoWorVItemVolume_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode) + _dispatchInfo.getArrCargoInfo().get(0).getDisplayVolumeUnit(6));
					else {
						cargoWorVItemVolume_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(6));
						cargoWorVItemVolume_d.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayDoubleVolume(6) + "");
					}

					if (fromScan)
						cargoWorVItem_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode) + _dispatchInfo.getArrCargoInfo().get(0).getDisplayWeightUnit(6));
					else
						cargoWorVItem_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(6));

					if (fromScan) {
						cargoWorVItem_d.setEditContent("");
						cargoWorVItemQuantity_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6) + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
					} else {
						cargoWorVItem_d.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, VALUATION_MODE_HEAVY));
						cargoWorVItemQuantity_d.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6));
						cargoWorVItemQuantity_d.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
					}

				}
			}


			deliverTimeItem.setDesc("提货时间");

			deliverTimeItem.setExtContent(TextUtils.isEmpty(deliveryTime) ? "" : deliveryTime);

			photoHelp.setText(getResources().getString(R.string.desc_depart_photo_help));
		}


		// Uses the vehicle's stored gross weight; the 1227 reply may call this again with a fresh
		// one.
		setCargoDesc(_dispatchInfo.getVehicleAbstractInfo().getGrossWeight());

		findViewById(R.id.btnOK).setOnClickListener(this);


	}

	LinearLayout amountView = null;
	LinearLayout amountLLView = null;

	/**
	 * Works out the net weight, sets the instruction text for the current service and derives
	 * jsCount. Example: gross 30.5 and tare 12.0 give 18.5; gross 10.0 with tare 12.0 gives 0.0.
	 */
	private void setCargoDesc(double _nActualWeight)// 显示货品简述
	{
		TextView tv = (TextView) findViewById(R.id.tv);
		TextView tvTotalGoods = (TextView) findViewById(R.id.tvTotalGoods);
		double _nTareWeight = _dispatchInfo.getVehicleAbstractInfo().getTare();
		if (_nActualWeight == 0.0 || _nActualWeight < _nTareWeight)//如果总质量为0或小于空车自重
		{
			vehicleNetWeigh = 0.0;
		} else {
			vehicleNetWeigh = _nActualWeight - _nTareWeight;

		}
		String valuationMode;
		// Same mode fallback as the form; it throws if the cargo list is empty and the dispatch
		// has no mode.
		if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
			valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
		} else {
			valuationMode = _dispatchInfo.getValuationMode();
		}
		if (_dispatchInfo.getArrCargoInfo() != null && _dispatchInfo.getArrCargoInfo().size() == 1) {
			if (!valuationMode.equalsIgnoreCase(VALUATION_MODE_LIGHT)) {
				NiuItem listTVEntry = (NiuItem) amountView.getChildAt(0).findViewById(R.id.WeightOrVolume);
			}
		}


		if (_nService == 609) {
			tv.setText(
					"请准确填写签收量以便快速审核结算运费！");
		} else {

			tv.setText(
					"请准确填写装运量以便快速审核结算运费！");
		}

		// The total goods text is set and then hidden.
		tvTotalGoods.setText(DisplayUtils.getCargoDesc(
				_dispatchInfo.getArrCargoInfo(), 6, true, valuationMode));
		tvTotalGoods.setVisibility(View.GONE);
		// doService parses jsCount with Integer.parseInt as the upper bound for broken and lack
		// counts.
		jsCount = DisplayUtils.getAmountDesc(_dispatchInfo.getArrCargoInfo(),
				7, 4, false, valuationMode);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnOK:
				// Scanned forms are read-only, so field verification is skipped here.
				if (fromScan) {
					commit();
				} else if (ViewUtils.doVerify(this)) {
					commit();
				}

				break;


			case R.id.operationTime://操作时间

				// The picker starts from the current text; the chosen value updates both the label
				// and deliveryTime, which the submits send.
				new SelectDateTimePopWin(DispatchProcessActivity.this, deliverTimeItem.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
					@Override
					public void returnDate(String _date) {
						deliverTimeItem.setExtContent(_date);
						deliveryTime = _date;
					}
				};
				break;
			// Same result handling as onBackPressed.
			case R.id.btn_back_activity:
				if (dispatchSignSuccess || dispatchDepartureSuccess) {
					setResult(RESULT_OK);
					finish();
					overridePendingTransition(R.anim.slide_left_in,
							R.anim.slide_right_out);

				} else {
					finish();
					overridePendingTransition(R.anim.slide_left_in,
							R.anim.slide_right_out);
				}
				break;
		}
	}

	/**
	 * Checks everything that must be true before a submit, then sends it either straight to
	 * doService or through showGpsDialog for the 安联 path.
	 */
	private void commit() {
		// No good fix yet: longitude is still 0.0 or the ad code is empty.
		if (longitude == 0.0 || TextUtils.isEmpty(countrySubdivisionCode)) {
			ToastUtils.showToast("请检查你的gps开关是否开启");
			return;
		}


		// With the agreement row shown, the ds box must be ticked.
		if (findViewById(R.id.ds_layout).getVisibility() == View.VISIBLE && ds.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.check_false).getConstantState())) {//运输服务结算协议
			ToastUtils.showToast("请阅读并同意运输服务结算协议");
			return;
		}


		// Departure geocodes the consignee's city and signing geocodes the consignor's, with the
		// city name as the query and the short name as the city; the result arrives
		// asynchronously.
		if (_nService == 607) {// 发车
			if (_dispatchInfo.getConsigneeInfo() != null && _dispatchInfo.getConsigneeInfo().getAddressInfo() != null)
				getFormLocationName(this, _dispatchInfo.getConsigneeInfo().getAddressInfo().getCityName(), _dispatchInfo.getConsigneeInfo().getAddressInfo().getCityShortName());
		} else if (_nService == 609) {//签收
			if (_dispatchInfo.getConsignorInfo() != null && _dispatchInfo.getConsignorInfo().getAddressInfo() != null)
				getFormLocationName(this, _dispatchInfo.getConsignorInfo().getAddressInfo().getCityName(), _dispatchInfo.getConsignorInfo().getAddressInfo().getCityShortName());
		}

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		String nowDate = df.format(new Date());
		if (TextUtils.isEmpty(deliverTimeItem.getExtContentText())) {
			ToastUtils.showToast(deliverTimeItem.getDescText() + "为必填项");
		} else if (StringUtils.toDate(deliverTimeItem.getExtContentText(), df).after(StringUtils.toDate(nowDate, df))) {
			ToastUtils.showToast(deliverTimeItem.getDescText() + "不能晚于当前时间");
		} else {
			if (isShowSJKLine() && _dispatchInfo.getArrCargoInfo().size() == 1) {
				NiuItem listTVEntry = (NiuItem) amountView.getChildAt(0).findViewById(R.id.WeightOrVolume);
				if (vehicleNetWeigh > 0 && !(listTVEntry.getEditContent().equalsIgnoreCase(Double.toString(vehicleNetWeigh)))) {
					alertMessage(getString(R.string.desc_sj_tv));//填写重量与车辆净重不一致时给出提示
				} else {
					// The 安联 path runs only when Utils.isContain() and Utils.bindLian hold and the
					// user's ID number equals the chief driver's; it checks GPS and the 安联 status
					// first.
					if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber())) {
						showGpsDialog(this);


					} else {
						doService();
					}
				}
			} else if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber())) {
				showGpsDialog(this);

			} else {
				doService();
			}

		}
	}

	/**
	 * Compares the entered amounts with the planned ones and writes the entered values into the
	 * cargo objects along the way; any flagged row shows a confirm dialog, otherwise doService
	 * runs. Scanned dispatches are never flagged.
	 */
	private void showOverweight() {
		boolean mIsOverweight = false;
		if (_nService == 609) {//签收
			ArrayList<CargoInfo> selectInfos = _dispatchInfo.getArrCargoInfo();
			// Reads the dispatch's mode only, with no fallback to the first cargo.
			String valuationMode = _dispatchInfo.getValuationMode();
			if (fromScan) {
				mIsOverweight = false;
			} else {

				for (int i = 0; i < selectInfos.size(); i++) {//判断数据是否超重
					CargoInfo info = selectInfos.get(i);
					NiuItem cargoWorVItem_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
					NiuItem cargoWorVItemQuantity_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
					NiuItem cargoWorVItemVolume_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);

					NiuItem BrokenQuantityItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.BrokenQuantity);
					NiuItem LackQuantityItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.LackQuantity);

					String volStr = cargoWorVItemVolume_d.getEditContent();
					String qtyStr = cargoWorVItemQuantity_d.getEditContent();
					String pStr = cargoWorVItem_d.getEditContent();
					if (!TextUtils.isEmpty(volStr))
						info.setAmountWorV(8, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(volStr), VALUATION_MODE_LIGHT);
					if (!TextUtils.isEmpty(pStr))
						info.setAmountWorV(8, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(pStr), VALUATION_MODE_HEAVY);
					// An empty quantity becomes null and "0.0" becomes 0; any other text goes
					// through Long.valueOf, so "2.5" throws NumberFormatException.
					info.setQuantity(8, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), TextUtils.isEmpty(qtyStr) ? null
							: (qtyStr.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(qtyStr)));//件数未填发车时显示为0;

					// The mode picks the field: DEADWEIGHT checks quantity, LIGHT checks volume,
					// anything else weight. A row is flagged when the planned value is empty, the
					// entry is empty or the entry is larger than planned, e.g. weight 21 against
					// planned 20.
					if (valuationMode.equals(VALUATION_MODE_DEADWEIGHT) ? "".equals(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)) || TextUtils.isEmpty(qtyStr) || Double.valueOf(qtyStr) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7)) :
							(valuationMode.equals(VALUATION_MODE_LIGHT) ? "".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6,VALUATION_MODE_LIGHT)) || TextUtils.isEmpty(volStr) || Double.valueOf(volStr) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7,VALUATION_MODE_LIGHT)) : "".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6,VALUATION_MODE_HEAVY)) || TextUtils.isEmpty(pStr) || TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7, VALUATION_MODE_HEAVY)) || Double.valueOf(pStr) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7,VALUATION_MODE_HEAVY)))) {
						mIsOverweight = true;
					}


				}
			}
		} else if (_nService == 607) {//发车
			ArrayList<CargoInfo> selectInfos = _dispatchInfo.getArrCargoInfo();
			String valuationMode = _dispatchInfo.getValuationMode();
			if (fromScan) {
				mIsOverweight = false;
			} else {
				for (int i = 0; i < selectInfos.size(); i++) {
					CargoInfo info = selectInfos.get(i);
					NiuItem cargoWorVItem_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
					NiuItem cargoWorVItemQuantity_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
					NiuItem cargoWorVItemVolume_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);


					String volStr = "";
					String qtyStr = "";
					String pStr = "";
					if (fromScan) {
						qtyStr = StringUtils.getNumbers(cargoWorVItemQuantity_d.getExtContentText());
						if (cargoWorVItem_d.getExtContentText().contains("m³") || cargoWorVItem_d.getExtContentText().contains("kg")) {
							pStr = cargoWorVItem_d.getExtContentText().substring(0, cargoWorVItem_d.getExtContentText().length() - 2);
						} else {
							pStr = cargoWorVItem_d.getExtContentText().substring(0, cargoWorVItem_d.getExtContentText().length() - 1);
						}
						if (cargoWorVItemVolume_d.getExtContentText().contains("m³") || cargoWorVItemVolume_d.getExtContentText().contains("kg")) {
							volStr = cargoWorVItemVolume_d.getExtContentText().substring(0, cargoWorVItemVolume_d.getExtContentText().length() - 2);
						} else {
							volStr = cargoWorVItemVolume_d.getExtContentText().substring(0, cargoWorVItemVolume_d.getExtContentText().length() - 1);
						}


						info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(pStr), VALUATION_MODE_HEAVY);
						info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(volStr), VALUATION_MODE_LIGHT);
						info.setQuantity(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), TextUtils.isEmpty(qtyStr) ? null
								: (qtyStr.equalsIgnoreCase("0.0") ? 0 : qtyStr).toString());//件数未填发车时显示为0;
					} else {
						volStr = cargoWorVItemVolume_d.getEditContent();
						qtyStr = cargoWorVItemQuantity_d.getEditContent();
						pStr = cargoWorVItem_d.getEditContent();
						if (!TextUtils.isEmpty(volStr))
							info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(volStr), VALUATION_MODE_LIGHT);
						if (!TextUtils.isEmpty(qtyStr))
							info.setQuantity(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), TextUtils.isEmpty(qtyStr) ? null
									: (qtyStr.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(qtyStr)));//件数未填发车时显示为0;
						if (!TextUtils.isEmpty(pStr))
							info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(pStr), VALUATION_MODE_HEAVY);
					}

					// Departure compares against the type-6 planned values instead of type 7.
					if (valuationMode.equals(VALUATION_MODE_DEADWEIGHT)) {
						if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)) || TextUtils.isEmpty(qtyStr) || (Double.valueOf(qtyStr) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)))) {
							mIsOverweight = true;

						}
					} else if (valuationMode.equals(VALUATION_MODE_LIGHT)) {
						if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6,VALUATION_MODE_LIGHT)) || TextUtils.isEmpty(volStr) || (Double.valueOf(volStr) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6,VALUATION_MODE_LIGHT)))) {
							mIsOverweight = true;

						}
					} else {
						if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6,VALUATION_MODE_HEAVY)) || TextUtils.isEmpty(pStr) || (Double.valueOf(pStr) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6,VALUATION_MODE_HEAVY)))) {
							mIsOverweight = true;

						}
					}


				}
			}
		}

		if (mIsOverweight) {
			if (_nService == 609) {
				alertMessage(getString(R.string.desc_overweight_tv));
			} else {
				alertMessage(getString(R.string.desc_overweight_dispatch_tv));
			}
		} else {
			doService();
		}
	}

	/**
	 * Uploaded photos keyed by slot seq, filled by 910 replies; a HashMap, so the photo list is
	 * sent in no fixed order.
	 */
	private HashMap<String, Object> _hmData = new HashMap<String, Object>();
	/**
	 * Piece count from setCargoDesc, parsed as an integer bound in doService.
	 */
	String jsCount;//件
	/**
	 * The dialog shown last by a reply branch; its buttons dismiss it through this field.
	 */
	private NiuDialog niuDialog = null;

	/**
	 * Builds and sends the submit for the current service. For a regulated carrier it
	 * authenticates LocationOpenApi first, so the start or stop in the reply can work. The form is
	 * hidden and OK blocked, and every early exit below must restore them.
	 */
	public void doService() {

		if (NiuApplication.getInstance().getUserInfo().getCompanyInfo()
				.getCompanyType().equals("2541030")
				&&_dispatchInfo.getCarrierInfo().getCompanyInfo()!=null
				&& !TextUtils.isEmpty(_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatorySecurity()) && !TextUtils.isEmpty(_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatoryCode())&&_dispatchInfo.getCarrierInfo().getCompanyInfo().getWhereToOpenSure().equalsIgnoreCase("1"))
		{
			LocationOpenApiUtils.auth(getApplicationContext(),_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatorySecurity(),_dispatchInfo.getCarrierInfo().getCompanyInfo().getRegulatoryCode());

		}

		// Runs verification again, also for scanned forms, because the 3020 reply and the dialogs
		// call this directly.
		if (ViewUtils.doVerify(this)) {
			findViewById(R.id.btnOK).setClickable(false);
			findViewById(R.id.container).setVisibility(TextView.GONE);
			findViewById(R.id.progress_bar).setVisibility(TextView.VISIBLE);
			List<OtherPhotoInfo> list = new ArrayList<OtherPhotoInfo>();
			_niuDataParser = new NiuDataParser(_nService);
			ArrayList<CargoInfo> selectInfos = _dispatchInfo.getArrCargoInfo();
			String valuationMode = _dispatchInfo.getValuationMode();
			if (_nService == 609) {//签收

				// Each required slot needs an entry in _hmData with a non-empty file ID; the first
				// missing one stops the submit and restores the form.
				if (dispatchPhotoInfos != null && dispatchPhotoInfos.size() > 0) {
					for (int i = 0; i < dispatchPhotoInfos.size(); i++) {
						if (dispatchPhotoInfos.get(i).getRequired() != null && dispatchPhotoInfos.get(i).getRequired()) {
							if (!_hmData.containsKey(dispatchPhotoInfos.get(i).getSeq()) || TextUtils.isEmpty(((DispatchPhotoInfo) _hmData.get(dispatchPhotoInfos.get(i).getSeq())).getFileId())) {
								ToastUtils.showToast("请上传" + dispatchPhotoInfos.get(i).getField() + "照片");
								showErrorView();
								return;
							}
						}


					}
				}


				arrExecResult.clear();
				arrExecResult = new ArrayList<String>();

				// 0 means valid; 1 means a broken or lack count was over the piece count.
				int mIsOverweight = 0;//0合格  1不合格

				for (int i = 0; i < selectInfos.size(); i++) {
					CargoInfo info = selectInfos.get(i);
					NiuItem cargoWorVItem_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
					NiuItem cargoWorVItemQuantity_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
					NiuItem cargoWorVItemVolume_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);

					NiuItem BrokenQuantityItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.BrokenQuantity);
					NiuItem LackQuantityItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.LackQuantity);
					// Scan path: strips the unit from the ext text, two characters when it
					// contains "m³" or "kg", otherwise one. "12.5kg" gives "12.5", "3.2m³" gives
					// "3.2", "8t" gives "8".
					if (fromScan) {
						String qtyStr = StringUtils.getNumbers(cargoWorVItemQuantity_d.getExtContentText());
						String pStr = "";
						String volStr = "";
						if (cargoWorVItem_d.getExtContentText().contains("m³") || cargoWorVItem_d.getExtContentText().contains("kg")) {
							pStr = cargoWorVItem_d.getExtContentText().substring(0, cargoWorVItem_d.getExtContentText().length() - 2);
						} else {
							pStr = cargoWorVItem_d.getExtContentText().substring(0, cargoWorVItem_d.getExtContentText().length() - 1);
						}
						if (cargoWorVItemVolume_d.getExtContentText().contains("m³") || cargoWorVItemVolume_d.getExtContentText().contains("kg")) {
							volStr = cargoWorVItemVolume_d.getExtContentText().substring(0, cargoWorVItemVolume_d.getExtContentText().length() - 2);
						}else{
							volStr=cargoWorVItemVolume_d.getExtContentText().substring(0,cargoWorVItemVolume_d.getExtContentText().length() - 1);
						}
						info.setAmountWorV(8, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(pStr), VALUATION_MODE_HEAVY);
						info.setAmountWorV(8, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(volStr), VALUATION_MODE_LIGHT);
						info.setQuantity(8, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), TextUtils.isEmpty(qtyStr) ? null
								: (qtyStr.equalsIgnoreCase("0.0") ? 0 : qtyStr).toString());//件数未填发车时显示为0;

					} else {
						// Edited values are written as type 8, and only when non-empty, so an
						// empty field keeps what the cargo already had.
						String volStr = cargoWorVItemVolume_d.getEditContent();
						String qtyStr = cargoWorVItemQuantity_d.getEditContent();
						String pStr = cargoWorVItem_d.getEditContent();
						if (!TextUtils.isEmpty(volStr))
							info.setAmountWorV(8, _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0), Double.valueOf(volStr), VALUATION_MODE_LIGHT);
						if (!TextUtils.isEmpty(qtyStr))
							info.setQuantity(8, _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0), TextUtils.isEmpty(qtyStr) ? null
									: (qtyStr.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(qtyStr)));//件数未填发车时显示为0;
						if (!TextUtils.isEmpty(pStr))//如果质量为null。
							info.setAmountWorV(8, _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0), Double.valueOf(pStr), VALUATION_MODE_HEAVY);

						// Broken count is checked only when its box is ticked and the field is
						// filled; with jsCount "10", an entry of "12" shows a toast and fails,
						// while "3" is stored as type 9.
						if (cb_breakage.isChecked() && !"".equals(BrokenQuantityItem.getEditContent().toString())) {//考虑破损数量为空的情况
							if (Integer.parseInt(BrokenQuantityItem.getEditContent().toString()) > Integer.parseInt(jsCount)) {
								Toast.makeText(this, "破损量不能大于件数", Toast.LENGTH_SHORT).show();
								mIsOverweight = 1;
							} else {
								if (!"".equals(BrokenQuantityItem.getEditContent())) {//将破损量储存至Amount
									info.setQuantity(9, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), TextUtils.isEmpty(BrokenQuantityItem.getEditContent()) ? null
											: (BrokenQuantityItem.getEditContent().equalsIgnoreCase("0.0") ? 0 : Long.valueOf(BrokenQuantityItem.getEditContent())));
								}
							}
						}
						// Same rule for lack, stored as type 10.
						if (cb_deficiency.isChecked() && !"".equals(LackQuantityItem.getEditContent().toString())) {//考虑缺失数量为空的情况
							if (Integer.parseInt(LackQuantityItem.getEditContent().toString()) > Integer.parseInt(jsCount)) {
								Toast.makeText(this, "缺失量不能大于件数", Toast.LENGTH_SHORT).show();
								mIsOverweight = 1;
							} else {
								if (!"".equals(LackQuantityItem.getEditContent())) {
									info.setQuantity(10, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), TextUtils.isEmpty(LackQuantityItem.getEditContent()) ? null
											: (LackQuantityItem.getEditContent().equalsIgnoreCase("0.0") ? 0 : Long.valueOf(LackQuantityItem.getEditContent())));
								}
							}
						}

					}


				}
				// A failed count check restores the form and sends nothing.
				if (mIsOverweight != 0)
				{
					findViewById(R.id.progress_bar).setVisibility(TextView.GONE);
					findViewById(R.id.container).setVisibility(TextView.VISIBLE);
					findViewById(R.id.btnOK).setClickable(true);
				} else {
					// One Goods per cargo, with item number equal to the cargo index. Amount types
					// map as 6 → quantity, 8 → received, 9 → damage, 10 → lost, and each matched
					// amount must have a non-null quantity. The unit is taken from the first
					// amount record. The list is rebuilt on every attempt.
					goodsList.clear();
					for (int i = 0; i < _dispatchInfo.getArrCargoInfo().size(); i++) {
						Goods goods = new Goods();
						goods.setItemNo(i);
						goods.setGoodsName(_dispatchInfo.getArrCargoInfo().get(i).getCargoName());


						for (int j = 0; j < _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().size(); j++) {
							if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 6) {
								goods.setQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
							} else if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 8) {
								goods.setReceivedQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
							} else if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 9) {
								goods.setDamageQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
							} else if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 10) {
								goods.setLostQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
							}

						}
						goods.setUnit(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0).getQuantityUnit());

						goodsList.add(goods);
					}
					_niuDataParser.setData("dispatchID", _dispatchInfo.getDispatchID());
					_niuDataParser
							.setData("arrCargoInfo",
									_dispatchInfo.getArrCargoInfo());
					// Sent explicitly as null.
					_niuDataParser.setData("signedPassword", null);
					// signPhone and signPerson are bound in pullDataToView's sign branch.
					_niuDataParser.setData("consigneeMobile", signPhone.getEditContent().toString().trim());
					_niuDataParser.setData("consigneeName", signPerson.getEditContent().toString().trim());
					if (!TextUtils.isEmpty(deliveryTime))
						_niuDataParser.setData("signedTime", deliveryTime + ":00");
					if (_hmData.size() > 0) {

						// Each uploaded photo becomes an OtherPhotoInfo with bizType 6 and
						// category "4560010"; its seq must be numeric, or Integer.parseInt throws.
						for (String key : _hmData.keySet()) {
							DispatchPhotoInfo dpi = (DispatchPhotoInfo) _hmData.get(key);
							OtherPhotoInfo info = new OtherPhotoInfo();
							info.setFileID(dpi.getFileId());
							info.setFileName(dpi.getField());
							info.setFileSeqNo(Integer.parseInt(dpi.getSeq()));
							info.setBizType(6);
							info.setPhotoCategory("4560010");
							list.add(info);
						}

						_niuDataParser.setData("arrOtherPhotoInfo", list);
					}
					String _strDescText = vDesc.getText().toString();

					// Codes follow the fixed checkbox order: breakage, deficiency, rejection,
					// delay.
					if (cb_breakage.isChecked())
						arrExecResult.add("1123020");
					if (cb_deficiency.isChecked())
						arrExecResult.add("1123030");
					if (cb_rejection.isChecked())
						arrExecResult.add("1123040");
					if (cb_delay.isChecked())
						arrExecResult.add("1123010");

					// The list is sent only when at least one box is ticked.
					if (arrExecResult != null && arrExecResult.size() > 0 && !arrExecResult.isEmpty()) {
						_niuDataParser.setData("arrExecResult", arrExecResult);
					}

					_niuDataParser.setData("desc", TextUtils.isEmpty(_strDescText) ? null : _strDescText);
					// && binds tighter than ||, so the mode is "1" when a consignee signs without
					// force, or whenever fromScan.
					_niuDataParser.setData("handoverMode", isConsignee && !isForceSign || fromScan ? "1" : "0");


					_niuDataParser.setData("longitude", longitude);
					_niuDataParser.setData("latitude", latitude);

					// Replaced on every attempt; the 安联 callbacks use the instance passed to
					// signAnLian.
					niuAsyncHttp = new NiuAsyncHttp(609, DispatchProcessActivity.this);
					// 安联 sign path: with no photo data it goes straight to the status chain;
					// otherwise the POD image and then the unload image are uploaded first, and a
					// failure at either step restores the form and shows the error code and
					// message.
					if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber()) && isJump) {


						if (TextUtils.isEmpty(imageXh.getFileData())) {
							signAnLian(niuAsyncHttp);


						} else {
							MDPLocationCollectionManager.uploadPODImage(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), imageXh, new com.alct.mdp.callback.OnResultListener() {
								@Override
								public void onSuccess() {

									MDPLocationCollectionManager.uploadUnloadImage(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), imageXh, new com.alct.mdp.callback.OnResultListener() {
										@Override
										public void onSuccess() {
											signAnLian(niuAsyncHttp);
										}

										@Override
										public void onFailure(String errorCode, String errorMsg) {
											findViewById(R.id.progress_bar).setVisibility(View.GONE);
											findViewById(R.id.container).setVisibility(View.VISIBLE);
											findViewById(R.id.btnOK).setClickable(true);

											Toast.makeText(DispatchProcessActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();

										}
									});
								}

								@Override
								public void onFailure(String errorCode, String errorMsg) {
									findViewById(R.id.progress_bar).setVisibility(View.GONE);
									findViewById(R.id.container).setVisibility(View.VISIBLE);
									findViewById(R.id.btnOK).setClickable(true);
									Toast.makeText(DispatchProcessActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();

								}
							});
						}
					} else {
						// The plain send re-arms the 安联 steps for a later attempt.
						isJump = true;

						niuAsyncHttp.doCommunicate(_niuDataParser);

					}


				}
			} else if (_nService == 607) {//发车

				// Departure uses the same required-photo rule as signing.
				if (dispatchPhotoInfos != null && dispatchPhotoInfos.size() > 0) {
					for (int i = 0; i < dispatchPhotoInfos.size(); i++) {
						if (dispatchPhotoInfos.get(i).getRequired() != null && dispatchPhotoInfos.get(i).getRequired()) {
							if (!_hmData.containsKey(dispatchPhotoInfos.get(i).getSeq()) || TextUtils.isEmpty(((DispatchPhotoInfo) _hmData.get(dispatchPhotoInfos.get(i).getSeq())).getFileId())) {
								ToastUtils.showToast("请上传" + dispatchPhotoInfos.get(i).getField() + "照片");
								showErrorView();
								return;
							}
						}


					}
				}

				// Departure writes the entered values as type 7 into each cargo's first amount
				// record.
				for (int i = 0; i < selectInfos.size(); i++) {
					CargoInfo info = selectInfos.get(i);
					NiuItem cargoWorVItem_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
					NiuItem cargoWorVItemQuantity_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
					NiuItem cargoWorVItemVolume_d = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);

					String volStr = "";
					String qtyStr = "";
					String pStr = "";
					if (fromScan) {
						qtyStr = StringUtils.getNumbers(cargoWorVItemQuantity_d.getExtContentText());
						if (cargoWorVItem_d.getExtContentText().contains("m³") || cargoWorVItem_d.getExtContentText().contains("kg")) {
							pStr = cargoWorVItem_d.getExtContentText().substring(0, cargoWorVItem_d.getExtContentText().length() - 2);
						} else {
							pStr = cargoWorVItem_d.getExtContentText().substring(0, cargoWorVItem_d.getExtContentText().length() - 1);
						}
						if (cargoWorVItemVolume_d.getExtContentText().contains("m³") || cargoWorVItemVolume_d.getExtContentText().contains("kg")) {
							volStr = cargoWorVItemVolume_d.getExtContentText().substring(0, cargoWorVItemVolume_d.getExtContentText().length() - 2);
						} else {
							volStr = cargoWorVItemVolume_d.getExtContentText().substring(0, cargoWorVItemVolume_d.getExtContentText().length() - 1);
						}

						info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(pStr), VALUATION_MODE_HEAVY);
						info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), Double.valueOf(volStr), VALUATION_MODE_LIGHT);
						info.setQuantity(7, _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0), TextUtils.isEmpty(qtyStr) ? null
								: (qtyStr.equalsIgnoreCase("0.0") ? 0 : qtyStr).toString());//件数未填发车时显示为0;
					} else {
						volStr = cargoWorVItemVolume_d.getEditContent();
						qtyStr = cargoWorVItemQuantity_d.getEditContent();
						pStr = cargoWorVItem_d.getEditContent();
						if (!TextUtils.isEmpty(volStr))
							info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0), Double.valueOf(volStr), VALUATION_MODE_LIGHT);
						if (!TextUtils.isEmpty(qtyStr))
							info.setQuantity(7, _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0), TextUtils.isEmpty(qtyStr) ? null
									: (qtyStr.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(qtyStr)));//件数未填发车时显示为0;
						if (!TextUtils.isEmpty(pStr))
							info.setAmountWorV(7, _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0), Double.valueOf(pStr), VALUATION_MODE_HEAVY);
					}

				}

				// One exec entry carries the dispatch ID and all its cargo for the batch submit.
				arrDispatchExecInfo = new ArrayList<DispatchExecInfo>();
				DispatchExecInfo dispatchExecInfo = new DispatchExecInfo();
				dispatchExecInfo.setDispatchID(_dispatchInfo
						.getDispatchID());
				dispatchExecInfo.setArrCargoInfo(selectInfos);

				arrDispatchExecInfo.add(dispatchExecInfo);
				_niuDataParser
						.setData("dispatchBatchID", _dispatchInfo.getDispatchBatchID());
				_niuDataParser
						.setData("arrDispatchExecInfo", arrDispatchExecInfo);
				// "1" when the consignor departs or the dispatch was scanned, otherwise "0".
				_niuDataParser.setData("handoverMode",
						isConsignor || fromScan ? "1" : "0");

				// 1 only when the agreement row is shown and ds is ticked; commit has already
				// required that tick.
				if (findViewById(R.id.ds_layout).getVisibility() == View.VISIBLE && ds.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.check_true).getConstantState())) {
					_niuDataParser.setData("isAgreeProtocol", 1);//是/否同意运输服务协议
				} else {
					_niuDataParser.setData("isAgreeProtocol", 0);//是/否同意运输服务协议
				}
				// Same ":00" suffix as signing.
				if (!TextUtils.isEmpty(deliveryTime))
					_niuDataParser.setData("deliveryDate", deliveryTime + ":00");
				_niuDataParser.setData("desc", TextUtils.isEmpty(vDesc.getText().toString()) ? null : vDesc.getText().toString());
				if (_hmData.size() > 0) {

					for (String key : _hmData.keySet()) {
						DispatchPhotoInfo dpi = (DispatchPhotoInfo) _hmData.get(key);
						OtherPhotoInfo info = new OtherPhotoInfo();
						info.setFileID(dpi.getFileId());
						info.setFileName(dpi.getField());
						info.setFileSeqNo(Integer.parseInt(dpi.getSeq()));
						info.setBizType(6);
						info.setPhotoCategory("4560010");
						list.add(info);
					}

					_niuDataParser.setData("arrOtherPhotoInfo", list);
				}
				niuAsyncHttp = new NiuAsyncHttp(607, DispatchProcessActivity.this);
				_niuDataParser.setData("longitude", longitude);
				_niuDataParser.setData("latitude", latitude);

				// 安联 departure path: a CONFIRMED shipment is picked up at locationAnLian before
				// the server submit; any other status submits straight away. Failures restore the
				// form and show the code and message.
				if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber()) && isJump) {
					MDPLocationCollectionManager.getShipmentStatus(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), new OnDownloadResultListener() {

						@Override
						public void onSuccess(Object o) {
							if (o.equals(ShipmentStatusEnum.CONFIRMED)) {
								MDPLocationCollectionManager.pickup(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(),
										locationAnLian, new com.alct.mdp.callback.OnResultListener() {
											@Override
											public void onSuccess() {
												niuAsyncHttp.doCommunicate(_niuDataParser);

											}

											@Override
											public void onFailure(String errorCode, String errorMsg) {
												findViewById(R.id.progress_bar).setVisibility(View.GONE);
												findViewById(R.id.container).setVisibility(View.VISIBLE);
												findViewById(R.id.btnOK).setClickable(true);
												Toast.makeText(DispatchProcessActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
											}
										}
								);


							} else {                        //安联已提交 给后台
								niuAsyncHttp.doCommunicate(_niuDataParser);

							}
						}

						@Override
						public void onFailure(String errorCode, String errorMsg) {
							findViewById(R.id.progress_bar).setVisibility(View.GONE);
							findViewById(R.id.container).setVisibility(View.VISIBLE);
							findViewById(R.id.btnOK).setClickable(true);
							Toast.makeText(DispatchProcessActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();


						}
					});
				} else {

					niuAsyncHttp.doCommunicate(_niuDataParser);

				}

			}
		}
	}

	/**
	 * Undoes doService's hiding so the user can correct the form and tap OK again.
	 */
	private void showErrorView() {
		findViewById(R.id.progress_bar).setVisibility(TextView.GONE);
		findViewById(R.id.container).setVisibility(TextView.VISIBLE);
		findViewById(R.id.btnOK).setClickable(true);

	}

	/**
	 * Only one such dialog at a time: the application-wide holder blocks a second one, and both
	 * buttons clear it. Confirming continues through showGpsDialog when Utils.isContain() is true,
	 * otherwise straight to doService.
	 */
	public void alertMessage(String strMessage) {
		if (NiuApplication.getInstance().getNiuDialog() != null)
			return;
		String title = getResources().getString(R.string.title_dialog);

		String btnYes = getResources().getString(R.string.msg_btn_ok);
		String btnNo = getResources().getString(R.string.msg_btn_cancel);

		NiuDialog niuDialog = ViewUtils.showNiuDialog(this, title, strMessage,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Utils.isContain()) {
							showGpsDialog(DispatchProcessActivity.this);
						} else {
							doService();
						}
						NiuApplication.getInstance().getNiuDialog().dismiss();
						NiuApplication.getInstance().setNiuDialog(null);
					}
				}, btnYes, new OnClickListener() {
					@Override
					public void onClick(View v) {
						NiuApplication.getInstance().getNiuDialog().dismiss();
						NiuApplication.getInstance().setNiuDialog(null);
					}
				}, btnNo, true);

		NiuApplication.getInstance().setNiuDialog(niuDialog);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only RESULT_OK results are handled.
		switch (resultCode) {
			case RESULT_OK:
				switch (requestCode) {
					case INTENT_TO_QRCODE:
						findViewById(R.id.btnOK).setClickable(true);
						break;
					case REQUEST_CODE_IDFONT:
						// The row at index supplies the slot whose seq tags the upload; the 910
						// branch matches the reply against that same row.
						DispatchPhotoInfo info = (DispatchPhotoInfo) expandLl.getChildAt(index).getTag();
						// Only the first returned photo becomes the 安联 image, as a data URL of the
						// form "data:image/<type>;base64,<data>".
						if (TextUtils.isEmpty(imageXh.getFileData())) {

							imageXh.setFileExt(Utils.getType(((intent.getStringExtra("IMAGE_PATH")))));
							imageXh.setFileData("data:image/" + Utils.getType(((intent.getStringExtra("IMAGE_PATH"))))
									+ ";base64," + Utils.fileToBase64(new File((intent.getStringExtra("IMAGE_PATH")))));
							imageXh.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
							imageXh.setImageTakenDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));

						}
						dialog.show();
						// Uploads the file with 8 and the slot seq, using niuAsyncHttp, which
						// stays null until doService has run.
						FileUpUtils.upLoadFile(niuAsyncHttp, intent.getStringExtra("IMAGE_PATH"), 8, info.getSeq(), DispatchProcessActivity.this, true);
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	public void setClickItemPosition(int position) {
		clickItemPosition = position;


	}


	/**
	 * Reverse-geocodes with the platform Geocoder and keeps the first result, joining country,
	 * locality and, when present, sub-locality and then thoroughfare; a null country or locality
	 * is appended as the text "null". An IOException gives an empty string.
	 */
	private String getAddress(android.location.Location location) {
		Geocoder gc = new Geocoder(this, Locale.getDefault());
		List<Address> locationList = null;
		try {
			locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		if (locationList != null && locationList.size() > 0) {
			Address address = locationList.get(0);
			sb.append(address.getCountryName() + "");
			sb.append(address.getLocality() + "");
			if (address.getSubLocality() != null) {
				sb.append(address.getSubLocality());
				if (address.getThoroughfare() != null) {
					sb.append(address.getThoroughfare());
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Same lookup from raw coordinates; the Geocoder call blocks the calling thread.
	 */
	private String getAddress(double lat, double lon) {
		Geocoder gc = new Geocoder(this, Locale.getDefault());
		List<Address> locationList = null;
		try {
			locationList = gc.getFromLocation(lat, lon, 1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		if (locationList != null && locationList.size() > 0) {
			Address address = locationList.get(0);
			sb.append(address.getCountryName() + "");
			sb.append(address.getLocality() + "");
			if (address.getSubLocality() != null) {
				sb.append(address.getSubLocality());
				if (address.getThoroughfare() != null) {
					sb.append(address.getThoroughfare());
				}
			}
		}
		return sb.toString();
	}


	/**
	 * Moves the 安联 shipment forward one step per status query and calls itself after each step,
	 * until the server submit is sent. From PICKUPED it unloads, then finds UNLOADED and signs
	 * with goodsList, then finds SIGNED and sends the pod, and only then submits. PODED submits at
	 * once, and other statuses do nothing here.
	 */
	private void signAnLian(final NiuAsyncHttp niuAsyncHttp) {
		MDPLocationCollectionManager.getShipmentStatus(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), new OnDownloadResultListener() {
			@Override
			public void onSuccess(Object o) {
				// Each step re-queries the status instead of assuming the next one, so a shipment
				// already past a step skips it.
				if (o.equals(ShipmentStatusEnum.PICKUPED)) {
					MDPLocationCollectionManager.unload(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(),
							locationAnLian, new com.alct.mdp.callback.OnResultListener() {
								@Override
								public void onSuccess() {
									signAnLian(niuAsyncHttp);

								}

								@Override
								public void onFailure(String errorCode, String errorMsg) {
									findViewById(R.id.progress_bar).setVisibility(View.GONE);
									findViewById(R.id.container).setVisibility(View.VISIBLE);
									findViewById(R.id.btnOK).setClickable(true);
									Toast.makeText(DispatchProcessActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();


								}
							});


				} else if (o.equals(ShipmentStatusEnum.UNLOADED)) {
					MDPLocationCollectionManager.sign(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), locationAnLian, goodsList, new com.alct.mdp.callback.OnResultListener() {
						@Override
						public void onSuccess() {
							signAnLian(niuAsyncHttp);
						}

						@Override
						public void onFailure(String errorCode, String errorMsg) {
							findViewById(R.id.progress_bar).setVisibility(View.GONE);
							findViewById(R.id.container).setVisibility(View.VISIBLE);
							findViewById(R.id.btnOK).setClickable(true);
							Toast.makeText(DispatchProcessActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
						}
					});

				} else if (o.equals(ShipmentStatusEnum.SIGNED)) {
					MDPLocationCollectionManager.pod(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), locationAnLian, new com.alct.mdp.callback.OnResultListener() {
						@Override
						public void onSuccess() {
							Log.e("安联", "测试成功");
							niuAsyncHttp.doCommunicate(_niuDataParser);

						}

						@Override
						public void onFailure(String errorCode, String errorMsg) {
							findViewById(R.id.progress_bar).setVisibility(View.GONE);
							findViewById(R.id.container).setVisibility(View.VISIBLE);
							findViewById(R.id.btnOK).setClickable(true);
							Toast.makeText(DispatchProcessActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();


						}
					});

				} else if (o.equals(ShipmentStatusEnum.PODED)) {//安联已提交 给后台
					niuAsyncHttp.doCommunicate(_niuDataParser);

				}


			}

			@Override
			public void onFailure(String s, String s1) {
				findViewById(R.id.progress_bar).setVisibility(View.GONE);
				findViewById(R.id.container).setVisibility(View.VISIBLE);
				findViewById(R.id.btnOK).setClickable(true);
				Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Copies the location text and coordinates into the image, names it, and stamps the taken date
	 * with the current time.
	 */
	private void setImageInfo(Image img, Location location, String sb) {
		img.setFileName(sb);
		img.setLocation(location.getLocation());
		img.setBaiduLatitude(location.getBaiduLatitude());
		img.setBaiduLongitude(location.getBaiduLongitude());
		img.setImageTakenDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
	}


	/**
	 * Sends request 3020 with the dispatch ID and code; the reply either asks the user to continue
	 * without 安联 or calls doService.
	 */
	private void anLianDispatchStatus() {
		NiuDataParser niuDataParser = new NiuDataParser(3020);
		niuDataParser.setData("dispatchID", _dispatchInfo.getDispatchID());
		niuDataParser.setData("dispatchCode", _dispatchInfo.getDispatchCode());


		new NiuAsyncHttp(3020, this).doCommunicate(niuDataParser.getData());
	}

	/*根据发车批次id查询运输服务协议*/
	private void getDispatchContract() {
		NiuDataParser niuDataParser = new NiuDataParser(333364);
		niuDataParser.setData("documentID", _dispatchInfo.getDispatchBatchID());
		niuDataParser.setData("documentType", "1133040");

		new NiuAsyncHttp(333364, this).doCommunicate(niuDataParser.getData());
	}


	/**
	 * With GPS off it offers the location settings and sends nothing, so the user has to tap OK
	 * again; with GPS on it sends the 3020 status query.
	 */
	private void showGpsDialog(Context ctx) {

		//判断GPS是否可用
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			ViewUtils.alertMessage(ctx, "请打开gps", new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, 1000);
					NiuApplication.getInstance().getNiuDialog().dismiss();
					NiuApplication.getInstance().setNiuDialog(null);
				}
			}, false);
			return;
		} else {
			anLianDispatchStatus();
		}
	}


	/**
	 * Adds one row per photo slot, tagged with its DispatchPhotoInfo and marked when required; a
	 * tap records the row position in index and opens the photo menu, passing true when the
	 * company ShippingSign setting is 1.
	 */
	private void creatLayout(List<DispatchPhotoInfo> dispatchPhotoInfos) {
		if (dispatchPhotoInfos != null && dispatchPhotoInfos.size() > 0)
			for (int i = 0; i < dispatchPhotoInfos.size(); i++) {
				View view = inflater.inflate(R.layout.sign_load_photo_item, null);
				ImageView iv = (ImageView) view.findViewById(R.id.iv);
				TextView tvMust = (TextView) view.findViewById(R.id.tvMust);
				final TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);
				if (dispatchPhotoInfos.get(i).getRequired() != null && dispatchPhotoInfos.get(i).getRequired()) {
					tvMust.setVisibility(View.VISIBLE);
				} else {
					tvMust.setVisibility(View.GONE);
				}
				view.setTag(dispatchPhotoInfos.get(i));
				tvDesc.setText(StringUtils.getString(dispatchPhotoInfos.get(i).getField(), ""));
				// Copied into a final local so that each listener keeps its own position.
				final int finalI = i;
				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						index = finalI;
						Integer number = NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getShippingSign();
						if (number != null && number == 1) {
							niuImager.popWaterImagerMenu(true);
						} else {
							niuImager.popWaterImagerMenu(false);
						}
					}
				});
				expandLl.addView(view);
			}
	}

	/*底部说明*/
	private void bottomTextShow(String context_text) {

		SpannableString sp = new SpannableString(context_text);
		ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
		sp.setSpan(span, 1, context_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		Pattern p = Pattern.compile("网络货运服务要求");
		Matcher m = p.matcher(context_text);
		while (m.find()) {
			int start = m.start();
			int end = m.end();
			sp.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					// 在这里监听点击事件
					Intent intent = new Intent(DispatchProcessActivity.this, DispatchBottomTextActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_right_in,
							R.anim.slide_left_out); // 向左滑动效果
				}
			}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((TextView) findViewById(R.id.tv_bottom)).setText(sp);
			((TextView) findViewById(R.id.tv_bottom)).setMovementMethod(LinkMovementMethod.getInstance());
		}

	}

	/**
	 * Same treatment for the agreement phrase; the link opens the agreement screen with the batch
	 * ID and code, and any exception, such as no dispatch loaded yet, is shown in an alert.
	 */
	private void dsBottomTextShow(String context_text) {

		SpannableString sp = new SpannableString(context_text);
		ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
		sp.setSpan(span, 1, context_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		Pattern p = Pattern.compile("运输服务结算协议");
		Matcher m = p.matcher(context_text);
		while (m.find()) {
			int start = m.start();
			int end = m.end();
			sp.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					try {
						// 在这里监听点击事件
						Intent intent = new Intent(DispatchProcessActivity.this, DispatchBottomDsTextActivity.class);
						intent.putExtra("documentID", _dispatchInfo.getDispatchBatchID());
						intent.putExtra("documentCode", _dispatchInfo.getDispatchBatchCode());
						startActivity(intent);
						overridePendingTransition(R.anim.slide_right_in,
								R.anim.slide_left_out); // 向左滑动效果
					} catch (Exception e) {
						ViewUtils.alertMessage(DispatchProcessActivity.this, "运输服务结算协议异常\n" + e.getMessage());

					}

				}
			}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((TextView) findViewById(R.id.ds_bottom)).setText(sp);
			((TextView) findViewById(R.id.ds_bottom)).setMovementMethod(LinkMovementMethod.getInstance());
		}

	}

	/**
	 * Passes the result to the generated dispatcher, which calls showLocation or the denial
	 * handlers.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		DispatchProcessActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}


	@NeedsPermission({Manifest.permission.BODY_SENSORS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
	void showLocation() {
		mLocationClient.startLocation();
	}

	@OnShowRationale({Manifest.permission.BODY_SENSORS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
	void showRationaleForLocation(final PermissionRequest request) {
		showRationaleDialog(R.string.permission_location_rationale, request);
	}

	@OnPermissionDenied({Manifest.permission.BODY_SENSORS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
	void onLocationDenied() {
		Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
		finish();
	}

	@OnNeverAskAgain({Manifest.permission.BODY_SENSORS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
	void onLocationNeverAskAgain() {
		Toast.makeText(this, R.string.permission_location_never_askagain, Toast.LENGTH_SHORT).show();
		finish();
	}

	private void showRationaleDialog(int messageResId, final PermissionRequest request) {
		request.proceed();

	}

	/**
	 * Stops updates if they are running, then releases the AMap client.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		//销毁定位客户端,同时销毁本地定位服务。
		if (mLocationClient != null) {
			if (mLocationClient.isStarted()) {
				mLocationClient.stopLocation();
			}
			mLocationClient.onDestroy();
		}
	}

	private void checkDispatch() {

	}


}
