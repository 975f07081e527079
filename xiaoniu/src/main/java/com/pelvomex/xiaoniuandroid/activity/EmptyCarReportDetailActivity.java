/*
 * Shows one vehicle's queue entry. onCreate reads the VehicleInfo extra, binds the views and sends
 * a service 6050 request with the vehicle ID. setResultJsonData fills the items from the returned
 * vehicleQueueInfo. The edit button passes both objects to EmptyCarReportAddActivity; an OK result
 * from it sets ishaveChanged and repeats the 6050 request, so a later close by the back button or
 * back key reports RESULT_OK. btnCarReport sends service 6060 with the same ID, and a successful
 * reply closes the screen with RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleQueueInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public class EmptyCarReportDetailActivity extends NiuBaseActivity implements View.OnClickListener{
	/**
	 * Taken from the "VehicleInfo" intent extra. Its vehicle ID keys both requests, and the object
	 * is forwarded to the edit screen.
	 */
	private VehicleInfo2 _vehicleInfo = null;
	NiuItem tonnage;
	TextView Desc;
	NiuItem departureAddress,destinationAddress;
	NiuItem startTime,endTime;
	NiuItem carReportState;
	Button  btnCarReport;
	/**
	 * Holds the entry parsed from the latest 6050 reply, and is sent to the edit screen.
	 */
	VehicleQueueInfo vehicleQueueInfo = null;

	/**
	 * Becomes true once the edit screen returns RESULT_OK and never resets, so every later close
	 * reports RESULT_OK.
	 */
	private boolean ishaveChanged = false;
    public static final int ACTIVITY_RESULT_CODE = 1;
	NiuDataParser _niuDataParser ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty_car_report_detail);
		// The extra must be present, because getDate reads its vehicle ID right away.
		_vehicleInfo = (VehicleInfo2)getIntent().getSerializableExtra("VehicleInfo");
		initView();
		// Views are bound first so they exist when a reply fills them.
		getDate();
	}
	private void initView() {
		((TextView)findViewById(R.id.activity_title)).setText("空车上报");
		findViewById(R.id.btn_ok_activity).setOnClickListener(this);
		((TextView)findViewById(R.id.btn_ok_sure)).setText("修改");
		Desc = (TextView)findViewById(R.id.Desc);
		tonnage = (NiuItem)findViewById(R.id.tonnage);
		departureAddress = (NiuItem)findViewById(R.id.departureAddress);
		destinationAddress = (NiuItem)findViewById(R.id.destinationAddress);
		btnCarReport = (Button)findViewById(R.id.btnCarReport);
		btnCarReport.setOnClickListener(this);
		startTime = (NiuItem)findViewById(R.id.startTime);
		endTime = (NiuItem)findViewById(R.id.endTime);
		carReportState = (NiuItem)findViewById(R.id.carReportState);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
	}

	private void getDate() {
		// Each request gets a fresh parser. The same service number goes to the parser and to
		// NiuAsyncHttp, and setResultJsonData branches on that number.
		_niuDataParser = new NiuDataParser(6050);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(6050, this);
		_niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
		niuAsyncHttp.doCommunicate(_niuDataParser.getData());

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.btn_back_activity:
                if (ishaveChanged) {
                    // Without a successful edit no result is set, so the caller gets the default
                    // canceled result.
                    setResult(RESULT_OK, new Intent());
                }
				finish();
				overridePendingTransition(R.anim.slide_none,R.anim.slide_down_out);
				break;
			case R.id.btn_ok_activity:
				if (vehicleQueueInfo == null) {
					break;
				}
				Intent intent = new Intent(EmptyCarReportDetailActivity.this, EmptyCarReportAddActivity.class);
				// vehicleQueueInfo stays null until the 6050 response arrives, so an early tap
				// is ignored.
				intent.putExtra("vehicleQueueInfo", vehicleQueueInfo);
				intent.putExtra("VehicleInfo", _vehicleInfo);
				startActivityForResult(intent, ACTIVITY_RESULT_CODE);
				overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
				break;
			case R.id.btnCarReport:
				cancelPost();
				break;
		}
	}
	private void cancelPost(){
		_niuDataParser = new NiuDataParser(6060);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(6060, this);
		_niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
		niuAsyncHttp.doCommunicate(_niuDataParser.getData());

	}

	/**
	 * A reply counts as success only when it has a body whose "code" is zero or more. A null
	 * jsonObject, a missing body or a code such as -1 goes to the alert branch.
	 */
	public void setResultJsonData(JsonObject jsonObject , int nService){
		 JsonObject body = null;
		if(jsonObject != null){
			body = (JsonObject)jsonObject.get("body");
		}
		if(body != null && body.get("code") .getAsInt() >= 0){
			if(nService == 6050){
				JsonObject content = (JsonObject)body.get("content");
				vehicleQueueInfo = (VehicleQueueInfo) Utils.getObjectFromJson((JsonObject)content.get("vehicleQueueInfo"),VehicleQueueInfo.class);
				// Each item falls back to an empty string, so a refresh after an edit clears
				// values the new reply no longer carries.
				if((vehicleQueueInfo.getPlanDeliveryAddressInfo() != null) && (!TextUtils.isEmpty(vehicleQueueInfo.getPlanDeliveryAddressInfo().getCityShortName()))){
					departureAddress.setExtContent(DisplayUtils.getCityShortName(vehicleQueueInfo.getPlanDeliveryAddressInfo().getCityShortName()));
				}else{
					departureAddress.setExtContent("");
				}
				if((vehicleQueueInfo.getDestinationAddressInfo()!= null) && (!TextUtils.isEmpty(vehicleQueueInfo.getDestinationAddressInfo().getCityShortName()))){
					destinationAddress.setExtContent(DisplayUtils.getCityShortName(vehicleQueueInfo.getDestinationAddressInfo().getCityShortName()));
				}else{
					destinationAddress.setExtContent("");
				}
				if(!TextUtils.isEmpty(vehicleQueueInfo.getEmptyTonnage())){
					tonnage.setExtContent(vehicleQueueInfo.getEmptyTonnage());
				}else{
					tonnage.setExtContent("");
				}
				// getAcceptAdjust returns a Boolean object, and null is treated like false.
				if((vehicleQueueInfo.getAcceptAdjust() != null) && (vehicleQueueInfo.getAcceptAdjust())){
					carReportState.setExtContent("是");
				}else{
					carReportState.setExtContent("否");
				}
				if(!TextUtils.isEmpty(vehicleQueueInfo.getPlanDeliveryDate())){
					startTime.setExtContent(vehicleQueueInfo.getPlanDeliveryDate());
				}else{
					startTime.setExtContent("");
				}
				if(!TextUtils.isEmpty(vehicleQueueInfo.getValidEndTime())){
					endTime.setExtContent(vehicleQueueInfo.getValidEndTime());
				}else{
					endTime.setExtContent("");
				}
				if(!TextUtils.isEmpty(vehicleQueueInfo.getRemark())){
					Desc.setText(vehicleQueueInfo.getRemark());
				}else{
					Desc.setText("");
				}
			}else if(nService == 6060){
				// A successful 6060 reply reports RESULT_OK whatever ishaveChanged holds.
				setResult(RESULT_OK, new Intent());
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

			}
		}else{
			ViewUtils.alertMessage(this, body);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This follows the back button's path, so the hardware key and the on-screen button close
		// the screen the same way.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (ishaveChanged) {
                setResult(RESULT_OK, new Intent());
            }
            finish();
            overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
            return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onActivityResult(int requestCode ,
			int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results matter here. A finished edit triggers a new 6050 request, so the screen
		// shows the saved values.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case ACTIVITY_RESULT_CODE:
				ishaveChanged = true;
				getDate();
				break;
		}

	}
}
