/*
 * Shows one dispatch record, fetched by the intent's dispatchID, and lets the viewer act on it
 * according to role and status. Requests go out through NiuAsyncHttp and responses are handled in
 * setResultJsonData by service code. The 606 detail response is parsed into _dispatchInfo and
 * rendered by pullDataToView, which then asks for the rating list (906); the contract (7090) and
 * agreement (333364) queries follow. Role flags set during rendering decide which buttons, edit
 * icons and menu entries appear. Screens opened for a result report through onActivityResult,
 * which mostly reloads the detail; a photo replacement goes upload, 910, 7114, then a 606 reload.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.DispatchDetailsAdapter;
import com.pelvomex.xiaoniuandroid.databridge.DispatchDtlOtherPtoAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.ContractDtlQryOut;
import com.pelvomex.xiaoniuandroid.model.DispatchDetailsTopInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtil;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click listener for most tappable views and as the action-sheet callback for the grid
 * "more" menu, whose entries are keyed by the drawable IDs built in buttonVisibilityByStatus.
 */
public class DispatchDetailActivity extends NiuBaseActivity implements
		OnClickListener, ActionSheet.OnActionSheetItemSelected {
	/**
	 * Shared loader for driver portraits, the vehicle front photo and the document photos.
	 */
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	/**
	 * Passed as the extra argument to doCommunicate only for the 606 detail requests; the Chinese
	 * note says it tells the service apart.
	 */
	private static final String PRIVATE_LOAD_HIS_DATA = "Robin"; // 区分服务
	/**
	 * Request codes for startActivityForResult and the pickers. onActivityResult handles
	 * REQUEST_CODE_PROCESS (1) and REQUEST_REFRESH_DATA (1003) in one branch that reloads the
	 * detail; REQUEST_LOG_ACTION has no branch, so the log screen's result is ignored.
	 */
	private static final int REQUEST_USER_ACTION = 11;
	private static final int REQUEST_CODE_PROCESS = 1;
	private static final int REQUEST_REFRESH_DATA = 1003;
	private static final int REQUEST_CODE_PROCESS_SIGN = 1004;
	private static final int REQUEST_LOG_ACTION = 1111;
	private static final int REQUEST_EVALUATE_COMPLAINT = 111;
	/**
	 * Result code of _niuImagerOne; onActivityResult reads chooseIndex to tell a new signature
	 * from the replacement of another photo.
	 */
	private static final int REQUEST_PIC_QZ = 1001;
	private static final int REQUEST_PIC_ARRAY = 1002;
	private NiuDialog niuDialog;
	/**
	 * Taken from the raw 606 JSON: true when arrOtherPhotoInfo is a JSON null, and pullDataToView
	 * then builds no other-photo list.
	 */
	private boolean otherPhotoInfoIsNull = false;
	/**
	 * Parsed 606 content, null until the first successful detail response; many click handlers
	 * dereference it, so they depend on a render having happened.
	 */
	private DispatchInfo2 _dispatchInfo = null;
	private ContractDtlQryOut _contractDtQryOut = null;
	/**
	 * URLs of the fixed document photos for the current render, in display order; each photo
	 * view's tag holds its index here so the pager opens at that photo.
	 */
	public ArrayList<String> IMAGES = new ArrayList<String>();
	/**
	 * TRIGGER_EVENT extra; when it is DISPATCH_STATUS_UPD, execTaskFromNav opens the start or sign
	 * flow once and leaving the screen returns RESULT_OK.
	 */
	private String _strTriggerEvent = null;
	String _fromActivity;
	/**
	 * RatingInfo entries from 906 responses, collected across pages and given to NiuAdapter; code
	 * elsewhere casts each element to RatingInfo.
	 */
	ArrayList<Object> _listData = new ArrayList<Object>();
	private PullToRefreshScrollView mPullRefreshScrollView;
	/**
	 * Rebuilt from the dispatch status in pullDataToView; each status branch adds four entries
	 * whose third argument runs 1 to 4.
	 */
	List<DispatchDetailsTopInfo> list = new ArrayList<DispatchDetailsTopInfo>();
	/**
	 * Labels of the photo action sheet; the sheet callback in pullDataToView treats whichButton 1
	 * as opening the photo and 2 as starting a replacement.
	 */
	ArrayList<String> arrayList = new ArrayList<String>();
	DispatchDetailsAdapter dispatchDetailsAdapter;
	RecyclerView rlv;

	private ReboundScrollView reboundScrollView;

	private MiniListView mPhotoHuidan;

	private LinearLayout ConsignorLayout1, ConsignorLayout2, ConsigneeLayout1,
			ConsigneeLayout2, CargoNameLL;

	/**
	 * _niuImagerOne is popped from the empty signature slot and from the replace-photo action, and
	 * its result returns with REQUEST_PIC_QZ.
	 */
	private NiuImager _niuImagerOne = null;
	private NiuImager _niuImagerTwo = null;

	DispatchDtlOtherPtoAdapter otherPtoAdapter = null;

	/**
	 * Handed to FileUpUtils.upLoadFile when a replacement photo is uploaded.
	 */
	NiuAsyncHttp niuAsyncHttp = null;
	/**
	 * Position in arrOtherPhotoInfo of the photo being replaced; -1 until a modify is chosen, and
	 * again when the empty signature slot is tapped.
	 */
	int chooseIndex = -1; // 用于选择图片 id

	private boolean hasMeasured = false; // 发货人布局高度是否已同步
	private boolean hasMeasured2 = false; // 收货人布局高度是否已同步
	/**
	 * Once-per-render guard for CargoNameLL's pre-draw sizing of the three amount rows; all three
	 * flags are reset before each render.
	 */
	private boolean hasMeasured3 = false;

	/**
	 * Query fields of the 906 rating request. In this class only recordID and pageIndex change:
	 * recordID from the dispatch ID, pageIndex by the footer tap and the reset after a new rating.
	 */
	private String ratingTargetID = null;
	private int ratingType = 0;
	private int busiType = 2;
	private String recordID = null;
	private String beforeTime = null;
	private String afterTime = null;
	private int pageIndex = 0;
	/**
	 * A page shorter than this marks the rating list as exhausted.
	 */
	private int pageSize = 5;
	/**
	 * Set once the footer has been tapped, so an empty later page switches the footer to its end
	 * text and stops further loads.
	 */
	private boolean clickFooter = false;
	/**
	 * Full consignor and consignee addresses of the last render, used for the map jumps and as
	 * share extras.
	 */
	private String fromCity = null;
	private String toCity = null;
	private String imgUrl = null;
	/**
	 * Role flags recomputed on every render: isHuoZhu when the current company is the trustor,
	 * isCarrier when it is the carrier company, isConsignor and isConsignee by user ID, isDriver
	 * when the user is chief driver, deputy driver or entourage. They gate edit icons, buttons,
	 * menu entries and rating targets.
	 */
	private boolean isHuoZhu = false;
	private boolean isConsignor;
	private boolean isConsignee;
	private boolean isCarrier; // 当前用户是不是承运商
	private boolean isDriver; // 当前用户是不是司机/调度员
	/**
	 * Set when a successful response carries content and when unread notices are cleared; leaving
	 * the screen then returns RESULT_OK so the caller can refresh.
	 */
	private boolean isUpdate;
	/**
	 * Contract URL from the 7090 response, opened by the contract_detail row.
	 */
	String econtractUrl;
	/**
	 * Created in onCreate with an uploading text; shown before a replacement upload and dismissed
	 * at the top of every response.
	 */
	LCProgressFlower dialog;

	/**
	 * Builds the static parts of the page, wires the pickers and pull-to-refresh, and starts the
	 * first detail load; nothing is rendered until the 606 response arrives.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dispatch_detail2);
		// Created before any request because setResultJsonData dismisses it on every response, the
		// first detail load included.
		dialog = Utils.showLoadingDialog("正在上传图片", this);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		// Labels for the photo sheet: index 1 view, index 2 modify, matching the checks in the
		// sheet callback.
		arrayList.add("查看照片");
		arrayList.add("修改照片");
		setMoreMenuStr(arrayList);
		newNiuMoreMenu();
		_strTriggerEvent = getIntent().getStringExtra("TRIGGER_EVENT");

		_fromActivity = getIntent().getStringExtra("fromActivity");
		// Coming from the insurance-policy list, the bottom buttons and more-menu icon are hidden;
		// with no fromActivity extra both keep their layout visibility.
		if (!TextUtils.isEmpty(_fromActivity)) {
			if ("InsurancePolicyListActivity".equals(_fromActivity)) {
				findViewById(R.id.llBtn).setVisibility(View.GONE);// 关闭脚部按钮
				findViewById(R.id.com_more_activity).setVisibility(View.GONE);
			} else {
				findViewById(R.id.llBtn).setVisibility(View.VISIBLE);
				findViewById(R.id.com_more_activity).setVisibility(
						View.VISIBLE);
			}
		}

		findViewById(R.id.niAddPhotos).setOnClickListener(this);
		findViewById(R.id.SignedPhotoOne).setOnClickListener(this);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		// Both pickers get their own request code so their results can be told apart in
		// onActivityResult.
		_niuImagerOne = new NiuImager(this, REQUEST_PIC_QZ, true, false);
		_niuImagerTwo = new NiuImager(this, REQUEST_PIC_ARRAY, true, false);

		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		// Hidden until the first response; onRefreshComplete makes it visible on both the failure
		// and the success path.
		mPullRefreshScrollView.setVisibility(View.GONE);
		// Only pull-down is enabled; both callbacks send the same 606 reload.
		mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullRefreshScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						doRefreshServiceData();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						doRefreshServiceData();
					}

				});
		// First load; the response renders the page and chains the contract, agreement and rating
		// requests.
		doServiceData();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Sends 606 with the dispatchID extra; this is the reload used after status changes, amount
	 * edits, photo swaps and receipt updates.
	 */
	private void doServiceData() {
		NiuDataParser dataParser = new NiuDataParser(606);
		dataParser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));
		new NiuAsyncHttp(606, this)
				.doCommunicate(dataParser.getData(), PRIVATE_LOAD_HIS_DATA);
	}

	/**
	 * Pull-to-refresh reload; sends the same 606 request as doServiceData.
	 */
	private void doRefreshServiceData() {
		NiuDataParser dataParser = new NiuDataParser(606);
		dataParser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));
		new NiuAsyncHttp(606, this)
				.doCommunicate(dataParser.getData(), PRIVATE_LOAD_HIS_DATA);
	}

	/**
	 * Shows the scroll view and, when refreshPerformed is true, ends the pull indicator 2000 ms
	 * later so it stays visible briefly; with false the indicator is left as it is.
	 */
	public void onRefreshComplete(boolean refreshPerformed) {

		mPullRefreshScrollView.setVisibility(View.VISIBLE);
		if (refreshPerformed)
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullRefreshScrollView.onRefreshComplete();
				}
			}, 2000);
	}

	/**
	 * Opens the rating action screen for the RatingInfo at mPosition in _listData. A driver gets
	 * busiType 3 when the carrier company type is 2541020, or the isDriver flag when it is
	 * 2541030; carrier and owner get isDriver too. The result comes back as
	 * REQUEST_EVALUATE_COMPLAINT and reloads the ratings from page 0.
	 */
	public void notifyDataSetChanged(int mPosition, String ratingID) {

		RatingInfo info = (RatingInfo) _listData.get(mPosition);
		Intent intentUserAction = new Intent(DispatchDetailActivity.this,
				UserActionSelectorActivity.class);
		intentUserAction.putExtra("RatingInfo", info);
		if (isDriver) {

			if (_dispatchInfo.getCarrierInfo().getCompanyInfo()
					.getCompanyType().equals("2541020")) {
				intentUserAction.putExtra("busiType", 3);
			} else if (_dispatchInfo.getCarrierInfo().getCompanyInfo()
					.getCompanyType().equals("2541030")) {
				intentUserAction.putExtra("isDriver", true);
			}
		}

		if (isCarrier) {
			intentUserAction.putExtra("isDriver", true);
		}

		if (isHuoZhu) {
			intentUserAction.putExtra("isDriver", true);
		}

		startActivityForResult(intentUserAction, REQUEST_EVALUATE_COMPLAINT);
		overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);

	}

	private NiuAdapter _niuAdapter;
	MiniListView mlvQuote;
	private View mFooterView;
	private TextView mFooterText;
	private ProgressBar mFooterProgressBar;
	private boolean noMoreData;

	/**
	 * Requests one page of ratings (906) for this dispatch; it reads _dispatchInfo, so it runs at
	 * the end of pullDataToView, from the footer tap and after a rating screen returns OK.
	 */
	private void getEvaluateComplaintList() {

		NiuDataParser niuDataParser = new NiuDataParser(906);
		recordID = _dispatchInfo.getDispatchID();
		niuDataParser.setData("ratingTargetID", ratingTargetID);
		niuDataParser.setData("ratingType", ratingType);
		niuDataParser.setData("busiType", busiType);
		niuDataParser.setData("recordID", recordID);
		niuDataParser.setData("beforeTime", beforeTime);
		niuDataParser.setData("afterTime", afterTime);
		niuDataParser.setData("pageIndex", pageIndex);
		niuDataParser.setData("pageSize", pageSize);

		new NiuAsyncHttp(906, this)
				.doCommunicate(niuDataParser.getData());
	}

	/**
	 * Response handler for every service code. A missing body or negative code is a failure.
	 * Success codes are then checked in order and most return early; 611 and 5050 fall through to
	 * the shared content branch, which renders 606 and ends with onRefreshComplete(true).
	 */
	public void setResultJsonData(JsonObject jObjResult, int mNwServiceCode) {
		dialog.dismiss();
		JsonObject jObjBody = null;
		if (jObjResult != null)
			jObjBody = (JsonObject) jObjResult.get("body");

		// On failure the container is made visible again, since cancel and reloads after a result
		// hide it, and the pull indicator is stopped without the delay.
		if (jObjBody == null || jObjBody.get("code").getAsInt() < 0) {
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			onRefreshComplete(false);
			// A failed agreement query only logs no data and leaves ds_agreement hidden, with no
			// alert to the user.
			if (mNwServiceCode == 333364)
				Log.e("运输服务协议查询", "无数据");
			else
				ViewUtils.alertMessage(this, jObjBody);
		} else {
			JsonObject jObjHeader = (JsonObject) jObjResult.get("header");

			// Rating page: merges into _listData, builds the list and footer on first use, and
			// returns before the shared branch, so the refresh indicator is not touched for it.
			if (mNwServiceCode == 906) {
				JsonObject content = null;
				if (!(jObjBody.get("content") instanceof JsonNull)) {
					content = (jObjBody.get("content") instanceof JsonNull ? null
							: (JsonObject) jObjBody.get("content"));
					if (content == null) {
						return;
					}
					ArrayList<Object> arrRatingInfos = Utils
							.getListFromJson((JsonArray) content
									.get("arrRatingInfo"),
									new TypeToken<ArrayList<RatingInfo>>() {
									}.getType());
					// An empty page after a footer tap switches the footer to its end text and
					// sets noMoreData. Example with 10 ratings: pages 0 and 1 return 5 each, and
					// the tap for page 2 gets 0.
					if (clickFooter && arrRatingInfos.size() == 0) {
						Log.e("displayFooterText", clickFooter + "  "
								+ arrRatingInfos.size());
						ViewUtils.displayFooterText(2, mFooterText);
						mFooterProgressBar.setVisibility(View.GONE);
						noMoreData = true;
					}
					// Ratings already in _listData with the same ID, compared ignoring case, are
					// removed before the page is appended, so a refetched rating is listed once
					// and moves to the end.
					if (arrRatingInfos.size() > 0) {
						for (int i = 0; i < arrRatingInfos.size(); i++) {
							for (int j = 0; j < _listData.size(); j++) {
								if (((RatingInfo) arrRatingInfos.get(i))
										.getRatingID().equalsIgnoreCase(
												((RatingInfo) _listData.get(j))
														.getRatingID())) {
									_listData.remove(j);
								}
							}
						}
						_listData.addAll(arrRatingInfos);

						// List view, footer and footer widgets are created on the first non-empty
						// page and reused by later pages.
						if (mlvQuote == null) {
							mlvQuote = (MiniListView) findViewById(R.id.com_biz_list);
							mlvQuote.setDivider(new ColorDrawable(Color.TRANSPARENT));
							mlvQuote.setDividerHeight((int) this.getResources()
									.getDimension(R.dimen.list_margin));
							mlvQuote.setVisibility(View.VISIBLE);
							mFooterView = LayoutInflater.from(this).inflate(
									R.layout.layout_list_view_footer, null);
							mlvQuote.addFooterView(mFooterView);
							mFooterText = (TextView) mFooterView
									.findViewById(R.id.tv_footer);
							mFooterProgressBar = (ProgressBar) mFooterView
									.findViewById(R.id.pb_footer);
						}

						// With pageSize 5: a page of 3 hides the footer and sets noMoreData, while
						// a full page of 5 keeps the footer with its load-more text.
						if (arrRatingInfos.size() < pageSize) {
							ViewUtils.displayFooterText(2, mFooterText);
							mFooterProgressBar.setVisibility(View.GONE);
							mFooterView.setVisibility(View.GONE);
							noMoreData = true;
						} else {

							ViewUtils.displayFooterText(5, mFooterText);
							mFooterProgressBar.setVisibility(View.GONE);
						}

						// A new adapter holding the whole accumulated list is set on each page.
						_niuAdapter = new NiuAdapter(906, _listData, this);
						mlvQuote.setAdapter(_niuAdapter);

						// The listener is replaced on each page; once noMoreData is set a tap does
						// nothing, otherwise it sets clickFooter, advances pageIndex, shows
						// progress and fetches the next page.
						mFooterView.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								if (!noMoreData) {
									clickFooter = true;
									pageIndex++;
									ViewUtils.displayFooterText(1,
											mFooterText);
									mFooterProgressBar
											.setVisibility(View.VISIBLE);
									getEvaluateComplaintList();
								}

							}
						});
					}

				}
				return;
			}

			// Stores the parsed agreement and shows the ds_agreement row; with a null content it
			// falls through to the shared branch, which for this code only ends the refresh.
			if (mNwServiceCode == 333364) {
				JsonObject content = null;
				if (jObjBody.get("content") instanceof JsonNull) {
					content = null;
				} else {
					content = (JsonObject) jObjBody.get("content");
				}
				if (content != null) {
					_contractDtQryOut = null;
					_contractDtQryOut = (ContractDtlQryOut) Utils
							.getObjectFromJson(content,
									ContractDtlQryOut.class);
					if (_contractDtQryOut != null) {
						findViewById(R.id.ds_agreement).setVisibility(View.VISIBLE);

					}
					return;
				}
			}

			// Invoice request result: shows the server desc, or the default success text when desc
			// is null or empty.
			if (mNwServiceCode == 7121) {
				if (!(jObjBody.get("desc") instanceof JsonNull)) {
					ToastUtils.showToast(TextUtils.isEmpty(jObjBody.get("desc").getAsString()) ? "申请发票成功" : jObjBody.get("desc").getAsString());
				}else {
					ToastUtils.showToast("申请发票成功");
				}
				return;
			}

			// Code 912 changes nothing on screen and returns before the refresh handling.
			if (mNwServiceCode == 912) {
				return;
			}

			// A 910 response whose content carries a file ID is taken as the uploaded replacement
			// and passed to changPhoto, which relies on the chooseIndex set by the replace action.
			if (mNwServiceCode == 910) {
				Content content = null;
				JsonObject fileUrlList = null;
				if (!(jObjBody.get("content") instanceof JsonNull)) {
					fileUrlList = !(jObjBody.get("content") instanceof JsonNull) ? (JsonObject) jObjBody
							.get("content") : null;
					content = (Content) Utils.getObjectFromJson(fileUrlList,
							Content.class);
					String fileId = content.getFileID();
					changPhoto(fileId);
				}
				return;
			}

			// 电子合同
			if (mNwServiceCode == 7090) {
				if (!(jObjBody.get("content") instanceof JsonNull)) {
					JsonObject content = (JsonObject) jObjBody.get("content");
					if (content.get("econtractUrl") != null
							&& !(content.get("econtractUrl") instanceof JsonNull)
							&& !TextUtils.isEmpty(content.get("econtractUrl")
									.getAsString())) {
						econtractUrl = content.get("econtractUrl").getAsString();
						// The contract row is shown only when econtractUrl is non-empty and the
						// viewer is the carrier company or the chief driver; every other case
						// hides it.
						if (!isCarrier
								&& !NiuApplication
										.getInstance()
										.getCurrentUserID()
										.equalsIgnoreCase(
												_dispatchInfo
														.getChiefDriverAbstractInfo()
														.getUserID())) {
							findViewById(R.id.contract_detail).setVisibility(
									View.GONE);
						} else {
							findViewById(R.id.contract_detail).setVisibility(
									View.VISIBLE);
							findViewById(R.id.contract_detail)
									.setOnClickListener(this);
						}
					} else {
						findViewById(R.id.contract_detail).setVisibility(
								View.GONE);
					}
				} else {
					findViewById(R.id.contract_detail).setVisibility(View.GONE);
				}
				return;
			}

			// A successful photo swap (7114) reloads the detail so the new photo appears.
			if (mNwServiceCode == 7114) {
				doServiceData();
				return;
			}

			// Status change (611) from arrive or cancel: a success dialog whose OK reloads and,
			// for a non-driver, opens the rating screen with busiType 2 aimed at the chief
			// driver's user ID, else the deputy's, else the entourage's. It does not return, so
			// the shared branch still runs.
			if (mNwServiceCode == 611) {
				niuDialog = ViewUtils.showNiuDialog(
						this,
						getResources().getString(R.string.title_dialog),
						getResources().getString(
								R.string.desc_dialog_message_dispatch_succ),
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								doServiceData();
								niuDialog.dismiss();
								if (!isDriver) {

									Intent intentUserAction = new Intent(
											DispatchDetailActivity.this,
											UserActionSelectorActivity.class);
									intentUserAction.putExtra("busiType", 2);
									intentUserAction.putExtra("recordID",
											_dispatchInfo.getDispatchID());

									// Local variable; the ratingTargetID field used by the 906
									// query is left unchanged.
									String ratingTargetID = _dispatchInfo
											.getChiefDriverAbstractInfo()
											.getUserID() != null ? _dispatchInfo
											.getChiefDriverAbstractInfo()
											.getUserID() : (_dispatchInfo
											.getDeputyDriverAbstractInfo()
											.getUserID() != null ? _dispatchInfo
											.getDeputyDriverAbstractInfo()
											.getUserID() : _dispatchInfo
											.getEntourage().getUserID());

									intentUserAction.putExtra(
											"ratingTargetID", ratingTargetID);
									startActivityForResult(intentUserAction,
											REQUEST_EVALUATE_COMPLAINT);
									overridePendingTransition(
											R.anim.slide_down_in,
											R.anim.slide_none);
								}
							}
						}, getResources()
								.getString(R.string.msg_btn_ok), null, null,
						false);

			}

			// When the receipt update (5050) returns null content, the detail is reloaded to show
			// the changed photo.
			if (jObjBody.get("content") instanceof JsonNull
					&& mNwServiceCode == 5050) {
				doServiceData();
			}

			if (!(jObjBody.get("content") instanceof JsonNull)) {
				JsonObject content = null;
				if (jObjBody.get("content") instanceof JsonNull) {
					content = null;
				} else {
					content = (JsonObject) jObjBody.get("content");
				}
				// Any successful response with content marks the page as changed for the caller.
				isUpdate = true;
				// Only the detail code is parsed here; other codes reaching this point with
				// content are ignored apart from isUpdate.
				if (mNwServiceCode == 606) {
					_dispatchInfo = null;
					_dispatchInfo = (DispatchInfo2) Utils
							.getObjectFromJson(content,
									DispatchInfo2.class);
					// Taken from the raw JSON before rendering; pullDataToView reads it to decide
					// whether to build the other-photo list.
					otherPhotoInfoIsNull = content
							.get("arrOtherPhotoInfo") instanceof JsonNull;

					_dispatchInfo.getValuationMode();

					Log.e("调度详情数据-------", _dispatchInfo.getDeliveryMode()
							+ "》》》"
							+ content.toString().contains("deliveryMode"));
					// Guarded so the log line does not index an empty cargo list or an empty
					// amount list.
					if (!_dispatchInfo.getArrCargoInfo().isEmpty()
							&& _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo() != null
							&& !_dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().isEmpty())
					Log.e("?????", ((AmountInfo) ((CargoInfo) _dispatchInfo
							.getArrCargoInfo().get(0)).getArrAmountInfo()
							.get(0)).toString());
					// Reset so the pre-draw listeners added by this render size the layouts again
					// for the new data.
					hasMeasured = false;
					hasMeasured2 = false;
					hasMeasured3 = false;
					// Rendering comes first because it sets the role flags that the 7090 response
					// reads; then the contract is fetched, a navigation-triggered action runs
					// once, and the agreement is fetched.
					pullDataToView();

					// 获取合同
					getContractDetail();
					execTaskFromNav();
					getDispatchContract();
				}
			}
			// Reached by every success path that did not return earlier, including 611, 5050 and
			// 606.
			onRefreshComplete(true);
		}
	}

	/**
	 * Renders _dispatchInfo and wires its listeners. Role flags are set first because the edit
	 * icons, audit notice, photo tap rules and buttonVisibilityByStatus read them. Photo URLs go
	 * into IMAGES in a fixed order, and each index becomes its view's tag. The method ends by
	 * requesting the first rating page.
	 */
	private void pullDataToView() {
		if (_dispatchInfo == null) {
			return;
		}
		// Starts a new URL list so the indexes assigned below begin at 0 on every render.
		IMAGES.clear();
		IMAGES = new ArrayList<String>();
		findViewById(R.id.container).setVisibility(View.VISIBLE);
		// A null company ID means the user is not the owner; isCarrier guards the same way.
		if (NiuApplication.getInstance().getCompanyInfo().getCompanyID() != null) {
			isHuoZhu = NiuApplication
					.getInstance()
					.getCompanyInfo()
					.getCompanyID()
					.equalsIgnoreCase(
							_dispatchInfo.getTrustorInfo().getCompanyInfo()
									.getCompanyID());
		} else {
			isHuoZhu = false;
		}
		isConsignor = NiuApplication
				.getInstance()
				.getCurrentUserID()
				.equalsIgnoreCase(
						_dispatchInfo.getConsignorInfo().getUserID());
		isConsignee = NiuApplication
				.getInstance()
				.getCurrentUserID()
				.equalsIgnoreCase(
						_dispatchInfo.getConsigneeInfo().getUserID());
		// Carrier means the current company is the dispatch's carrier company.
		isCarrier = NiuApplication.getInstance().getCompanyInfo()
				.getCompanyID() != null
				&& NiuApplication
				.getInstance()
				.getCompanyInfo()
				.getCompanyID()
				.equalsIgnoreCase(
						_dispatchInfo.getCarrierInfo().getCompanyInfo()
								.getCompanyID());
		// 主驾驶/副驾驶/随车人员
		isDriver = NiuApplication
				.getInstance()
				.getCurrentUserID()
				.equalsIgnoreCase(
						_dispatchInfo.getChiefDriverAbstractInfo().getUserID())
				|| NiuApplication
						.getInstance()
						.getCurrentUserID()
						.equalsIgnoreCase(
								_dispatchInfo.getDeputyDriverAbstractInfo()
										.getUserID())
				|| NiuApplication
						.getInstance()
						.getCurrentUserID()
						.equalsIgnoreCase(
								_dispatchInfo.getEntourage().getUserID());
		Log.e("isDriver###", "本地的:"
				+ NiuApplication.getInstance().getCurrentUserID()
				+ " _dispatchInfo的ChiefDriver："
				+ _dispatchInfo.getChiefDriverAbstractInfo().getUserID()
				+ " _dispatchInfo的DeputyDriver："
				+ _dispatchInfo.getDeputyDriverAbstractInfo().getUserID()
				+ " _dispatchInfo的Entourage："
				+ _dispatchInfo.getEntourage().getUserID());
		// Unless the branch version is 4, unread notices for this dispatch are cleared and
		// isUpdate set, so the caller refreshes on return.
		if (NiuApplication.getInstance().getBranchVersion() != 4) {
			int sum = NiuApplication.getInstance().getmNotice()
					.getDispatchNotice(_dispatchInfo.getDispatchID());
			if (sum > 0) {
				Utils.updateNotice(_dispatchInfo.getDispatchID());
				isUpdate = true;
			}
		}

		((NiuItem) findViewById(R.id.OrderCode)).setExtContent(_dispatchInfo
				.getOrderCode());
		((NiuItem) findViewById(R.id.OrderCode)).hideOperationIcon();
		// The order-detail link appears only when the user's company is the trustor or the
		// carrier.
		if (_dispatchInfo
				.getTrustorInfo()
				.getCompanyInfo()
				.getCompanyID()
				.equalsIgnoreCase(
						NiuApplication.getInstance().getCurrentUserCompanyID())
				|| _dispatchInfo
						.getCarrierInfo()
						.getCompanyInfo()
						.getCompanyID()
						.equalsIgnoreCase(
								NiuApplication.getInstance()
										.getCurrentUserCompanyID())) {
			((NiuItem) findViewById(R.id.OrderCode))
					.setOperationIcon(R.drawable.btn_detail_selector);
			((NiuItem) findViewById(R.id.OrderCode)).setOnClickListener(this);
		}
		((NiuItem) findViewById(R.id.Shipper_info))
				.setExtContent(_dispatchInfo.getTrustorInfo().getCompanyInfo()
						.getAnyCompanyName());
		((TextView) findViewById(R.id.DispatchCode)).setText("调度单号："
				+ _dispatchInfo.getDispatchCode());
		ViewUtils.displayDispatchStatus(findViewById(R.id.com_biz_state),
				_dispatchInfo.getDispatchStatus());
		// Cleared before rebuilding; a status matching none of the branches leaves it empty.
		// Example: status 1141010 adds (1,0,1), (2,0,2), (2,0,3), (3,1,4).
		list.clear();
		if ("1141000".equals(_dispatchInfo.getDispatchStatus())
				|| "1141040".equals(_dispatchInfo.getDispatchStatus())
				|| "1141050".equals(_dispatchInfo.getDispatchStatus())
				|| "1141060".equals(_dispatchInfo.getDispatchStatus())) {

			list.add(new DispatchDetailsTopInfo(1, 1, 1));
			list.add(new DispatchDetailsTopInfo(2, 1, 2));
			list.add(new DispatchDetailsTopInfo(2, 1, 3));
			list.add(new DispatchDetailsTopInfo(3, 1, 4));
		} else if ("1141010".equals(_dispatchInfo.getDispatchStatus())) {
			list.add(new DispatchDetailsTopInfo(1, 0, 1));
			list.add(new DispatchDetailsTopInfo(2, 0, 2));
			list.add(new DispatchDetailsTopInfo(2, 0, 3));
			list.add(new DispatchDetailsTopInfo(3, 1, 4));
		} else if ("1141030".equals(_dispatchInfo.getDispatchStatus())) {
			list.add(new DispatchDetailsTopInfo(1, 0, 1));
			list.add(new DispatchDetailsTopInfo(2, 0, 2));
			list.add(new DispatchDetailsTopInfo(2, 0, 3));
			list.add(new DispatchDetailsTopInfo(3, 0, 4));
		} else if ("1141020".equals(_dispatchInfo.getDispatchStatus())) {
			list.add(new DispatchDetailsTopInfo(1, 0, 1));
			list.add(new DispatchDetailsTopInfo(2, 0, 2));
			list.add(new DispatchDetailsTopInfo(2, 0, 3));
			list.add(new DispatchDetailsTopInfo(3, 1, 4));
		} else if ("1141005".equals(_dispatchInfo.getDispatchStatus())) {
			list.add(new DispatchDetailsTopInfo(1, 0, 1));
			list.add(new DispatchDetailsTopInfo(2, 1, 2));
			list.add(new DispatchDetailsTopInfo(2, 1, 3));
			list.add(new DispatchDetailsTopInfo(3, 1, 4));
		}

		if (!TextUtils.isEmpty(_dispatchInfo.getUpdateTime())) {
			((NiuItem) findViewById(R.id.Trace))
					.setExtContent(DateUtils
							.getStringByDateYYMMDDHHMM(_dispatchInfo
									.getUpdateTime()));
		}

		// The chief driver row is filled in every render; the deputy and entourage rows below are
		// shown only when their info and name are non-null.
		DriverAbstractInfo chiefDriverInfo = _dispatchInfo
				.getChiefDriverAbstractInfo();
		String ChiefDriver = TextUtils.isEmpty(chiefDriverInfo.getName()) ? ""
				: chiefDriverInfo.getName() + "（主驾驶）";
		DriverAbstractInfo deputyDriverInfo = _dispatchInfo
				.getDeputyDriverAbstractInfo();
		Log.e("deputyDriver----", deputyDriverInfo.toString());
		LinkmanInfo linkmanInfo = _dispatchInfo.getEntourage();
		Log.e("LinkmanInfo----", linkmanInfo.toString());

		_imageLoader.displayImage(chiefDriverInfo.getPortraitPhotoUrl(),
				(ImageView) ((NiuItem) findViewById(R.id.DispatcherOrChiefDriver))._icon);
		((NiuItem) findViewById(R.id.DispatcherOrChiefDriver))
				.setContents(ChiefDriver);
		((NiuItem) findViewById(R.id.DispatcherOrChiefDriver))
				.setExtContent(StringUtils.getString(chiefDriverInfo
						.getMobile()));

		// The suffix is added only to a non-empty name; a blank name leaves an empty row text.
		if (deputyDriverInfo != null && deputyDriverInfo.getName() != null) {
			String deputyDriver = TextUtils.isEmpty(deputyDriverInfo.getName()) ? ""
					: deputyDriverInfo.getName() + "（副驾驶）";
			findViewById(R.id.DispatcherOrDeputyDriver).setVisibility(
					View.VISIBLE);
			_imageLoader.displayImage(
					deputyDriverInfo.getPortraitPhotoUrl(),
					(ImageView) ((NiuItem) findViewById(R.id.DispatcherOrDeputyDriver))._icon);
			((NiuItem) findViewById(R.id.DispatcherOrDeputyDriver))
					.setContents(deputyDriver);
			((NiuItem) findViewById(R.id.DispatcherOrDeputyDriver))
					.setExtContent(StringUtils.getString(deputyDriverInfo
							.getMobile()));
		}

		if (linkmanInfo != null && linkmanInfo.getName() != null) {
			String linkmanDriver = TextUtils.isEmpty(linkmanInfo.getName()) ? ""
					: linkmanInfo.getName() + "（随车）";
			findViewById(R.id.DispatcherOrEntourageDriver).setVisibility(
					View.VISIBLE);
			((NiuItem) findViewById(R.id.DispatcherOrEntourageDriver))
					.setContents(linkmanDriver);
			((NiuItem) findViewById(R.id.DispatcherOrEntourageDriver))
					.setExtContent(StringUtils.getString(linkmanInfo
							.getMobile()));
		}

		((NiuItem) findViewById(R.id.Vehicle)).showIcon();

		// Vehicle mode 1071000 selects the car drawable, anything else the ship drawable; it
		// serves as loading, empty and failure image for the front photo, drawn with 10 px rounded
		// corners in RGB_565, which uses less memory per pixel.
		int imgId;
		if (_dispatchInfo.getVehicleAbstractInfo().getVehicleMode()
				.equalsIgnoreCase("1071000")) {
			imgId = R.drawable.icon_car;
		} else {
			imgId = R.drawable.icon_ship;
		}

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(imgId).showImageForEmptyUri(imgId)
				.showImageOnFail(imgId).cacheInMemory(true).cacheOnDisk(true)
				.displayer(new RoundedBitmapDisplayer(10))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		_imageLoader.displayImage(_dispatchInfo.getVehicleAbstractInfo()
				.getFrontPhotoUrl(),
				(ImageView) ((NiuItem) findViewById(R.id.Vehicle))._icon, options);
		((NiuItem) findViewById(R.id.Vehicle)).setContents(_dispatchInfo
				.getVehicleAbstractInfo().getVehicleCode());
		((NiuItem) findViewById(R.id.Vehicle)).setExtContent(DisplayUtils
				.getVehicleSampleDesc(_dispatchInfo.getVehicleAbstractInfo()));

		// Vehicles with a bound device get the link icon; tapping the icon only shows a toast.
		if (_dispatchInfo.getBindLink()) {
			((NiuItem) findViewById(R.id.Vehicle))
					.setOperationIcon(R.drawable.is_link);
		}
		((NiuItem) findViewById(R.id.Vehicle))
				.findViewById(R.id.operationIcon).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								Toast.makeText(DispatchDetailActivity.this,
										"该车装有link设备", Toast.LENGTH_SHORT).show();
							}
						});

		ConsignorLayout1 = (LinearLayout) findViewById(R.id.ConsignorLayout1);
		ConsignorLayout2 = (LinearLayout) findViewById(R.id.ConsignorLayout2);
		ConsigneeLayout1 = (LinearLayout) findViewById(R.id.ConsigneeLayout1);
		ConsigneeLayout2 = (LinearLayout) findViewById(R.id.ConsigneeLayout2);
		CargoNameLL = (LinearLayout) findViewById(R.id.CargoNameLL);

		// Copies ConsignorLayout2's measured height onto ConsignorLayout1 once per render so both
		// columns line up; returning true lets the frame draw, and after hasMeasured is set the
		// listener does nothing.
		ConsignorLayout2.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {

						if (!hasMeasured) {

							int ConsignorLayout2Height = ConsignorLayout2
									.getMeasuredHeight();

							ViewGroup.LayoutParams params = ConsignorLayout1
									.getLayoutParams();
							params.height = ConsignorLayout2Height;
							ConsignorLayout1.requestLayout();

							hasMeasured = true;
						}
						return true;
					}
				});

		// Same once-per-render height copy for the consignee columns, guarded by hasMeasured2.
		ConsigneeLayout2.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {

						if (!hasMeasured2) {

							int ConsigneeLayout2Height = ConsigneeLayout2
									.getMeasuredHeight();
							ViewGroup.LayoutParams params = ConsigneeLayout1
									.getLayoutParams();
							params.height = ConsigneeLayout2Height;
							ConsigneeLayout1.requestLayout();// 设置高度
							hasMeasured2 = true;
						}
						return true;
					}
				});

		// Consignor and consignee are final so the dial listeners below can read their mobiles.
		final LinkmanInfo consignorInfo = _dispatchInfo.getConsignorInfo();
		final LinkmanInfo consigneeInfo = _dispatchInfo.getConsigneeInfo();
		imgUrl = _dispatchInfo.getTrustorInfo().getPortraitPhotoUrl();

		fromCity = consignorInfo.getAddressInfo().getFullAddress();
		toCity = consigneeInfo.getAddressInfo().getFullAddress();

		((TextView) findViewById(R.id.ConsignorAddress)).setText(fromCity);

		String consignorCompanyName = consignorInfo.getCompanyName();
		if (!TextUtils.isEmpty(consignorCompanyName)) {
			findViewById(R.id.ConsignorCompanyNameLayout).setVisibility(
					View.VISIBLE);
			((NiuItem) findViewById(R.id.ConsignorCompanyName))
					.setExtContent(consignorCompanyName);
		} else {
			findViewById(R.id.ConsignorCompanyNameLayout).setVisibility(
					View.GONE);
		}

		// With no name and no mobile the row shows the not-filled text and no icon; with a mobile
		// but no name it shows the phone icon next to the empty name.
		if (TextUtils.isEmpty(consignorInfo.getName())) {
			if (TextUtils.isEmpty(consignorInfo.getMobile())) {
				((NiuItem) findViewById(R.id.Consignor_info))
						.setOperationIcon(-1);
				((NiuItem) findViewById(R.id.Consignor_info))
						.setExtContent("未填写");
			} else {
				((NiuItem) findViewById(R.id.Consignor_info))
						.setOperationIcon(R.drawable.phone_blue);
				((NiuItem) findViewById(R.id.Consignor_info))
						.setExtContent(consignorInfo.getName());
			}
		} else {
			((NiuItem) findViewById(R.id.Consignor_info))
					.setExtContent(consignorInfo.getName());
		}
		((NiuItem) findViewById(R.id.Consignor_info))._operationIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_DIAL only fills the dialer with tel: plus the consignor's mobile; the
				// user still places the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:" + consignorInfo.getMobile()));
				startActivity(intent);
			}
		});

		String consignorPlanTime = _dispatchInfo.getPlanDeliveryDate();
		String consignorTime = _dispatchInfo.getDeliveryDate();

		if (!TextUtils.isEmpty(consignorPlanTime)) {
			findViewById(R.id.PlanDeliveryDate).setVisibility(View.VISIBLE);
			((NiuItem) findViewById(R.id.PlanDeliveryDate)).setExtContent("计划 "
					+ DateUtils.getStringByDateYYMMDDHHMM(consignorPlanTime));
		}

		if (!TextUtils.isEmpty(consignorTime)) {
			findViewById(R.id.deliveryDate).setVisibility(View.VISIBLE);
			((NiuItem) findViewById(R.id.deliveryDate)).setExtContent("实际 "
					+ DateUtils.getStringByDateYYMMDDHHMM(consignorTime));
		}

		((TextView) findViewById(R.id.ConsigneeAddress)).setText(toCity);

		String consigneeCompanyName = consigneeInfo.getCompanyName();
		if (!TextUtils.isEmpty(consigneeCompanyName)) {
			findViewById(R.id.ConsigneeCompanyNameLayout).setVisibility(
					View.VISIBLE);
			((NiuItem) findViewById(R.id.ConsigneeCompanyName))
					.setExtContent(consigneeCompanyName);
		} else {
			findViewById(R.id.ConsigneeCompanyNameLayout).setVisibility(
					View.GONE);
		}
		if (TextUtils.isEmpty(consigneeInfo.getName())) {
			if (TextUtils.isEmpty(consigneeInfo.getMobile())) {
				((NiuItem) findViewById(R.id.consignee_info))
						.setOperationIcon(-1);
				((NiuItem) findViewById(R.id.consignee_info))
						.setExtContent("未填写");
			} else {
				((NiuItem) findViewById(R.id.consignee_info))
						.setOperationIcon(R.drawable.phone_blue);
				((NiuItem) findViewById(R.id.consignee_info))
						.setExtContent(consigneeInfo.getName());
			}
		} else {
			((NiuItem) findViewById(R.id.consignee_info))
					.setExtContent(consigneeInfo.getName());
		}

		((NiuItem) findViewById(R.id.consignee_info))._operationIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same dialer hand-off for the consignee's mobile.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:" + consigneeInfo.getMobile()));
				startActivity(intent);
			}
		});

		String consigneePlanTime = _dispatchInfo.getPlanDestinationDate();
		String consigneeTime = _dispatchInfo.getDestinationDate();
		if (!TextUtils.isEmpty(consigneePlanTime)) {
			findViewById(R.id.PlanDestinationDate)
					.setVisibility(View.VISIBLE);
			((NiuItem) findViewById(R.id.PlanDestinationDate))
					.setExtContent("计划 "
							+ DateUtils
									.getStringByDateYYMMDDHHMM(consigneePlanTime));
		}

		if (!TextUtils.isEmpty(consigneeTime)) {
			findViewById(R.id.DestinationDate).setVisibility(View.VISIBLE);
			((NiuItem) findViewById(R.id.DestinationDate)).setExtContent("实际 "
					+ DateUtils.getStringByDateYYMMDDHHMM(consigneeTime));
		}
		// Cargo items without their own valuation mode inherit the dispatch's mode before the
		// descriptions and the goods-detail screen read the list.
		ArrayList<CargoInfo> arrCargoInfos = _dispatchInfo.getArrCargoInfo();

		for (int i = 0; i < arrCargoInfos.size(); i++) {
			if (TextUtils.isEmpty(arrCargoInfos.get(i).getValuationMode())) {
				arrCargoInfos.get(i).setValuationMode(
						_dispatchInfo.getValuationMode());
			}
		}

		String CargoNameDesc;
		String dispatchAmountDesc;
		String transAmountDesc;
		String signedAmountDesc;
		// getAmountDesc is called with selector -1 for the cargo names and with 6, 7 and 8 for the
		// three amount rows; without cargo the rows get empty text.
		if (arrCargoInfos != null && arrCargoInfos.size() > 0
				&& !arrCargoInfos.isEmpty()) {

			CargoNameDesc = "" + DisplayUtils.getAmountDesc(arrCargoInfos,
					-1, 1, false);
			dispatchAmountDesc = DisplayUtils.getAmountDesc(
					arrCargoInfos, 6, 2, false);
			transAmountDesc = DisplayUtils.getAmountDesc(arrCargoInfos,
					7, 2, false);
			signedAmountDesc = DisplayUtils.getAmountDesc(arrCargoInfos,
					8, 2, false);
		} else {
			CargoNameDesc = "";
			dispatchAmountDesc = "";
			transAmountDesc = null;
			signedAmountDesc = null;
		}

		// The cargo-detail row shows the item count and opens the breakdown only when there is
		// more than one item; otherwise it is hidden and not clickable.
		if (arrCargoInfos.size() > 1) {
			((NiuItem) findViewById(R.id.show_cargo_detail))
					.setExtContent(_dispatchInfo.getArrCargoInfo().size()
							+ "");
			((NiuItem) findViewById(R.id.show_cargo_detail))
					.setOnClickListener(this);
		} else {
			((NiuItem) findViewById(R.id.show_cargo_detail))
					.setVisibility(View.GONE);
			((NiuItem) findViewById(R.id.show_cargo_detail))
					.setClickable(false);

		}

		((TextView) findViewById(R.id.CargoName_tv))
				.setText(TextUtils.isEmpty(CargoNameDesc) ? "" : CargoNameDesc);

		// Final so the pre-draw listener below can resize their containers.
		final NiuItem niuItemdispatchAmount = ((NiuItem) findViewById(R.id.dispatchAmount));
		final NiuItem niuItemtransAmount = ((NiuItem) findViewById(R.id.transAmount));
		final NiuItem niuItemsignedAmount = ((NiuItem) findViewById(R.id.signedAmount));

		// Once per render: if the cargo name block is taller than 150 dp, each amount row gets a
		// third of its height, otherwise the block is fixed at 150 dp. Example: a 600 px block
		// where 150 dp is 450 px gives rows of 200 px.
		CargoNameLL.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {

						if (!hasMeasured3) {
							int CargoNameLLHeight = CargoNameLL
									.getMeasuredHeight();
							System.out.println("??????????????"
									+ CargoNameLLHeight + " "
									+ DisplayUtil.dip2px(
											DispatchDetailActivity.this,
											150));
							if (CargoNameLLHeight > DisplayUtil.dip2px(
									DispatchDetailActivity.this, 150)) {
								ViewGroup.LayoutParams params = ((RelativeLayout) niuItemdispatchAmount.containerRL)
										.getLayoutParams();
								params.height = CargoNameLLHeight / 3;
								((RelativeLayout) niuItemdispatchAmount.containerRL)
										.requestLayout();

								params = ((RelativeLayout) niuItemtransAmount.containerRL)
										.getLayoutParams();
								params.height = CargoNameLLHeight / 3;
								((RelativeLayout) niuItemtransAmount.containerRL)
										.requestLayout();

								params = ((RelativeLayout) niuItemsignedAmount.containerRL)
										.getLayoutParams();
								params.height = CargoNameLLHeight / 3;
								((RelativeLayout) niuItemsignedAmount.containerRL)
										.requestLayout();
							} else {
								CargoNameLL
										.getLayoutParams().height = DisplayUtil
										.dip2px(
												DispatchDetailActivity.this,
												150);

								CargoNameLL.requestLayout();
							}
							hasMeasured3 = true;
						}

						return true;
					}
				});

		// A description longer than 20 characters becomes two lines, broken after the 10th
		// character. Example: a 25-character text shows 10 characters, a line break, then the
		// remaining 15.
		if (!TextUtils.isEmpty(dispatchAmountDesc)
				&& dispatchAmountDesc.length() > 20) {

			((TextView) niuItemdispatchAmount._extContent)
					.setSingleLine(false);
			niuItemdispatchAmount.setExtContent(dispatchAmountDesc
					.substring(0, 10)
					+ "\n"
					+ dispatchAmountDesc.substring(10,
							dispatchAmountDesc.length()));
		} else {
			niuItemdispatchAmount
					.setExtContent(TextUtils.isEmpty(dispatchAmountDesc) ? ""
							: dispatchAmountDesc);
		}

		if (!TextUtils.isEmpty(transAmountDesc)
				&& transAmountDesc.length() > 20) {

			((TextView) niuItemtransAmount._extContent)
					.setSingleLine(false);
			niuItemtransAmount.setExtContent(transAmountDesc.substring(0,
					10)
					+ "\n"
					+ transAmountDesc.substring(10, transAmountDesc
							.length()));
		} else {
			niuItemtransAmount
					.setExtContent(TextUtils.isEmpty(transAmountDesc) ? ""
							: transAmountDesc);
		}

		if (!TextUtils.isEmpty(signedAmountDesc)
				&& signedAmountDesc.length() > 20) {

			((TextView) niuItemsignedAmount._extContent)
					.setSingleLine(false);
			niuItemsignedAmount.setExtContent(signedAmountDesc.substring(0,
					10)
					+ "\n"
					+ signedAmountDesc.substring(10, signedAmountDesc
							.length()));
		} else {
			niuItemsignedAmount
					.setExtContent(TextUtils.isEmpty(signedAmountDesc) ? ""
							: signedAmountDesc);
		}
		// Batch audit status 2522200 removes the edit icons on transport and signed amounts;
		// otherwise a carrier or driver gets an edit icon and click handler on each of those rows
		// that has text.
		if (!TextUtils.isEmpty(_dispatchInfo
				.getDispatchBatchBusiAuditStatus())
				&& _dispatchInfo.getDispatchBatchBusiAuditStatus().equals(
						"2522200")) {
			niuItemtransAmount.setOperationIcon(-1);
			niuItemsignedAmount.setOperationIcon(-1);
		} else if (isCarrier || isDriver) {
			// 承运公司调整调度量
			if (!TextUtils.isEmpty(niuItemtransAmount.getExtContentText())) {
				niuItemtransAmount.setOperationIcon(R.drawable.edit);
				niuItemtransAmount.setOnClickListener(this);
			} else {
				niuItemtransAmount.setOperationIcon(-1);
			}

			// 承运公司调整签收量
			if (!TextUtils
					.isEmpty(niuItemsignedAmount.getExtContentText())) {
				niuItemsignedAmount.setOperationIcon(R.drawable.edit);
				niuItemsignedAmount.setOnClickListener(this);
			} else {
				niuItemsignedAmount.setOperationIcon(-1);
			}
		}

		// 业务审核不通过提示
		TextView tvExamine = (TextView) findViewById(R.id.tvExamine);
		// Non-owners see the rejection notice when the batch audit status is 2522201, with the
		// server reason or the fallback text; the owner never sees it.
		if (!isHuoZhu) {
			if (!TextUtils.isEmpty(_dispatchInfo
					.getDispatchBatchBusiAuditStatus())
					&& _dispatchInfo.getDispatchBatchBusiAuditStatus().equals(
							"2522201")) {
				tvExamine.setVisibility(View.VISIBLE);
				tvExamine
						.setText("业务审核不通过，原因："
								+ (TextUtils.isEmpty(_dispatchInfo
										.getDispatchBatchBusiAuditDesc()) ? "无"
										: _dispatchInfo
												.getDispatchBatchBusiAuditDesc())
								+ "，请及时处理。");
			} else {
				tvExamine.setVisibility(View.GONE);
			}
		} else {

			tvExamine.setVisibility(View.GONE);
		}

		// Hidden first in each render so a reload without a signer name leaves no old value
		// showing.
		findViewById(R.id.signeeDesc).setVisibility(View.GONE);
		if (!(_dispatchInfo.getSignedUserName() == null)) {
			if (!_dispatchInfo.getSignedUserName().isEmpty()
					&& _dispatchInfo.getSignedUserName().length() > 0) {
				findViewById(R.id.signeeDesc).setVisibility(View.VISIBLE);
				((NiuItem) findViewById(R.id.signeeDesc))
						.setExtContent(_dispatchInfo.getSignedUserName());
			}
		}

		// 签收描述
		findViewById(R.id.Desc).setVisibility(View.GONE);
		if (!TextUtils.isEmpty(_dispatchInfo.getSignedDesc())) {
			findViewById(R.id.Desc).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.Desc)).setText(_dispatchInfo
					.getSignedDesc());
		}

		// 执行结果
		ArrayList<String> ExecResults = _dispatchInfo.getArrExecResult();

		if (ExecResults != null && ExecResults.size() > 0
				&& !ExecResults.isEmpty()) {

			// Joins the results with the list separator and cuts the final one. Example: ["a","b"]
			// builds "a、b、" and shows "a、b".
			StringBuffer buffer = new StringBuffer();

			for (int i = 0; i < ExecResults.size(); i++) {
				buffer.append(ExecResults.get(i));
				buffer.append("、");
			}

			if (TextUtils.isEmpty(buffer.toString())) {
				findViewById(R.id.ExecResultDesc).setVisibility(View.GONE);
			} else {
				findViewById(R.id.ExecResultDesc).setVisibility(View.VISIBLE);
				String strExecResults = buffer.substring(0,
						buffer.lastIndexOf("、")).toString();
				((NiuItem) findViewById(R.id.ExecResultDesc))
						.setExtContent(strExecResults);
			}
		} else {
			findViewById(R.id.ExecResultDesc).setVisibility(View.GONE);
		}

		// Tap rules for other photos: status 2522200, or a viewer who is neither carrier nor
		// driver, just opens the photo. Carrier and driver get the view/replace sheet, and only
		// for an entry that already has a URL, so a blank slot from niAddPhotos does nothing here.
		mPhotoHuidan = ((MiniListView) findViewById(R.id.com_photo_list));
		mPhotoHuidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {

				if (!TextUtils.isEmpty(_dispatchInfo
						.getDispatchBatchBusiAuditStatus())
						&& _dispatchInfo.getDispatchBatchBusiAuditStatus()
								.equals("2522200")) {
					ArrayList<String> IMAGES = new ArrayList<String>();
					IMAGES.add(otherPtoAdapter.getItem(position)
							.getOtherPhotoUrl());
					Intent intent = new Intent(DispatchDetailActivity.this,
							ViewPagerImageShower.class);
					intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
					startActivity(intent);
				} else {

					if (!isCarrier && !isDriver) {
						ArrayList<String> IMAGES = new ArrayList<String>();
						IMAGES.add(otherPtoAdapter.getItem(position)
								.getOtherPhotoUrl());
						Intent intent = new Intent(DispatchDetailActivity.this,
								ViewPagerImageShower.class);
						intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
						startActivity(intent);

					} else {
						// Reads the entry from _dispatchInfo's list at the tapped position, which
						// the adapter shares after niAddPhotos.
						if (!TextUtils
								.isEmpty(((DispatchInfo2.ArrOtherPhotoInfo) _dispatchInfo
										.getArrOtherPhotoInfo().get(position))
										.getOtherPhotoUrl())) {
							niuMenu.newNiuMoreMenu(false,
									new ActionSheet.OnActionSheetItemSelected() {

										@Override
										public void onActionSheetItemSelected(
												Activity activity,
												int whichButton) {
											if (whichButton == 1) {
												ArrayList<String> IMAGES = new ArrayList<String>();

												IMAGES.add(otherPtoAdapter
														.getItem(position)
														.getOtherPhotoUrl());
												Intent intent = new Intent(
														DispatchDetailActivity.this,
														ViewPagerImageShower.class);
												intent.putStringArrayListExtra(
														"BigImgUrlList", IMAGES);
												startActivity(intent);
											} else if (whichButton == 2) {
												// chooseIndex is set before the picker opens so
												// onActivityResult uploads the picked file as a
												// replacement for this entry instead of a new
												// signature.
												chooseIndex = position;
												_niuImagerOne
														.popWaterImagerMenu(false);
											}

										}
									});
						}
					}
				}

			}
		});

		// Fixed photos are added to IMAGES in the order front, back, lading bill, signature, each
		// view tagged with its index. Example: with no back photo, front gets tag 0, lading bill 1
		// and signature 2.
		if (!TextUtils.isEmpty(_dispatchInfo.getDptSidePhotoUrl())
				|| !TextUtils.isEmpty(_dispatchInfo.getDptBackPhotoUrl())) {

			// 运单照片(正面)

			if (!TextUtils.isEmpty(_dispatchInfo.getDptSidePhotoUrl())) {

				findViewById(R.id.DeliveryPhotoOne).setTag(IMAGES.size());
				IMAGES.add(_dispatchInfo.getDptSidePhotoUrl());
				_imageLoader
						.displayImage(
								_dispatchInfo.getDptSidePhotoUrl(),
								((NiuImageItem) findViewById(R.id.DeliveryPhotoOne))
										.getImageView());
				findViewById(R.id.DeliveryPhotoOne).setVisibility(
						View.VISIBLE);
				findViewById(R.id.DeliveryPhotoOne).setOnClickListener(this);
			}

			// 运单照片(反面)

			if (!TextUtils.isEmpty(_dispatchInfo.getDptBackPhotoUrl())) {

				((NiuImageItem) findViewById(R.id.DeliveryPhotoOne))
						.setLineVisibility(View.VISIBLE);
				findViewById(R.id.DeliveryPhotoTwo).setTag(IMAGES.size());
				IMAGES.add(_dispatchInfo.getDptBackPhotoUrl());
				_imageLoader
						.displayImage(
								_dispatchInfo.getDptBackPhotoUrl(),
								((NiuImageItem) findViewById(R.id.DeliveryPhotoTwo))
										.getImageView());
				findViewById(R.id.DeliveryPhotoTwo).setVisibility(View.VISIBLE);
				findViewById(R.id.DeliveryPhotoTwo).setOnClickListener(this);

			}
		}

		// 其他照片
		if (!otherPhotoInfoIsNull) {
			Log.e(">>>>>", "########################");
			// An empty list builds no adapter, and a JSON-null list was already skipped through
			// otherPhotoInfoIsNull.
			if (_dispatchInfo.getArrOtherPhotoInfo().size() != 0) {
				mPhotoHuidan.setVisibility(View.VISIBLE);
				otherPtoAdapter = new DispatchDtlOtherPtoAdapter(this,
						_dispatchInfo.getArrOtherPhotoInfo(), _dispatchInfo
								.getDispatchStatus());
				mPhotoHuidan.setAdapter(otherPtoAdapter);
			}
		}

		// 签收（提货）回单
		if (!TextUtils.isEmpty(_dispatchInfo.getLadingBillPhotoUrl())) {

			findViewById(R.id.ladingBillPhotoId).setTag(IMAGES.size());
			IMAGES.add(_dispatchInfo.getLadingBillPhotoUrl());
			_imageLoader.displayImage(_dispatchInfo.getLadingBillPhotoUrl(),
					((NiuImageItem) findViewById(R.id.ladingBillPhotoId))
							.getImageView());
			findViewById(R.id.ladingBillPhotoId).setVisibility(View.VISIBLE);
			findViewById(R.id.ladingBillPhotoId).setOnClickListener(this);
		}

		// 电子签名
		if (!TextUtils.isEmpty(_dispatchInfo.getRecordPhotoUrl())) {
			// Without a signature URL the tag is not set here, and onClick reads a null tag as a
			// request to pick a new signature.
			findViewById(R.id.SignedPhotoOne).setTag(IMAGES.size());
			IMAGES.add(_dispatchInfo.getRecordPhotoUrl());
			_imageLoader.displayImage(_dispatchInfo.getRecordPhotoUrl(),
					((NiuImageItem) findViewById(R.id.SignedPhotoOne))
							.getImageView());
			findViewById(R.id.SignedPhotoOne).setVisibility(View.VISIBLE);
			findViewById(R.id.SignedPhotoOne).setOnClickListener(this);
		}
		((NiuItem) findViewById(R.id.logDeal)).setOnClickListener(this);

		((NiuItem) findViewById(R.id.ds_agreement)).setOnClickListener(this);

		// Runs after the role flags above are set, since the menu and buttons depend on them.
		buttonVisibilityByStatus();

		findViewById(R.id.DispatcherOrChiefDriver).setOnClickListener(this);
		findViewById(R.id.DispatcherOrDeputyDriver).setOnClickListener(this);
		findViewById(R.id.Trace).setOnClickListener(this);
		findViewById(R.id.ll_delievr_map).setOnClickListener(this);
		findViewById(R.id.SignedPhotoOne).setOnClickListener(this);
		findViewById(R.id.ll_collect_map).setOnClickListener(this);
		findViewById(R.id.Vehicle).setOnClickListener(this);
		findViewById(R.id.btnStart).setOnClickListener(this);
		findViewById(R.id.btnSinge).setOnClickListener(this);
		findViewById(R.id.btnCancel).setOnClickListener(this);
		findViewById(R.id.btnHandOver).setOnClickListener(this);
		findViewById(R.id.btnDaoChang).setOnClickListener(this);

		// First rating page; recordID comes from the dispatch that has just been rendered.
		getEvaluateComplaintList();
	}

	/**
	 * 修改其他照片
	 * 
	 * @param fileId
	 */
	private void changPhoto(String fileId) {
		// Sends 7114 pairing the file ID of the other photo at chooseIndex with the newly uploaded
		// file ID; chooseIndex must be a valid position, as set by the replace action.
		NiuDataParser dataParser = new NiuDataParser(7114);
		dataParser.setData("oldFileID",
				((DispatchInfo2.ArrOtherPhotoInfo) _dispatchInfo
						.getArrOtherPhotoInfo().get(chooseIndex)).getFileID());
		dataParser.setData("newFileID", fileId);
		new NiuAsyncHttp(7114, this)
				.doCommunicate(dataParser);
	}

	/**
	 * Rebuilds the more-menu entries and bottom buttons from status, role and permissions. Each
	 * entry is keyed by its drawable ID, which onActionSheetItemSelected switches on, so a new
	 * action has to be added in both places.
	 */
	private void buttonVisibilityByStatus() {
		menu_tv.clear();
		findViewById(R.id.btnStart).setVisibility(View.GONE);
		findViewById(R.id.btnSinge).setVisibility(View.GONE);
		findViewById(R.id.btnHandOver).setVisibility(View.GONE);
		findViewById(R.id.btnDaoChang).setVisibility(View.GONE);
		
		// menu_tv is replaced by an empty list, so the check right after hides btn_more; the last
		// check of the method shows it again when entries were added.
		menu_tv = new ArrayList<>();
		if (menu_tv.size() == 0)
			findViewById(R.id.btn_more).setVisibility(View.GONE);
		else {
			findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_more).setOnClickListener(this);
		}
		


		findViewById(R.id.btnStart).setVisibility(View.GONE);

		findViewById(R.id.btnSinge).setVisibility(View.GONE);

		findViewById(R.id.btnCancel).setVisibility(View.GONE);

		/**
		 * 评论权限：承运公司、货主、司机
		 */
		if (isCarrier || isHuoZhu || isDriver) {
			// Carrier, owner and driver may rate; the entry leads to showCommentDialog(true).
			menu_tv.add(new MenuConfig.Builder(R.drawable.comment, getString(R.string.desc_evaluate)).build());
		}

		switch (_dispatchInfo.getDispatchStatus()) {

		// Start action: needs permission Q040030, a consignor, driver or carrier, and delivery
		// mode 1011000 or 1011010.
		case "1141000":
			if (Utils.isAuth("Q040030")) {
				if (isConsignor || isDriver || isCarrier) {
					if (_dispatchInfo.getDeliveryMode().equalsIgnoreCase(
							"1011000")
							|| _dispatchInfo.getDeliveryMode()
									.equalsIgnoreCase(
											"1011010")) {
						menu_tv.add(new MenuConfig.Builder(R.drawable.despatch_icon, getString(R.string.button_despatch)).build());
						findViewById(R.id.btnStart).setVisibility(View.VISIBLE);
					}
				}
			}
			break;

		// Sign action for 1141010 and 1141060: needs Q040040, a consignee, driver or carrier, and
		// delivery mode 1011000 or 1011030; only the consignee also gets the handover button and
		// menu entry.
		case "1141010":
		case "1141060":
			if (Utils.isAuth("Q040040")) {
				if (isConsignee || isDriver || isCarrier) {
					// 签收的
					if (_dispatchInfo.getDeliveryMode().equalsIgnoreCase(
							"1011000")
							|| _dispatchInfo.getDeliveryMode().equalsIgnoreCase(
									"1011030")) {

						findViewById(R.id.btnSinge).setVisibility(View.VISIBLE);

						if (isConsignee) {
							findViewById(R.id.btnHandOver).setVisibility(
									View.VISIBLE);
							menu_tv.add(new MenuConfig.Builder(R.drawable.handover_icon, "握手交接").build());
						} else {
							findViewById(R.id.btnHandOver).setVisibility(
									View.GONE);
						}
						menu_tv.add(new MenuConfig.Builder(R.drawable.singe_icon, getString(R.string.button_singe)).build());
					}
				}
			}
			break;
		}

		/**
		 * 非已取消/作废状态 && 公司类型符合 && 有取消权限
		 */
		if (!_dispatchInfo.getDispatchStatus().trim()
				.equalsIgnoreCase("1141040")
				&& !_dispatchInfo.getDispatchStatus().trim()
						.equalsIgnoreCase("1141070")
				&& (NiuApplication.getInstance().getCompanyInfo()
						.getCompanyType()
						.equalsIgnoreCase("2541030") || NiuApplication
						.getInstance().getCompanyInfo().getCompanyType()
						.equalsIgnoreCase("2541020"))
				&& Utils.isAuth("Q040060"))
			menu_tv.add(new MenuConfig.Builder(R.drawable.cancel_icon, getString(R.string.button_invalid)).build());

		// Vehicle trace entry only in branch version 4 with permission Q050010.
		if (NiuApplication.getInstance().getBranchVersion() == 4
				&& Utils.isAuth("Q050010")) {
			// 车辆轨迹
			menu_tv.add(new MenuConfig.Builder(R.drawable.trace_icon, getString(R.string.trace_img_text)).build());

		}
		if (_dispatchInfo.getDispatchStatus().trim()
				.equalsIgnoreCase("1141000")) {
			if (Utils.isAuth("Q050150"))
				menu_tv.add(new MenuConfig.Builder(R.drawable.bind_link, getString(R.string.niuka_text)).build());
		}
		
		
		// Invoice entry for company type 2541030 with permission Q084070; handled by
		// transportInvoice.
		if(NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030") 
				&& Utils.isAuth("Q084070")) {
			menu_tv.add(new MenuConfig.Builder(R.drawable.dispatch_invoice, getString(R.string.dispatch_invoice)).build());
	
		}

		// The final menu size decides whether btn_more is shown and clickable.
		if (menu_tv.size() == 0)
			findViewById(R.id.btn_more).setVisibility(View.GONE);
		else {
			findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_more).setOnClickListener(this);
		}

	}

	/**
	 * Process and amount-adjust results hide the container and reload on OK; a sign result also
	 * offers the rating screen; a rating result restarts the list at page 0; a user-action result
	 * closes this screen with OK whatever its result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CODE_PROCESS:
		case REQUEST_REFRESH_DATA:
			if (resultCode == RESULT_OK) {
				findViewById(R.id.container).setVisibility(View.GONE);
				doServiceData();
			}
			break;
		case REQUEST_CODE_PROCESS_SIGN:
			if (resultCode == RESULT_OK) {
				findViewById(R.id.container).setVisibility(View.GONE);
				doServiceData();
				// Checks the ratings already loaded, so it decides about this company's earlier
				// rating before the reload brings a new rating page.
				showCommentDialog(false);
			}
			break;
		case REQUEST_EVALUATE_COMPLAINT:
			if (resultCode == RESULT_OK) {
				// 刷新列表
				noMoreData = false;
				// Pagination restarts at 0; entries already in _listData stay and are replaced by
				// rating ID when the first page returns.
				pageIndex = 0;
				getEvaluateComplaintList();
			}
			break;
		case REQUEST_USER_ACTION:
			setResult(RESULT_OK, getIntent());
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
			break;
		case 2:
			if (resultCode == 1) {
				Log.e("huoqudao de fanhuo",
						data.getStringExtra("result"));
			}
			break;
		// chooseIndex below 0 means the empty signature slot was tapped, so the picked file goes
		// straight into the 5050 receipt update; otherwise it is uploaded first and the 910
		// response swaps it in for the photo at chooseIndex.
		case REQUEST_PIC_QZ:
			if (resultCode == RESULT_OK && chooseIndex < 0) {
				changeReceiptPic(data.getStringExtra("IMAGE_PATH"), null);
			} else if (resultCode == RESULT_OK) {
				dialog.show();
				FileUpUtils.upLoadFile(niuAsyncHttp,
						data.getStringExtra("IMAGE_PATH"),
						8, "uploadPhoto",
						DispatchDetailActivity.this, true);
			}
			break;
		}
	}

	/**
	 * 更换回单照片
	 */
	private void changeReceiptPic(String recordUrl, String arrUrl) {
		// Sends 5050 with the dispatch ID plus each non-null local file as an attachment of type 6
		// under its field name; this class passes only the signature path.
		NiuDataParser dataParser = new NiuDataParser(5050);
		dataParser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));
		if (recordUrl != null) {
			dataParser.addAttachmentFile(new NiuFileInfo("recordPhotoID",
					recordUrl, 6));
		}
		if (arrUrl != null) {
			dataParser.addAttachmentFile(new NiuFileInfo("arrOtherPhotoInfo",
					arrUrl, 6));
		}
		new NiuAsyncHttp(5050, this).doCommunicate(dataParser);
	}

	private boolean isShowSJKLine() {
		return false;
	}

	/**
	 * Agreement query (333364) for the dispatch batch with document type 1133040; a result shows
	 * the ds_agreement row.
	 */
	private void getDispatchContract() {
		NiuDataParser dataParser = new NiuDataParser(333364);
		dataParser.setData("documentID", _dispatchInfo.getDispatchBatchID());
		dataParser.setData("documentType", "1133040");
		new NiuAsyncHttp(333364, this)
				.doCommunicate(dataParser.getData());
	}

	/**
	 * Opens the process screen with service 607; an OK result reloads the detail through
	 * REQUEST_CODE_PROCESS.
	 */
	private void actionStart() {
		Intent intentConfirm = new Intent(DispatchDetailActivity.this,
				DispatchProcessActivity.class);
		intentConfirm.putExtra("SERVICE", 607);
		intentConfirm.putExtra("dispatchInfo", _dispatchInfo);
		intentConfirm.putExtra("fromScan", false); // 不从扫描进入
		startActivityForResult(intentConfirm, REQUEST_CODE_PROCESS);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	/**
	 * Opens the process screen with service 609 and isForceSign true; the
	 * REQUEST_CODE_PROCESS_SIGN result reloads and offers the rating screen.
	 */
	private void actionSinge() {
		Intent intentSign = new Intent(DispatchDetailActivity.this,
				DispatchProcessActivity.class);
		intentSign.putExtra("SERVICE", 609);
		intentSign.putExtra("dispatchInfo", _dispatchInfo);
		intentSign.putExtra("fromScan", false); // 不从扫描进入;
		intentSign.putExtra("isForceSign", true);
		startActivityForResult(intentSign, REQUEST_CODE_PROCESS_SIGN);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	/**
	 * Same 609 screen with isForceSign false and the plain process code, so an OK result reloads
	 * without the rating prompt.
	 */
	private void actionHandOver() {
		Intent intentSign = new Intent(DispatchDetailActivity.this,
				DispatchProcessActivity.class);
		intentSign.putExtra("SERVICE", 609);
		intentSign.putExtra("dispatchInfo", _dispatchInfo);
		intentSign.putExtra("fromScan", false); // 不从扫描进入;
		intentSign.putExtra("isForceSign", false);
		startActivityForResult(intentSign, REQUEST_CODE_PROCESS);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	/**
	 * Routes taps by view ID; many cases read _dispatchInfo and rely on a finished render.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnStart:
			actionStart();
			break;
		case R.id.btnSinge:
			actionSinge();
			break;
		case R.id.btn_more:
			showGridViewMoreMenu();
			break;
		case R.id.btnHandOver:
			actionHandOver();
			break;
		case R.id.btnDaoChang:
			actionPresent();
			break;

		case R.id.btnCancel:
			actionCancel();
			break;

		case R.id.btn_back_activity:
			// Returns OK when the page changed or was opened by a status-update trigger, so the
			// caller refreshes its list.
			if (isUpdate
					|| (!TextUtils.isEmpty(_strTriggerEvent) && _strTriggerEvent
							.equalsIgnoreCase("DISPATCH_STATUS_UPD"))) {
				setResult(RESULT_OK, getIntent());
			}
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
			break;

		case R.id.OrderCode:
			Intent intentOrderInfo = new Intent(DispatchDetailActivity.this,
					OrderDetailActivity.class);
			intentOrderInfo.putExtra("orderID", _dispatchInfo.getOrderID());
			startActivity(intentOrderInfo);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;

		case R.id.DispatcherOrChiefDriver:
			Intent intentDriver1 = new Intent(DispatchDetailActivity.this,
					DriverDetailActivity.class);
			intentDriver1.putExtra("driverID", _dispatchInfo
					.getChiefDriverAbstractInfo().getDriverID());
			startActivity(intentDriver1);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;

		case R.id.DispatcherOrDeputyDriver:
			Intent intentDriver2 = new Intent(DispatchDetailActivity.this,
					DriverDetailActivity.class);
			intentDriver2.putExtra("driverID", _dispatchInfo
					.getDeputyDriverAbstractInfo().getDriverID());
			startActivity(intentDriver2);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);

			break;

		case R.id.Trace:
			Intent intentTrack = new Intent(DispatchDetailActivity.this,
					TraceDetailActivity.class);
			intentTrack.putExtra("ABSTRACT_DISPATCH_INFO",
					_dispatchInfo.getDispatchAbstractInfo());
			startActivity(intentTrack);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);

			break;
		case R.id.ll_collect_map:
			Utils.jumpMap(this, fromCity);
			break;
		case R.id.ll_delievr_map:
			Utils.jumpMap(this, toCity);
			break;

		case R.id.Vehicle:
			Intent intentVehicle = new Intent(DispatchDetailActivity.this,
					VehicleDetailActivity.class);
			intentVehicle.putExtra("FROM_DISPATCH", true);
			intentVehicle.putExtra("vehicleID", _dispatchInfo
					.getVehicleAbstractInfo().getVehicleID());
			intentVehicle.putExtra("companyID", _dispatchInfo
					.getCarrierInfo().getCompanyInfo().getCompanyID());
			startActivity(intentVehicle);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);

			break;

		// The tag is this photo's index in IMAGES, so the pager opens the whole list at this
		// photo.
		case R.id.DeliveryPhotoOne:
			Intent intentImage2 = new Intent(DispatchDetailActivity.this,
					ViewPagerImageShower.class);
			intentImage2.putExtra("BigImgUrlID",
					Integer.parseInt(findViewById(R.id.DeliveryPhotoOne)
							.getTag().toString()));
			intentImage2.putStringArrayListExtra("BigImgUrlList", IMAGES);
			startActivity(intentImage2);
			break;

		case R.id.DeliveryPhotoTwo:
			Intent intentImage3 = new Intent(DispatchDetailActivity.this,
					ViewPagerImageShower.class);
			intentImage3.putExtra("BigImgUrlID",
					Integer.parseInt(findViewById(R.id.DeliveryPhotoTwo)
							.getTag().toString()));
			intentImage3.putStringArrayListExtra("BigImgUrlList", IMAGES);
			startActivity(intentImage3);
			break;

		case R.id.ladingBillPhotoId:
			Intent intentImage4 = new Intent(DispatchDetailActivity.this,
					ViewPagerImageShower.class);
			intentImage4.putExtra("BigImgUrlID",
					Integer.parseInt(findViewById(R.id.ladingBillPhotoId)
							.getTag().toString()));
			intentImage4.putStringArrayListExtra("BigImgUrlList", IMAGES);
			startActivity(intentImage4);
			break;

		case R.id.SignedPhotoOne:
			// A null tag means no signature is shown: chooseIndex is reset so the picked image
			// becomes a new signature instead of a replacement.
			if (findViewById(R.id.SignedPhotoOne).getTag() == null) {
				chooseIndex = -1;
				_niuImagerOne.popWaterImagerMenu(false);
			} else {
				Intent intentImage5 = new Intent(DispatchDetailActivity.this,
						ViewPagerImageShower.class);
				intentImage5.putExtra("BigImgUrlID", Integer
						.parseInt(findViewById(R.id.SignedPhotoOne).getTag()
								.toString()));
				intentImage5.putStringArrayListExtra("BigImgUrlList", IMAGES);
				startActivity(intentImage5);
			}
			break;

		case R.id.SignedPhotoTwo:
			Intent intentImage5 = new Intent(DispatchDetailActivity.this,
					ViewPagerImageShower.class);
			intentImage5.putExtra("BigImgUrlID",
					Integer.parseInt(findViewById(R.id.SignedPhotoTwo).getTag()
							.toString()));
			intentImage5.putStringArrayListExtra("BigImgUrlList", IMAGES);
			startActivity(intentImage5);
			break;

		case R.id.logDeal:
			Intent intentLogDeal = new Intent(DispatchDetailActivity.this,
					LogActivity.class);
			intentLogDeal.putExtra("businessId",
					_dispatchInfo.getDispatchBatchID());
			intentLogDeal.putExtra("bizType", 1133020);
			startActivityForResult(intentLogDeal, REQUEST_LOG_ACTION);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;

		case R.id.ds_agreement:

			Intent intentAgreement = new Intent(DispatchDetailActivity.this,
					DispatchBottomDsTextActivity.class);
			intentAgreement.putExtra("documentID",
					_dispatchInfo.getDispatchBatchID());
			intentAgreement.putExtra("documentCode",
					_dispatchInfo.getDispatchBatchCode());
			startActivity(intentAgreement);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);

			break;

		// Signed-amount adjustment with service 7108; an OK result hides the container and
		// reloads.
		case R.id.signedAmount:
			Intent intentSigned = new Intent(DispatchDetailActivity.this,
					CargoAmountAdjustActivity.class);
			intentSigned.putExtra("dispatchInfo", _dispatchInfo);
			intentSigned.putExtra("service", 7108);// 传过去的服务码
			startActivityForResult(intentSigned, REQUEST_REFRESH_DATA);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;

		// Transport-amount adjustment with service 7107; same reload on OK.
		case R.id.transAmount:
			Intent intent = new Intent(DispatchDetailActivity.this,
					CargoAmountAdjustActivity.class);
			intent.putExtra("dispatchInfo", _dispatchInfo);
			intent.putExtra("service", 7107);// 传过去的服务码
			startActivityForResult(intent, REQUEST_REFRESH_DATA);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;

		// Passes the cargo breakdown built with selector 6 and the dispatch's valuation mode.
		case R.id.show_cargo_detail:
			Intent intentCargoAmount = new Intent(DispatchDetailActivity.this,
					GoodsAccountActivity.class);
			intentCargoAmount.putExtra("GoodsAccounts", DisplayUtils
					.BuilderGoodsAccountData(_dispatchInfo.getArrCargoInfo(),
							6,
							_dispatchInfo.getValuationMode()));
			startActivity(intentCargoAmount);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;

		// Appends a blank other-photo slot to a copy of the current list and stores it on
		// _dispatchInfo, so later taps read the same list the adapter shows.
		case R.id.niAddPhotos:

			ArrayList<DispatchInfo2.ArrOtherPhotoInfo> infos = new ArrayList<DispatchInfo2.ArrOtherPhotoInfo>();
			if (mPhotoHuidan.getVisibility() == View.GONE)
				mPhotoHuidan.setVisibility(View.VISIBLE);
			// fileSeqNo counts existing entries with bizType 2. Example: three photos, two of them
			// bizType 2, give the new slot sequence number 2.
			int fileSeqNo = 0;
			if (_dispatchInfo.getArrOtherPhotoInfo() != null
					&& _dispatchInfo.getArrOtherPhotoInfo().size() > 0) {
				for (int i = 0; i < _dispatchInfo.getArrOtherPhotoInfo()
						.size(); i++) {
					if (((DispatchInfo2.ArrOtherPhotoInfo) _dispatchInfo
							.getArrOtherPhotoInfo().get(i)).getBizType() == 2) {
						fileSeqNo = fileSeqNo + 1;
					}

				}
				infos.addAll(_dispatchInfo.getArrOtherPhotoInfo());
			}
			// ArrOtherPhotoInfo is an inner class, so a new DispatchInfo2 is created only to own
			// the new entry.
			DispatchInfo2.ArrOtherPhotoInfo info = new DispatchInfo2().new ArrOtherPhotoInfo();
			info.setBizType(2);
			info.setFileSeqNo(fileSeqNo);
			infos.add(info);
			_dispatchInfo.setArrOtherPhotoInfo(infos);

			// The adapter is created when the detail had no photo list; otherwise it is refreshed
			// with the longer list.
			if (otherPtoAdapter == null) {
				otherPtoAdapter = new DispatchDtlOtherPtoAdapter(this, infos,
						_dispatchInfo.getDispatchStatus());
				mPhotoHuidan.setAdapter(otherPtoAdapter);
			} else {
				otherPtoAdapter.refresh(infos);
			}
			break;
		// Opens the contract URL from the 7090 response in the web page screen.
		case R.id.contract_detail:
			Intent it = new Intent(this, NewsActivity.class);
			it.putExtra("url", econtractUrl);
			it.putExtra("name", "合同详情");
			startActivity(it);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;
		default:
			break;
		}
	}

	/**
	 * 确认到场
	 */
	private void actionPresent() {
		// After confirmation sends 611 with status 1141005; the response shows the success dialog
		// and reloads.
		niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(
				R.string.title_dialog), getResources().getString(
				R.string.msg_dispatch_present), new OnClickListener() {

			@Override
			public void onClick(View v) {
				NiuDataParser dataParser = new NiuDataParser(611);
				dataParser.setData("dispatchID",
						_dispatchInfo.getDispatchID());
				dataParser.setData("dispatchStatus", "1141005"); // 到达场地
				new NiuAsyncHttp(611,
						DispatchDetailActivity.this).doCommunicate(dataParser
						.getData());
				niuDialog.dismiss();
			}
		}, getResources().getString(R.string.msg_btn_ok),
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						niuDialog.dismiss();
					}
				}, getResources().getString(R.string.msg_btn_no), false);
	}

	/**
	 * After confirmation sends 611 with status 1141040; the page is hidden meanwhile, and the
	 * failure path or the reload makes it visible again.
	 */
	private void actionCancel() {
		niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(
				R.string.title_dialog), getResources().getString(
				R.string.msg_dispatch_cancel),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						findViewById(R.id.container).setVisibility(View.GONE);
						NiuDataParser dataParser = new NiuDataParser(611);
						dataParser.setData("dispatchID",
								_dispatchInfo.getDispatchID());
						dataParser.setData(
								"dispatchStatus",
								"1141040");
						new NiuAsyncHttp(611,
								DispatchDetailActivity.this)
								.doCommunicate(dataParser.getData());
						niuDialog.dismiss();
					}
				}, getResources().getString(R.string.msg_btn_ok),
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						niuDialog.dismiss();
					}
				}, getResources().getString(R.string.msg_btn_no), false);
	}

	/**
	 * Runs the action the caller asked for once; clearing _strTriggerEvent keeps later 606 reloads
	 * from reopening it.
	 */
	private void execTaskFromNav() {
		if (!TextUtils.isEmpty(_strTriggerEvent)
				&& _strTriggerEvent.equalsIgnoreCase("DISPATCH_STATUS_UPD")) {
			_strTriggerEvent = null;
			String dispatchStatus = getIntent().getStringExtra("DISPATCH_STATUS");
			// The DISPATCH_STATUS extra is dereferenced directly, so it must come with the
			// trigger; 1141000 opens start, 1141010 opens sign, other values do nothing.
			if (dispatchStatus
					.equalsIgnoreCase("1141000")) {
				actionStart();
			} else if (dispatchStatus
					.equalsIgnoreCase("1141010")) {
				actionSinge();
			}
		}
	}

	/**
	 * 展示评论
	 */
	private void showCommentDialog(boolean isShowTip) {
		// Opens the rating screen only if no rating in _listData comes from the current company;
		// entries without user or company info are skipped. isShowTip decides whether an existing
		// rating is reported with a toast or passed over silently.
		boolean isFirstComment = true;
		if (_listData != null && _listData.size() > 0) {
			for (int i = 0; i < _listData.size(); i++) {
				RatingInfo ratinginfo = (RatingInfo) _listData.get(i);
				if (ratinginfo.getRatingUserAbstractInfo() != null) {
					if (ratinginfo.getRatingUserAbstractInfo()
							.getCompanyAbstractInfo() != null) {
						if (NiuApplication.getInstance().getCompanyInfo()
								.getCompanyID()
								.equals(ratinginfo
										.getRatingUserAbstractInfo()
										.getCompanyAbstractInfo()
										.getCompanyID())) {
							// 本公司已评论过
							isFirstComment = false;
							break;
						}
					}
				}
			}
		}

		if (isFirstComment) {
			String ratingTargetID = null;
			Intent intentUserAction = new Intent(
					DispatchDetailActivity.this,
					UserActionSelectorActivity.class);
			intentUserAction.putExtra("busiType", 2);
			// Rating target: a driver rates the carrier company, while carrier or owner rate the
			// chief driver's company; later checks overwrite the target set by earlier ones.
			if (isDriver) {

				if (_dispatchInfo.getCarrierInfo() != null
						&& _dispatchInfo.getCarrierInfo().getCompanyInfo() != null) {
					if (!TextUtils.isEmpty(_dispatchInfo.getCarrierInfo()
							.getCompanyInfo().getCompanyID())) {
						ratingTargetID = _dispatchInfo.getCarrierInfo()
								.getCompanyInfo().getCompanyID();
					}

				}

				if (_dispatchInfo.getCarrierInfo().getCompanyInfo()
						.getCompanyType().equals("2541020")) {
					intentUserAction.putExtra("busiType", 3);
				} else if (_dispatchInfo.getCarrierInfo().getCompanyInfo()
						.getCompanyType().equals("2541030")) {
					intentUserAction.putExtra("isDriver", true);
				}

			}

			// The carrier and owner branches set the same target and the same isDriver flag.
			if (isCarrier) {
				if (_dispatchInfo.getChiefDriverAbstractInfo() != null) {
					if (!TextUtils.isEmpty(_dispatchInfo
							.getChiefDriverAbstractInfo().getUserCompanyID())) {
						ratingTargetID = _dispatchInfo.getChiefDriverAbstractInfo()
								.getUserCompanyID();
					}
				}

				intentUserAction.putExtra("isDriver", true);
			}

			if (isHuoZhu) {
				if (_dispatchInfo.getChiefDriverAbstractInfo() != null) {
					if (!TextUtils.isEmpty(_dispatchInfo
							.getChiefDriverAbstractInfo().getUserCompanyID())) {
						ratingTargetID = _dispatchInfo.getChiefDriverAbstractInfo()
								.getUserCompanyID();
					}
				}

				intentUserAction.putExtra("isDriver", true);
			}
			intentUserAction.putExtra("recordID", _dispatchInfo.getDispatchID());
			intentUserAction.putExtra("ratingTargetID", ratingTargetID);
			startActivityForResult(intentUserAction, REQUEST_EVALUATE_COMPLAINT);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);

			return;

		} else {

			if (isShowTip) {
				ToastUtils.showToast("已添加过评论");
				return;
			}
		}
	}

	/**
	 * index is the drawable ID the entry was built with in buttonVisibilityByStatus, not its
	 * position in the menu.
	 */
	@Override
	public void onActionSheetItemSelected(Activity activity, int index) {
		
		// Drawables with no case do nothing.
		switch (index) {
		case R.drawable.despatch_icon:
			actionStart();
			break;
		case R.drawable.singe_icon:
			actionSinge();
			break;
		case R.drawable.dispatch_arrived:
			actionPresent();
			break;

		case R.drawable.cancel_icon:
			actionCancel();
			break;
		case R.drawable.trace_icon:
			//车辆轨迹
			Intent intentTrack = new Intent(DispatchDetailActivity.this,
					TraceDetailActivity.class);
			intentTrack.putExtra("ABSTRACT_DISPATCH_INFO",
					_dispatchInfo.getDispatchAbstractInfo());
			startActivity(intentTrack);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
			break;
		case R.drawable.comment:
			showCommentDialog(true);
			break;
		case R.drawable.handover_icon:
			actionHandOver();
			break;
		case R.drawable.dispatch_invoice:
			// 运输发票申请
			transportInvoice();
			break;
		// Share entry: passes the trustor portrait, both addresses and the dispatch ID to the
		// contact picker.
		case R.drawable.send_friend_icon:
			Intent intentPickContacts = new Intent(DispatchDetailActivity.this,
					PickContactsActivity.class);
			intentPickContacts.putExtra("is_share", true);
			intentPickContacts.putExtra("type", 3);
			intentPickContacts.putExtra("portraitUrl", imgUrl);
			intentPickContacts.putExtra("end", toCity);
			intentPickContacts.putExtra("start", fromCity);

			intentPickContacts.putExtra("id", _dispatchInfo.getDispatchID());
			startActivity(intentPickContacts);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		}
	}
	
	
	
	/**
	 * 承运公司申请发票 
	 */
	private void transportInvoice() {
		// Sends 7121 with the dispatch batch ID; the response shows the server message or the
		// default success toast.
		NiuDataParser niuDataParser = new NiuDataParser(7121);
		niuDataParser.setData("dispatchBatchId", _dispatchInfo.getDispatchBatchID());
		new NiuAsyncHttp(7121, this).doCommunicate(niuDataParser.getData());
	}
	

	/**
	 * The back key follows the same rule as the back button for returning OK, finishes, and still
	 * passes the event to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isUpdate
					|| (!TextUtils.isEmpty(_strTriggerEvent) && _strTriggerEvent
							.equalsIgnoreCase("DISPATCH_STATUS_UPD"))) {
				setResult(RESULT_OK, getIntent());
			}
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 合同详情
	 */
	private void getContractDetail() {
		// Contract query (7090) for the dispatch batch with document type 1133030; the response
		// fills econtractUrl and decides the contract row's visibility.
		NiuDataParser niuDataParser = new NiuDataParser(7090);
		niuDataParser.setData("documentID", _dispatchInfo.getDispatchBatchID());
		niuDataParser.setData("documentType", "1133030");
		new NiuAsyncHttp(7090, this)
				.doCommunicate(niuDataParser.getData());
	}
}
