/*
 * Lists the collection accounts the server returns, lets the user tick one as the charge collector
 * and submits that choice, with every request and response going through NiuAsyncHttp by numeric
 * service id. The 7094 query loads _listData and the adapter shows it. A tap on the confirm button
 * picks the ticked row and routes on the intent extras. Orders use 7099, dispatch batches use
 * 7102, and the rest create or update a driver collection with 7095 or 7096. When the 7117 balance
 * reply marks the account as nsBank, the choice is first checked by the 7097 authorization query,
 * and the reply decides between sending it and showing a dialog. All replies come back through
 * setResultJsonData, which branches on the service id.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.ChargeCollectionPersonSettingAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.ChargeCollectionAccountInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyQryParamInfo;
import com.pelvomex.xiaoniuandroid.model.OrderChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.VasBalanceInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;
import java.util.Map;

public class ChargeCollectionPersonSettingActivity extends NiuBaseActivity implements View.OnClickListener {

	/**
	 * One parser is kept for the 7094 list query so that its queryParam and pageIndex survive
	 * between searches; the other services build a new parser for each call.
	 */
	private NiuDataParser _niuDataParser = null;

	protected EmptyLayout mErrorLayout = null;
	private PullToRefreshListView _pullToRefreshListView = null;
	/**
	 * This same list instance is handed to the adapter, so the code changes it in place and then
	 * calls notifyDataSetChanged instead of giving the adapter a new list.
	 */
	private ArrayList<ChargeCollectionAccountInfo> _listData = new ArrayList<ChargeCollectionAccountInfo>();
	private ChargeCollectionPersonSettingAdapter chargeCollectionPersonSettingAdapter;

	CompanyQryParamInfo companyInfo;
	String vehicleID;
	String collectionID;
	OrderChargeCollectionInfo orderChargeCollectionInfo;
	/**
	 * Holds the row chosen by the last confirm tap. The 7097 reply and the update methods read it
	 * later, so it must not change while that request is in flight; -1 means nothing is ticked.
	 */
	int index = -1;
	NiuDialog niuDialog = null;
	/**
	 * Stays false until a successful 7117 reply reports the nsBank account URL. A confirm tap
	 * before that reply, or with no funds book, skips the authorization check.
	 */
	boolean isNongshang = false;
	EditText search_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge_collection_person_setting);
		initView();
	}

	private void initView() {
		_niuDataParser = new NiuDataParser(7094);
		_niuDataParser.setData("queryParam", null);

		search_view = (EditText) findViewById(R.id.search_view);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.commonTitle).findViewById(R.id.okLl).setOnClickListener(this);
		((TextView) findViewById(R.id.activity_title)).setText("设定代收人");
		((TextView) findViewById(R.id.btn_ok_sure)).setText("设定");
		// All four extras may be absent. companyInfo, vehicleID and collectionID are null-checked
		// before use, and orderChargeCollectionInfo is only read behind a null check.
		companyInfo = (CompanyQryParamInfo) getIntent().getSerializableExtra("CompanyInfo");
		vehicleID = getIntent().getStringExtra("vehicleID");
		collectionID = getIntent().getStringExtra("collectionID");
		orderChargeCollectionInfo = (OrderChargeCollectionInfo) getIntent().getSerializableExtra("chargeCollect");

		search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A search with blank or whitespace-only text is ignored. Returning false leaves
				// the editor action unconsumed.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (!"".equals(search_view.getText().toString().trim())) {
						_niuDataParser.setData("queryParam", search_view.getText().toString().trim());
						mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
						requestData();
					}
				}
				return false;
			}
		});
		search_view.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable edit) {
				// Clearing the box resets queryParam to null and reloads, so the unfiltered list
				// comes back without a search action.
				if ("".equals(edit.toString())) {
					_niuDataParser.setData("queryParam", null);
					mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
					requestData();
				}
			}
		});
		// initList must run before commonBankQueryBalance because that call and the later loading
		// states use mErrorLayout, which initList assigns.
		initList();
		commonBankQueryBalance();
		requestData();
	}

	private void initList() {
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.driver_list);
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

		chargeCollectionPersonSettingAdapter = new ChargeCollectionPersonSettingAdapter(this, R.layout.charge_collection_setting_person_item, _listData);
		_pullToRefreshListView.setAdapter(chargeCollectionPersonSettingAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 20));
		_pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
		if (mErrorLayout != null) {
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		}
		_pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Unlike the other requests, both refresh callbacks call requestData, which sets
				// pageIndex back to 0 before sending.
				_niuDataParser.setData("pageIndex", 0);// 重新初始化页码
				// 从网络加载
				requestData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				int pageIndex = ((Integer) _niuDataParser.getDataByKey("pageIndex")).intValue();
				_niuDataParser.setData("pageIndex", pageIndex + 1);
				// 从网络加载
				requestData();
			}
		});
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Makes the choice single-select and toggleable. List positions are one ahead of
				// _listData, so a tap at position 1 flips entry 0 and clears every other entry.
				// Tapping an already ticked row unticks it and leaves nothing chosen.
				for (int i = 0; i < _listData.size(); i++) {
					if (i != position - 1) {
						_listData.get(i).setCheck(false);
					} else {
						if (_listData.get(position - 1).isCheck()) {
							_listData.get(position - 1).setCheck(false);
						} else {
							_listData.get(position - 1).setCheck(true);
						}
					}
				}
				chargeCollectionPersonSettingAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Every list query is sent from page 0, and the 7094 reply replaces _listData instead of
	 * appending to it.
	 */
	private void requestData() {
		_niuDataParser.setData("pageIndex", 0);// 重新初始化页码
		new NiuAsyncHttp(7094, this).doCommunicate(_niuDataParser.getData());
	}



	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back_activity:
			this.finish();
			break;
		case R.id.okLl:
			collectionSettingService();
			break;
		}
	}

	/**
	 * With nothing ticked, an order or dispatch batch still goes ahead and ends in the delete
	 * request, which removes its collector. Without either extra, an untick only shows a toast. So
	 * driverChargeCollectionCre reaches its create or update branch only with a valid index.
	 */
	private void collectionSettingService() {
		index = chooseIndex();
		if (index == -1) {
			if (getIntent().getStringExtra("orderID") != null || getIntent().getStringExtra("dispatchBatchID") != null) {
				// 先查询是否上传授权协议 弹框
				if (isNongshang) {
					isTransferAuthorization();
				} else {
					driverChargeCollectionCre(index);
				}
			} else {
				ToastUtils.showToast("请选择代收人");
			}
		} else {
			if (isNongshang) {
				isTransferAuthorization();
			} else {
				driverChargeCollectionCre(index);
			}
		}
	}

	/**
	 * The reply is handled under 7097 in setResultJsonData, which either continues with the stored
	 * index or shows the account dialog.
	 */
	private void isTransferAuthorization() {
		mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		NiuDataParser niuDataParser = new NiuDataParser(7097);
		niuDataParser.setData("bankCode", "nongshang");
		new NiuAsyncHttp(7097, this).doCommunicate(niuDataParser.getData());
	}

	private void commonBankQueryBalance() {
		mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		NiuDataParser niuDataParser = new NiuDataParser(7117);
		// The query is sent only when the user has at least one funds book entry, and it uses the
		// first entry's platformId and fundAccountNo. Otherwise isNongshang stays false.
		if (NiuApplication.getInstance().getUserInfo().getFundsBookInformation() != null && NiuApplication.getInstance().getUserInfo().getFundsBookInformation().size() > 0) {
			niuDataParser.setData("configCompanyId", ((Map) NiuApplication.getInstance().getUserInfo().getFundsBookInformation().get(0)).get("platformId"));
			niuDataParser.setData("subAccountNo", ((Map) NiuApplication.getInstance().getUserInfo().getFundsBookInformation().get(0)).get("fundAccountNo"));
			new NiuAsyncHttp(7117, this).doCommunicate(niuDataParser.getData());
		}
	}

	/**
	 * The parameter decides between delete and update for orders and batches, but the update
	 * helpers read the index field. Both hold the same value because callers pass the field.
	 */
	private void driverChargeCollectionCre(int index) {
		mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		if (getIntent().getStringExtra("orderID") != null) {
			if (index == -1) {
				orderChargeCollectionDel();
			} else {
				orderChargeCollectionUpd();
			}
		} else if (getIntent().getStringExtra("dispatchBatchID") != null) {
			if (index == -1) {
				dispatchBatchChargeCollectionDel();
			} else {
				dispatchBatchChargeCollectionUpd();
			}
		} else {
			// A non-empty collectionID updates that existing collection through 7096. Otherwise
			// 7095 creates one for the current driver, adding companyID and vehicleID only when
			// they were supplied.
			if (!TextUtils.isEmpty(collectionID)) {
				NiuDataParser niuDataParser = new NiuDataParser(7096);
				niuDataParser.setData("collectionID", collectionID);
				niuDataParser.setData("collectionCompanyID", _listData.get(index).getCompanyID());
				niuDataParser.setData("collectionAccountType", _listData.get(index).getCollectionAccountType());
				niuDataParser.setData("collectionUserID", _listData.get(index).getUserID());
				new NiuAsyncHttp(7096, this).doCommunicate(niuDataParser.getData());
			} else {
				NiuDataParser niuDataParser = new NiuDataParser(7095);
				niuDataParser.setData("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
				niuDataParser.setData("chargeCollectionType", getIntent().getStringExtra("chargeCollectinTypeId"));
				niuDataParser.setData("collectionCompanyID", _listData.get(index).getCompanyID());
				niuDataParser.setData("collectionAccountType", _listData.get(index).getCollectionAccountType());
				niuDataParser.setData("collectionUserID", _listData.get(index).getUserID());
				if (companyInfo != null)
					niuDataParser.setData("companyID", companyInfo.getCompanyID());
				if (!TextUtils.isEmpty(vehicleID))
					niuDataParser.setData("vehicleID", vehicleID);
				new NiuAsyncHttp(7095, this).doCommunicate(niuDataParser.getData());
			}
		}
	}

	/**
	 * Returns the last ticked position, or -1 when the list is empty or nothing is ticked. Item
	 * clicks keep at most one row ticked.
	 */
	private int chooseIndex() {
		int index = -1;
		if (_listData.size() > 0) {
			for (int i = 0; i < _listData.size(); i++) {
				if (_listData.get(i).isCheck()) {
					index = i;
				}
			}
		}
		return index;
	}

	/**
	 * Handles the reply for every service this screen sends. It first hides the loading layout and
	 * ends any refresh, whatever the outcome.
	 */
	public void setResultJsonData(JsonObject jsonObject, int serviceId) {
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		_pullToRefreshListView.onRefreshComplete();
		Intent intent = new Intent();
		JsonObject jsonBody = null;
		if (jsonObject != null) {
			jsonBody = (JsonObject) jsonObject.get("body");
		}
		// A body with a code of 0 or more counts as success. A null response or missing body falls
		// into the failure branch, where the alert receives a null body.
		if (jsonBody != null && jsonBody.get("code").getAsInt() >= 0) {
			// Clears the list only for the list query, so that replies to other services leave the
			// shown rows untouched.
			if (serviceId == 7094)
				_listData.clear();
			// 特别注意，要使用JsonNull方法
			if (!(jsonBody.get("content") instanceof JsonNull)) {
				// Because of the JsonNull check above, jsonContent is never null inside this
				// switch. The 7097 and 7117 branches depend on that.
				JsonObject jsonContent = jsonBody.get("content") instanceof JsonNull ? null : (JsonObject) jsonBody.get("content");
				// 司机查询接口
				switch (serviceId) {
				case 7094:
					if (jsonContent != null) {
						if (!(jsonContent.get("arrChargeCollectionAccountInfo") instanceof JsonNull)) {
							ArrayList<ChargeCollectionAccountInfo> ptDrivers = Utils.getListFromJson((JsonArray) jsonContent.get("arrChargeCollectionAccountInfo"),
									new TypeToken<ArrayList<ChargeCollectionAccountInfo>>() {
									}.getType());
							// The current collector passed in by the caller is put first and
							// pre-ticked. A confirm tap without changes therefore resubmits it as
							// index 0.
							if (orderChargeCollectionInfo != null) {
								ChargeCollectionAccountInfo chargeCollectionAccountInfo = new ChargeCollectionAccountInfo();
								chargeCollectionAccountInfo.setCheck(true);
								chargeCollectionAccountInfo.setCompanyID(orderChargeCollectionInfo.getCollectionCompanyID());
								chargeCollectionAccountInfo.setUserID(orderChargeCollectionInfo.getCollectionUserID());
								chargeCollectionAccountInfo.setCollectionAccountType(orderChargeCollectionInfo.getCollectionAccountType());
								chargeCollectionAccountInfo.setUserName(orderChargeCollectionInfo.getCollectionUserName());
								chargeCollectionAccountInfo.setMobile(orderChargeCollectionInfo.getCollectionMobile());
								chargeCollectionAccountInfo.setCompanyName(orderChargeCollectionInfo.getCollectionCompanyName());
								_listData.add(chargeCollectionAccountInfo);
							}
							if (ptDrivers != null && ptDrivers.size() > 0) {
								for (int i = 0; i < ptDrivers.size(); i++) {
									// Removes only the first server row whose company ID equals
									// the current collector's, so that company is not listed
									// twice. A row with an empty company ID is never removed.
									if (orderChargeCollectionInfo != null && !TextUtils.isEmpty(ptDrivers.get(i).getCompanyID())) {
										if (ptDrivers.get(i).getCompanyID().equals(orderChargeCollectionInfo.getCollectionCompanyID())) {
											ptDrivers.remove(i);
											break;
										}
									}
								}
								_listData.addAll(ptDrivers);
							}
						}
					}
					break;
				case 7097:
					JsonElement jsonElement = null;
					// A missing or JSON-null isAuth counts the same as "0". Both show the dialog
					// instead of submitting.
					if (!(jsonContent.get("isAuth") instanceof JsonNull)) {
						jsonElement = jsonContent.get("isAuth");
					}
					if (jsonElement != null && !jsonElement.getAsString().equals("0")) {
						driverChargeCollectionCre(index);
					} else {
						showDialog();
					}
					break;
				case 7095:
					setResult(Activity.RESULT_OK, intent);
					this.finish();
					break;
				case 7117:
					// Only an exact URL of "nsBank/account" sets the flag. Any other or empty URL
					// leaves isNongshang as it was.
					VasBalanceInfo balanceInfo = Utils.getObjectFromJson(jsonContent, VasBalanceInfo.class);
					if (balanceInfo != null) {
						if (balanceInfo.getUrl() != null && !TextUtils.isEmpty(balanceInfo.getUrl())) {
							if (balanceInfo.getUrl().equals("nsBank/account")) {
								isNongshang = true;
							}
						}
					}
					break;
				}

			}
			if (serviceId == 7094) {
				chargeCollectionPersonSettingAdapter.notifyDataSetChanged();
			}

			// An empty result replaces the list with the not-found message and invite text, using
			// error type 7.
			if (serviceId == 7094) {
				if (_listData == null || _listData.size() == 0) {
					mErrorLayout.setNoDataContent("平台上没有找到该用户，您可以邀请TA来注册！");
					mErrorLayout.setErrorType(7);
				}
			}
			// 代收账目更新和删除情况
			if (serviceId == 7096 || serviceId == 7099 || serviceId == 7102) {
				// These services return through the code after the switch, while 7095 finishes
				// inside it. Either way the caller gets RESULT_OK with an empty intent.
				this.setResult(Activity.RESULT_OK, intent);
				this.finish();
			}
		} else {
			// Failed balance queries stay silent because they only decide the nsBank path. Every
			// other failure is shown to the user.
			if (serviceId != 7117) {
				ViewUtils.alertMessage(this, jsonBody);
			}
		}
	}

	/**
	 * The first button opens the nsBank account page in NewsActivity with a slide transition. Both
	 * buttons dismiss the dialog through the niuDialog field, so it must hold this dialog while it
	 * is showing.
	 */
	private void showDialog() {
		niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.collection_dialog_show), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ChargeCollectionPersonSettingActivity.this, NewsActivity.class);
						intent.putExtra("url", "https://app.example//api/appApi/" + "nsBank/account");
						intent.putExtra("name", getResources().getString(R.string.title_account));
						startActivity(intent);
						overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
						niuDialog.dismiss();
					}
				}, null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						niuDialog.dismiss();
					}
				}, null, false);
	}

	/**
	 * Requires a valid index. The collector fields come from the ticked row, and the type comes
	 * from the chargeCollectinTypeId extra.
	 */
	private void orderChargeCollectionUpd() {
		NiuDataParser niuDataParser = new NiuDataParser(7099);
		niuDataParser.setData("orderID", getIntent().getStringExtra("orderID"));
		niuDataParser.setData("chargeCollectionType", getIntent().getStringExtra("chargeCollectinTypeId"));
		niuDataParser.setData("collectionCompanyID", _listData.get(index).getCompanyID());
		niuDataParser.setData("collectionAccountType", _listData.get(index).getCollectionAccountType());
		niuDataParser.setData("collectionUserID", _listData.get(index).getUserID());
		new NiuAsyncHttp(7099, this).doCommunicate(niuDataParser.getData());
	}

	/**
	 * Uses the same service id as the update but sends only the order ID, with no collector
	 * fields. It is chosen when no row is ticked.
	 */
	private void orderChargeCollectionDel() {
		NiuDataParser niuDataParser = new NiuDataParser(7099);
		niuDataParser.setData("orderID", getIntent().getStringExtra("orderID"));
		new NiuAsyncHttp(7099, this).doCommunicate(niuDataParser.getData());
	}

	private void dispatchBatchChargeCollectionUpd() {
		NiuDataParser niuDataParser = new NiuDataParser(7102);
		niuDataParser.setData("dispatchBatchID", getIntent().getStringExtra("dispatchBatchID"));
		niuDataParser.setData("chargeCollectionType", getIntent().getStringExtra("chargeCollectinTypeId"));
		niuDataParser.setData("collectionCompanyID", _listData.get(index).getCompanyID());
		niuDataParser.setData("collectionAccountType", _listData.get(index).getCollectionAccountType());
		niuDataParser.setData("collectionUserID", _listData.get(index).getUserID());
		new NiuAsyncHttp(7102, this).doCommunicate(niuDataParser.getData());
	}

	/**
	 * The dispatch batch counterpart of the order delete, sending only the batch ID under 7102.
	 */
	private void dispatchBatchChargeCollectionDel() {
		NiuDataParser niuDataParser = new NiuDataParser(7102);
		niuDataParser.setData("dispatchBatchID", getIntent().getStringExtra("dispatchBatchID"));
		new NiuAsyncHttp(7102, this).doCommunicate(niuDataParser.getData());
	}

}
