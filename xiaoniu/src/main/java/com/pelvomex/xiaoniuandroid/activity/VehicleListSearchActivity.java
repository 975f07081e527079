/*
 * Lists vehicles matching a plate search and lets the user pick one to open the collection-person
 * settings screen. Query state lives in _niuDataParser for service 403: pageIndex, isMyVehicle and
 * an optional vehicleCode. Each search, cleared box or pull refresh changes that state and then
 * calls requestData, which posts the parser's data through NiuAsyncHttp. Replies arrive in
 * setResultJsonData, which rebuilds or extends _listData and refreshes the adapter. A RESULT_OK
 * from the settings screen finishes this screen with RESULT_OK as well.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class VehicleListSearchActivity extends NiuBaseActivity implements View.OnClickListener {

	EditText search_view;
	private NiuDataParser _niuDataParser = null;
	protected EmptyLayout mErrorLayout = null;
	private PullToRefreshListView _pullToRefreshListView = null;
	private ArrayList<VehicleAbstractInfo2> _listData = new ArrayList<VehicleAbstractInfo2>();
	private NiuAdapter _niuAdapter = null;
	private final int ACTIVITY_RESULT_CODE = 2;
	String chargeCollectinTypeId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_list_search);
		// initView calls findViewById throughout, so it must run after setContentView.
		initView();
	}

	private void initView() {
		// Read from the "chargeCollectionType" extra and passed on to the settings screen under
		// the "chargeCollectinTypeId" key.
		chargeCollectinTypeId = getIntent().getStringExtra("chargeCollectionType");
		// The service number 403 matches the one given to NiuAdapter and NiuAsyncHttp, and the
		// first request asks for page 0.
		_niuDataParser = new NiuDataParser(403);
		_niuDataParser.setData("pageIndex", 0);
		_niuDataParser.setData("isMyVehicle", true);
		search_view = (EditText) findViewById(R.id.search_view);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);

		((TextView) findViewById(R.id.activity_title)).setText("根据车辆设定运费代收");
		search_view.setHint("车牌号码");
		search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Whitespace-only input is ignored, and returning false keeps the editor's default
				// handling of the key.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (!"".equals(search_view.getText().toString().trim())) {
						// 先显示一个loading加载框
						mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
						_niuDataParser.setData("vehicleCode", search_view.getText().toString().trim());
						// Resetting to page 0 makes setResultJsonData replace the old rows instead
						// of appending to them.
						_niuDataParser.setData("pageIndex", 0);
						requestData();
					}
				}
				return false;
			}
		});
		// 输入框逻辑
		search_view.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only a fully empty box triggers this, not a whitespace-only one; it drops the
				// plate filter and reloads from page 0.
				if ("".equals(s.toString())) {
					mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
					_niuDataParser.setData("vehicleCode", null);
					_niuDataParser.setData("pageIndex", 0);
					requestData();
				}
			}
		});
		// initList must run before the first requestData so that the list and mErrorLayout exist
		// when the reply arrives.
		initList();
		requestData();
	}

	private void initList() {
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.driver_list);
		// Pulling down reloads page 0, and pulling up asks for the next page.
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH); // 上下都可以拉动
		_niuAdapter = new NiuAdapter(403, _listData, this);
		_pullToRefreshListView.setAdapter(_niuAdapter);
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
				_niuDataParser.setData("pageIndex", 0);
				requestData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// pageIndex is stored as an Integer, so a value of 2 becomes 3 here; a failed
				// reply steps it back to 2.
				int pageNum = (Integer) _niuDataParser.getDataByKey("pageIndex");
				_niuDataParser.setData("pageIndex", ++pageNum);
				requestData();
			}
		});
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(VehicleListSearchActivity.this, ChargeCollectionPersonSettingActivity.class);
				intent.putExtra("chargeCollectinTypeId", chargeCollectinTypeId);
				// The clicked position is reduced by one before indexing _listData, so the first
				// data row is expected at position 1.
				intent.putExtra("vehicleID", _listData.get(position - 1).getVehicleID());
				startActivityForResult(intent, ACTIVITY_RESULT_CODE);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			}
		});
	}

	private void requestData() {
		// A new NiuAsyncHttp is created for each request and sent the parser's current data.
		new NiuAsyncHttp(403, this).doCommunicate(_niuDataParser.getData());
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.btn_back_activity:
			finish();
			break;
		default:
			break;
		}
	}

	@SuppressWarnings({ "unchecked", "serial" })
	public void setResultJsonData(JsonObject recvJsonObj, int nService) {
		// Both steps run before any branch, so a failed reply also stops the loading view and the
		// refresh animation.
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		_pullToRefreshListView.onRefreshComplete();
		JsonObject jsonBody = null;
		if (recvJsonObj != null) {
			jsonBody = (JsonObject) recvJsonObj.get("body");
		} else {
			jsonBody = null;
		}
		// A failure is a missing body or a negative code; undoing the increment makes the next
		// pull-up ask for the same page again, while page 0 stays at 0.
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			int pageIndex = (Integer) _niuDataParser.getDataByKey("pageIndex");
			if (pageIndex > 0) {
				_niuDataParser.setData("pageIndex", pageIndex - 1);
			}
			ViewUtils.alertMessage(this, jsonBody);
			return;
		}
		if (!(jsonBody.get("content") instanceof JsonNull)) {
			if (nService == 403) {
				// Page 0 replaces the list, and later pages append to it.
				if ((Integer) _niuDataParser.getDataByKey("pageIndex") == 0) {
					_listData.clear();
				}
				JsonObject myVehicleJsonObject = null;
				if (!(jsonBody.get("content") instanceof JsonNull)) {
					myVehicleJsonObject = (JsonObject) jsonBody.get("content");
				}
				if (myVehicleJsonObject != null && !(myVehicleJsonObject.get("arrVehicleAbstractInfo") instanceof JsonNull)) {
					ArrayList<VehicleAbstractInfo2> vehicelList = Utils.getListFromJson((JsonArray) myVehicleJsonObject.get("arrVehicleAbstractInfo"),
							new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
							}.getType());
					if (vehicelList != null && vehicelList.size() > 0) {
						_listData.addAll(vehicelList);
					}
					// The adapter is notified only when the reply carries a vehicle array, even if
					// that array is empty.
					_niuAdapter.notifyDataSetChanged();
				}
			}
		}
		// This runs after every successful reply, so an empty first page shows the no-data message
		// through error type 7.
		if (_listData == null || _listData.size() == 0) {
			mErrorLayout.setNoDataContent("平台上没有找到该车辆，您可以邀请TA来注册！");
			mErrorLayout.setErrorType(7);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The switch is on resultCode, so any RESULT_OK returned to this screen passes RESULT_OK
		// up with an empty intent.
		switch (resultCode) {
		case RESULT_OK:
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
			break;
		default:
			break;
		}
	}
}
