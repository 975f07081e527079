/*
 * Shows the latest empty-vehicle report for the vehicle passed in the "VehicleInfo" extra and lets
 * the user add a report or open the existing one. onCreate binds the views in initDate, then
 * getDate sends a service 6030 request. setResultJsonData fills the card from the first returned
 * queue entry, or calls showEmptyView when there is none. Both child screens are started with
 * ACTIVITY_RESULT_CODE, and onActivityResult calls getDate again on RESULT_OK so the card shows
 * changes made there.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleQueueInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

public class EmptyCarReportActivity extends NiuBaseActivity {

	/**
	 * Request code used for both the add screen and the detail screen, so onActivityResult treats
	 * a return from either one the same way.
	 */
	public static final int ACTIVITY_RESULT_CODE = 1;
	LinearLayout btn_add_activity;
	TextView vehicleCode;
	TextView tvState;
	TextView tvCity;
	TextView tvTime;
	/**
	 * Read from the launching Intent, passed unchanged to both child screens, and used by getDate
	 * for its vehicleID.
	 */
	private VehicleInfo2 _vehicleInfo = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty_car_report);
		// initDate must run before getDate, because getDate reads _vehicleInfo and the reply fills
		// the TextViews that initDate binds.
		initDate();
		getDate();

	}

	private void initDate() {
		Intent intent = getIntent();
		_vehicleInfo = (VehicleInfo2) intent.getSerializableExtra("VehicleInfo");
		TextView tvTitle = findViewById(R.id.activity_title);
		tvTitle.setText("空车上报");
		btn_add_activity = (LinearLayout) findViewById(R.id.btn_add_activity);
		vehicleCode = findViewById(R.id.vehicleCode);
		tvState = findViewById(R.id.tvState);
		tvCity = findViewById(R.id.tvCity);
		tvTime = findViewById(R.id.tvTime);
		btn_add_activity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EmptyCarReportActivity.this, EmptyCarReportAddActivity.class);
				intent.putExtra("VehicleInfo", _vehicleInfo);
				startActivityForResult(intent, ACTIVITY_RESULT_CODE);
				overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			}
		});

		// The card is only made visible when a queue entry came back, so this opens the detail
		// screen only for an existing report.
		findViewById(R.id.rlContent).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(EmptyCarReportActivity.this, EmptyCarReportDetailActivity.class);
				intent.putExtra("VehicleInfo", _vehicleInfo);
				startActivityForResult(intent, ACTIVITY_RESULT_CODE);
				overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			}
		});

		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
	}

	/**
	 * Requests page 0 with page size 1; setResultJsonData uses only element 0 of whatever list
	 * comes back.
	 */
	private void getDate() {
		NiuDataParser niuDataParser = new NiuDataParser(6030);
		NiuAsyncHttp http = new NiuAsyncHttp(6030, this);
		niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
		niuDataParser.setData("pageIndex", 0);
		niuDataParser.setData("pageSize", 1);
		http.doCommunicate(niuDataParser.getData());
	}

	public void setResultJsonData(JsonObject resultData, int service) {
		// A null resultData or a missing body gives a null body. A null body or a negative code
		// shows the empty view and passes the body to alertMessage.
		JsonObject body = resultData != null ? (JsonObject) resultData.get("body") : null;
		if (body == null || body.get("code").getAsInt() < 0) {
			showEmptyView();
			ViewUtils.alertMessage(this, body);
		} else if (body != null && body.get("code").getAsInt() >= 0) {
			JsonObject content = (JsonObject) body.get("content");
			if (service == 6030) {
				// A JSON null list is handled like an empty one and shows the empty view.
				if (!(content.get("arrVehicleQueueInfo") instanceof JsonNull)) {
					ArrayList<VehicleQueueInfo> vehicleQueueInfos = Utils.getListFromJson((JsonArray) content.get("arrVehicleQueueInfo"), new TypeToken<ArrayList<VehicleQueueInfo>>() {
					}.getType());
					if (vehicleQueueInfos == null || vehicleQueueInfos.size() <= 0) {
						showEmptyView();
					} else {
						// Once an entry is shown the add button is hidden, so a new report can
						// only be started from the state set by showEmptyView.
						findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
						findViewById(R.id.rlContent).setVisibility(View.VISIBLE);
						findViewById(R.id.noDataTxt).setVisibility(View.GONE);
						vehicleCode.setText(TextUtils.isEmpty(vehicleQueueInfos.get(0).getVehicleCode()) ? "" : vehicleQueueInfos.get(0).getVehicleCode());
						// Builds "departure~destination" from the short city names. With only a
						// departure the text is "A~", with only a destination it is "B", and with
						// neither it is empty.
						String city = "";
						if ((vehicleQueueInfos.get(0).getPlanDeliveryAddressInfo() != null) && !TextUtils.isEmpty(vehicleQueueInfos.get(0).getPlanDeliveryAddressInfo().getCityShortName())) {
							city = city + DisplayUtils.getCityShortName(vehicleQueueInfos.get(0).getPlanDeliveryAddressInfo().getCityShortName()) + "~";
						}
						if ((vehicleQueueInfos.get(0).getDestinationAddressInfo() != null) && !TextUtils.isEmpty(vehicleQueueInfos.get(0).getDestinationAddressInfo().getCityShortName())) {
							city = city + DisplayUtils.getCityShortName(vehicleQueueInfos.get(0).getDestinationAddressInfo().getCityShortName());
						}
						tvCity.setText(city);
						// Joins the delivery date and the validity end with "~" in the same way as
						// the city text above.
						String time = "";
						if (!TextUtils.isEmpty(vehicleQueueInfos.get(0).getPlanDeliveryDate())) {
							time = time + vehicleQueueInfos.get(0).getPlanDeliveryDate() + "~";
						}
						if (!TextUtils.isEmpty(vehicleQueueInfos.get(0).getValidEndTime())) {
							time = time + vehicleQueueInfos.get(0).getValidEndTime();
						}
						tvTime.setText(time);
						// Each of the three known status codes sets its own label and background
						// colour. An empty status hides the label entirely.
						if (!TextUtils.isEmpty(vehicleQueueInfos.get(0).getQueueStatus())) {
							tvState.setVisibility(View.VISIBLE);
							if (vehicleQueueInfos.get(0).getQueueStatus().equals("2998010")) {
								tvState.setText("排队中");
								tvState.setBackgroundColor(getResources().getColor(R.color.flag_yellow));
							} else if (vehicleQueueInfos.get(0).getQueueStatus().equals("2998020")) {
								tvState.setText("已调配");
								tvState.setBackgroundColor(getResources().getColor(R.color.flag_green));
							} else if (vehicleQueueInfos.get(0).getQueueStatus().equals("2998030")) {
								tvState.setText("已失效");
								tvState.setBackgroundColor(getResources().getColor(R.color.flag_gray));
							}
						} else {
							tvState.setVisibility(View.GONE);
						}
					}
				} else {
					showEmptyView();
				}
			}
		}
	}

	/**
	 * Fallback state: the card is hidden, the no-data text is shown and the add button comes back.
	 */
	private void showEmptyView() {
		findViewById(R.id.rlContent).setVisibility(View.GONE);
		findViewById(R.id.noDataTxt).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed child screen does not trigger a refresh.
		if (resultCode != RESULT_OK) {// 此处的 RESULT_OK 是系统自定义得一个常量
			return;
		}
		switch (requestCode) {
			case ACTIVITY_RESULT_CODE:
				getDate();
				break;
			default:
				break;
		}
	}
}
