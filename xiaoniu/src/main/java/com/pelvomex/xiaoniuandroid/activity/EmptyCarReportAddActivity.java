/*
 * Form for creating a new empty-vehicle report or editing an existing one. A non-null
 * "vehicleQueueInfo" extra switches to edit mode: initDate prefills the widgets and doPost uses
 * service 6090 instead of 6080. City pickers return through onActivityResult, which stores the
 * city name as item content and the city code as the view tag. Date pop-ups write into each item's
 * ext content. doPost validates the input, creates a parser, fills it through addParams and sends
 * it. A non-negative reply code sets RESULT_OK and finishes, which makes EmptyCarReportActivity
 * reload its data.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleQueueInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.text.ParseException;

public class EmptyCarReportAddActivity extends NiuBaseActivity implements
		View.OnClickListener {

	EditText Desc;
	NiuItem tonnage;
	NiuItem startTime;
	NiuItem endTime;
	/**
	 * Created anew inside doPost immediately before addParams writes to it, so addParams only
	 * works when called from doPost.
	 */
	NiuDataParser _niuDataParser;
	ImageView carReportState;
	NiuItem departureAddress;
	NiuItem destinationAddress;
	Button btnCarReport;
	/**
	 * Tell the two city-picker results apart in onActivityResult.
	 */
	private final int REQUEST_CODE_CITY_DEPARTURE = 1;
	private final int REQUEST_CODE_CITY_DESTINATION = 2;
	/**
	 * Defaults to true for a new report. It is sent as "acceptAdjust" and flipped by tapping
	 * carReportState.
	 */
	boolean allowAdjust = true;

	private VehicleInfo2 _vehicleInfo = null;

	/**
	 * Non-null means edit mode; it decides both whether the form is prefilled and which service
	 * doPost calls.
	 */
	VehicleQueueInfo vehicleQueueInfo = null;//上报信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty_car_report_add);
		_vehicleInfo = (VehicleInfo2) getIntent().getSerializableExtra("VehicleInfo");
		if (getIntent().getSerializableExtra("vehicleQueueInfo") != null) {
			vehicleQueueInfo = (VehicleQueueInfo) getIntent().getSerializableExtra("vehicleQueueInfo");
		}
		initView();
		// initDate dereferences vehicleQueueInfo, so it runs only in edit mode, after initView has
		// bound the widgets.
		if (vehicleQueueInfo != null) {
			initDate();
		}


	}

	private void initView() {
		TextView tvTitle = findViewById(R.id.activity_title);
		tvTitle.setText("空车上报");
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_ok_activity).setOnClickListener(this);
		Desc = (EditText) findViewById(R.id.Desc);
		tonnage = findViewById(R.id.tonnage);
		departureAddress = (NiuItem) findViewById(R.id.departureAddress);
		departureAddress.setOnClickListener(this);
		destinationAddress = (NiuItem) findViewById(R.id.destinationAddress);
		destinationAddress.setOnClickListener(this);
		btnCarReport = (Button) findViewById(R.id.btnCarReport);
		btnCarReport.setOnClickListener(this);
		startTime = (NiuItem) findViewById(R.id.startTime);
		startTime.setOnClickListener(this);
		endTime = (NiuItem) findViewById(R.id.endTime);
		endTime.setOnClickListener(this);
		carReportState = (ImageView) findViewById(R.id.carReportState);
		carReportState.setOnClickListener(this);
	}

	private void initDate() {
		if ((vehicleQueueInfo.getPlanDeliveryAddressInfo() != null) && !TextUtils.isEmpty(vehicleQueueInfo.getPlanDeliveryAddressInfo().getCityShortName())) {
			departureAddress.setContents(DisplayUtils.getCityShortName(vehicleQueueInfo.getPlanDeliveryAddressInfo().getCityShortName()));
			// The city code is kept in the view tag. addParams reads it back as cityCode,
			// alongside the displayed name.
			departureAddress.setTag(vehicleQueueInfo.getPlanDeliveryAddressInfo().getCityCode());
		}
		if ((vehicleQueueInfo.getDestinationAddressInfo() != null) && !TextUtils.isEmpty(vehicleQueueInfo.getDestinationAddressInfo().getCityShortName())) {
			destinationAddress.setContents(DisplayUtils.getCityShortName(vehicleQueueInfo.getDestinationAddressInfo().getCityShortName()));
			destinationAddress.setTag(vehicleQueueInfo.getDestinationAddressInfo().getCityCode());
		}
		if (!TextUtils.isEmpty(vehicleQueueInfo.getEmptyTonnage())) {
			tonnage.setEditContent(vehicleQueueInfo.getEmptyTonnage());
		}
		// In edit mode a null acceptAdjust counts as false, unlike the true default used for new
		// reports.
		if (vehicleQueueInfo.getAcceptAdjust() != null && vehicleQueueInfo.getAcceptAdjust()) {
			allowAdjust = true;
			carReportState.setImageResource(R.drawable.btn_boolean_true);
		} else {
			allowAdjust = false;
			carReportState.setImageResource(R.drawable.btn_boolean_false);
		}
		if (!TextUtils.isEmpty(vehicleQueueInfo.getPlanDeliveryDate())) {
			// Stored times are reformatted with DateUtils.getDateYYMMDDHHMM for display. The
			// pickers use yyyy-MM-dd HH:mm, and addParams adds ":00" when submitting.
			startTime.setExtContent(DateUtils.getDateYYMMDDHHMM(vehicleQueueInfo.getPlanDeliveryDate()));
		}
		if (!TextUtils.isEmpty(vehicleQueueInfo.getValidEndTime())) {
			endTime.setExtContent(DateUtils.getDateYYMMDDHHMM(vehicleQueueInfo.getValidEndTime()));
		}
		if (!TextUtils.isEmpty(vehicleQueueInfo.getRemark())) {
			Desc.setText(vehicleQueueInfo.getRemark());
		}
		Desc.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity:
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
				break;
			// The title-bar OK button and the in-form report button both submit.
			case R.id.btn_ok_activity:
			case R.id.btnCarReport:
				try {
					doPost();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				break;
			case R.id.endTime:
				// The anonymous pop-up subclass receives the chosen value in returnDate and writes
				// it as ext content. doPost and addParams read that ext content.
				new SelectDateTimePopWin(EmptyCarReportAddActivity.this,
						endTime.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {

					@Override
					public void returnDate(String datetime) {
						endTime.setExtContent(datetime);
					}
				};
				break;
			case R.id.startTime:
				new SelectDateTimePopWin(EmptyCarReportAddActivity.this,
						startTime.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {

					@Override
					public void returnDate(String datetime) {
						startTime.setExtContent(datetime);
					}
				};
				break;
			case R.id.carReportState:
				// Flips the flag and its image together, so the icon always matches the value that
				// will be sent.
				if (allowAdjust) {
					allowAdjust = false;
					carReportState.setImageResource(R.drawable.btn_boolean_false);
				} else {
					allowAdjust = true;
					carReportState.setImageResource(R.drawable.btn_boolean_true);
				}
				break;
			// Opens the city chooser. Its result comes back to onActivityResult under
			// REQUEST_CODE_CITY_DEPARTURE.
			case R.id.departureAddress:
				((NiuApplication) getApplication()).getCity(this,
						3, true, REQUEST_CODE_CITY_DEPARTURE);
				break;
			case R.id.destinationAddress:
				((NiuApplication) getApplication()).getCity(this,
						3, true, REQUEST_CODE_CITY_DESTINATION);
				break;

			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the presence of data is checked, not resultCode, so any returned Intent updates the
		// matching city item.
		if (data == null) {
			return;
		}
		switch (requestCode) {
			case REQUEST_CODE_CITY_DEPARTURE:
				// The display text is the shortened city name, and the code kept in the tag is
				// what addParams sends as cityCode.
				departureAddress.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				departureAddress.setTag(data.getStringExtra("CITY_CODE"));
				break;
			case REQUEST_CODE_CITY_DESTINATION:
				destinationAddress.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				destinationAddress.setTag(data.getStringExtra("CITY_CODE"));
				break;
		}
	}

	/**
	 * Each AddressInfo is filled only when its item shows a city; otherwise an empty AddressInfo
	 * is still sent. The shortened display text is used for both cityShortName and cityName.
	 */
	private void addParams() {
		AddressInfo destinationAddressInfo = new AddressInfo();
		AddressInfo deliveryAddressInfo = new AddressInfo();
		if (!TextUtils.isEmpty(departureAddress.getContentText())) {
			deliveryAddressInfo.setCityShortName(!TextUtils.isEmpty(departureAddress.getContentText()) ? departureAddress.getContentText() : null);
			deliveryAddressInfo.setCityName(!TextUtils.isEmpty(departureAddress.getContentText()) ? departureAddress.getContentText() : null);
			deliveryAddressInfo.setCityCode(!TextUtils.isEmpty(departureAddress.getTag().toString()) ? departureAddress.getTag().toString() : null);
		}
		if (!TextUtils.isEmpty(destinationAddress.getContentText())) {
			destinationAddressInfo.setCityShortName(!TextUtils.isEmpty(destinationAddress.getContentText()) ? destinationAddress.getContentText() : null);
			destinationAddressInfo.setCityName(!TextUtils.isEmpty(destinationAddress.getContentText()) ? destinationAddress.getContentText() : null);
			destinationAddressInfo.setCityCode(!TextUtils.isEmpty(destinationAddress.getTag().toString()) ? destinationAddress.getTag().toString() : null);
		}

		_niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
		_niuDataParser.setData("deliveryAddressInfo", deliveryAddressInfo);
		_niuDataParser.setData("destinationAddressInfo", destinationAddressInfo);
		_niuDataParser.setData("emptyTonnage", tonnage.getEditContent().toString().trim());
		_niuDataParser.setData("acceptAdjust", allowAdjust);
		// The pickers produce minutes only, so ":00" supplies the seconds field; "08:30" is sent
		// as "08:30:00".
		_niuDataParser.setData("planDeliveryDate", startTime.getExtContentText().toString().trim() + ":00");
		_niuDataParser.setData("validEndTime", endTime.getExtContentText().toString().trim() + ":00");
		_niuDataParser.setData("remark", Desc.getText().toString().trim());
	}

	/**
	 * Checks run in order and any failure returns before a request is sent: ViewUtils.doVerify
	 * first, then end-versus-start time, then tonnage. The time check runs only when both times
	 * are filled in. The tonnage check runs only when both the entered value and the vehicle's
	 * rated tonnage are present. For example, 12 against a rating of 10 is rejected, while 10
	 * against 10 passes.
	 */
	private void doPost() throws ParseException {
		NiuAsyncHttp http;
		if (ViewUtils.doVerify(this)) {
			if (!TextUtils.isEmpty(startTime.getExtContentText().trim()) && !TextUtils.isEmpty(endTime.getExtContentText().trim())) {
				// A false result from compareYMDHM is treated as the end time being earlier than
				// the start and blocks submission.
				if (!Utils.compareYMDHM(startTime.getExtContentText().trim(), endTime.getExtContentText().trim())) {
					Toast.makeText(EmptyCarReportAddActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_LONG).show();
					return;
				}
			}
			if (!TextUtils.isEmpty(tonnage.getEditContent().trim()) && _vehicleInfo.getCarInfo2() != null && !TextUtils.isEmpty(_vehicleInfo.getCarInfo2().getTonnage())) {
				if (Double.valueOf(tonnage.getEditContent().trim().toString())
						> Double.valueOf(_vehicleInfo.getCarInfo2().getTonnage())) {
					Toast.makeText(EmptyCarReportAddActivity.this, "空载吨位不能大于核定吨位", Toast.LENGTH_LONG).show();
					return;
				}
			}
			// 6080 adds a new report, 6090 modifies an existing one
			if (vehicleQueueInfo == null) {
				// A fresh parser for each submit means addParams writes into a new request every
				// time the button is pressed.
				_niuDataParser = new NiuDataParser(6080);
				http = new NiuAsyncHttp(6080, this);
			} else {
				_niuDataParser = new NiuDataParser(6090);
				http = new NiuAsyncHttp(6090, this);
			}

			addParams();
			http.doCommunicate(_niuDataParser.getData());
		}
	}


	/**
	 * On a null body or negative code the alert is shown and the form stays open for correction.
	 * Otherwise RESULT_OK is returned, and the list screen uses it to reload.
	 */
	public void setResultJsonData(JsonObject resultData, int service) {
		JsonObject body = resultData != null ? (JsonObject) resultData.get("body") : null;
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
		} else if (body != null && body.get("code").getAsInt() >= 0) {

			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		}
	}
}
