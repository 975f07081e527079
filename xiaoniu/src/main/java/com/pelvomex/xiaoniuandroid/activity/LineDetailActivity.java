/*
 * Loads one logistics line from the server with service 304, using the "lineID" extra, and shows
 * its details. setResultJsonData turns a response into a LineInfo. It then shows either the order
 * button or the modify button, depending on whether the line's owner matches the logged-in user.
 * pullDataToView fills the rows from that LineInfo. Modify opens the edit screen with request code
 * 1. When result code 1 comes back, the line is fetched again and isUpload is set. The back button
 * then hands RESULT_OK to the caller.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.LineInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public class LineDetailActivity extends NiuBaseActivity implements OnClickListener {

	public static final int RESULT_UPLOAD_CODE = 0;
	private NiuDataParser _niuDataParser = null;
	private LineInfo _linedetail = null;

	private NiuItem niCarrierCompany;
	private NiuItem niCarrierLinkman;
	private NiuItem niLogisticLine;
	private NiuItem niTransportMode;
	private NiuItem niExpressType;
	private NiuItem niDeliveryMode;
	private NiuItem niETA;
	private NiuItem niHeavyCargo;
	private NiuItem niLightCargo;
	private NiuItem niHeavyLightCargo;
	private TextView niMark;
	private Button btnGo;
	private Button btnModify;
	private boolean isOpen = true;
	/**
	 * This is static, so it outlives this instance. It is reset when the screen is created and set
	 * to true after an edit.
	 */
	public static boolean isUpload = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isUpload = false;
		setContentView(R.layout.activity_line_detail);
		TextView binder = (TextView) findViewById(R.id.activity_title);
		binder.setText(getTitle());
		View btn = findViewById(R.id.btn_back_activity);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller gets RESULT_OK only after an edit has caused a reload. Otherwise
				// finish() leaves Android's default result, RESULT_CANCELED.
				if (isUpload) {
					setResult(RESULT_OK, new Intent());
				}
				finish();
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_right_out);
			}
		});
		initView();
		// Builds the service-304 request for the line id the caller passed and sends it.
		// onActivityResult repeats the same steps to reload.
		_niuDataParser = new NiuDataParser(304);
		_niuDataParser.setData("lineID", getIntent()
				.getStringExtra("lineID"));
			new NiuAsyncHttp(304, this)
					.doCommunicate(_niuDataParser.getData());
	}

	private void initView() {
		niCarrierCompany = (NiuItem) findViewById(R.id.niCarrierCompany);
		niCarrierLinkman = (NiuItem) findViewById(R.id.niCarrierLinkman);
		niLogisticLine = (NiuItem) findViewById(R.id.niLogisticLine);
		niTransportMode = (NiuItem) findViewById(R.id.niTransportMode);
		niExpressType = (NiuItem) findViewById(R.id.niExpressType);
		niDeliveryMode = (NiuItem) findViewById(R.id.niDeliveryMode);
		niETA = (NiuItem) findViewById(R.id.niETA);
		niHeavyCargo = (NiuItem) findViewById(R.id.niHeavyCargo);
		niLightCargo = (NiuItem) findViewById(R.id.niLightCargo);
		niHeavyLightCargo = (NiuItem) findViewById(R.id.niHeavyLightCargo);
		niMark = (TextView) findViewById(R.id.niMark);
		btnGo = (Button) findViewById(R.id.btnGo);
		btnModify = (Button) findViewById(R.id.btnModify);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This switches on resultCode, not requestCode, so any child that returns code 1 causes a
		// reload. Here only btnModify starts a child for a result.
		switch (resultCode) {
		case 1:
			isUpload = true;
			_niuDataParser = new NiuDataParser(304);
			_niuDataParser.setData("lineID", getIntent()
					.getStringExtra("lineID"));
			// Hides the details until pullDataToView makes the container visible again with the
			// fresh data.
			findViewById(R.id.container).setVisibility(View.GONE);
			new NiuAsyncHttp(304, this)
					.doCommunicate(_niuDataParser.getData());
			break;
		}
	}

	private void pullDataToView() {
		if (_linedetail == null) {
			return;
		}
		
		findViewById(R.id.container).setVisibility(View.VISIBLE);
		UserInfo userinfo= ((NiuApplication) getApplication()).getUserInfo();
		// With no logged-in user, this only logs, and the company row keeps its current
		// visibility.
		if(userinfo==null){
			Log.d("error","errorororor");
		}
		else{
			// Any organisation type other than natural person shows the carrier company row. A
			// natural person hides it.
			if(!userinfo.getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)){
				niCarrierCompany.setVisibility(View.VISIBLE);
			}
			else{
				niCarrierCompany.setVisibility(View.GONE);
			}
		}
			
		// The company, contact and phone rows are filled only when the line has owner info.
		// Otherwise they keep whatever they showed before.
		if (_linedetail.getUserAbstractInfo() != null) {
		niCarrierCompany.setContents(_linedetail.getUserAbstractInfo()
				.getCompanyAbstractInfo().getCompanyName());

		niCarrierLinkman.setContents(_linedetail.getUserAbstractInfo()
				.getUserName());
		
		niCarrierLinkman.setExtContentPhoneNumber(_linedetail.getUserAbstractInfo().getMobile());
		}

		niLogisticLine.setContents(DisplayUtils.getCityShortName(_linedetail
				.getDeliveryCity())
				+ " -> "
				+ DisplayUtils.getCityShortName(_linedetail
						.getDestinationCity()));
		
		String str=_linedetail.getTransportModeDesc();
		niTransportMode.setContents(str);

		str=_linedetail.getAgingTypeDesc();
		niExpressType.setContents(str);

		// Joins the delivery mode descriptions with " | " and adds no separator after the last
		// one. For example, [A, B, C] gives "A | B | C", and an empty list gives "".
		StringBuffer sbBuffer = new StringBuffer();
		for (int i = 0; i < _linedetail.getArrDeliveryModeInfo().size(); i++) {
			sbBuffer.append(_linedetail.getArrDeliveryModeInfo().get(i)
					.getDeliveryModeDesc());
			if (i != _linedetail.getArrDeliveryModeInfo().size() - 1) {
				sbBuffer.append(" | ");
			}
		}
		niDeliveryMode.setContents(sbBuffer.toString());

		niETA.setExtContent(_linedetail.getPlanDateDesc());
		// A price of exactly 0 shows a fixed text label instead of an amount. Any other value is
		// formatted as money. The light and deadweight prices below follow the same rule.
		if (_linedetail.getHeavyPrice() == 0) {
			niHeavyCargo.setExtContent("面议");
		} else {
			niHeavyCargo.setExtContentMoney(DisplayUtils
					.getDecimalFormatStrDisplay(_linedetail.getHeavyPrice()));
		}
		if (_linedetail.getLightPrice() == 0) {
			niLightCargo.setExtContent("面议");
		} else {
			niLightCargo.setExtContentMoney(DisplayUtils
					.getDecimalFormatStrDisplay(_linedetail.getLightPrice()));
		}
		if (_linedetail.getDeadweightPrice() == 0) {
			niHeavyLightCargo.setExtContent("面议");
		} else {
			niHeavyLightCargo
					.setExtContentMoney(DisplayUtils
							.getDecimalFormatStrDisplay(_linedetail
									.getDeadweightPrice()));
		}
		// A null or empty description becomes "", so the text view never receives null.
		niMark.setText(TextUtils.isEmpty(_linedetail.getDesc())?"":_linedetail
				.getDesc());
	}

	public void setResultJsonData(JsonObject json) {

		JsonObject bodyJson = null;
		if (json != null) {
			bodyJson = (JsonObject) json.get("body");
		}
		if (bodyJson != null) {
			// Any code of 0 or more counts as success. A negative code shows an alert built from
			// the response body.
			if (bodyJson.get("code").getAsInt() >= 0) {
				// A JSON null content is turned into a Java null before parsing. When the parsed
				// line is null, the method returns before updating views or attaching the button
				// listeners.
				_linedetail = Utils.getObjectFromJson(
						bodyJson.get("content") instanceof JsonNull ? null
								: (JsonObject) bodyJson.get("content"),
								LineInfo.class);
				if (_linedetail == null) {
					return;
				}
				String currUserId = null;
				String currLineUserId = null;
				currUserId = ((NiuApplication) getApplication()).getUserInfo().getUserID();
				if (_linedetail.getUserAbstractInfo() != null) {
					currLineUserId = _linedetail.getUserAbstractInfo().getUserID();
				}
				// The buttons change only when both user ids are non-empty. The ids are trimmed
				// before comparing, so " u1" and "u1 " count as the same owner and show Modify. If
				// either id is empty, both buttons keep their layout visibility.
				if (!TextUtils.isEmpty(currUserId)&&!TextUtils.isEmpty(currLineUserId)) {
					if (currUserId.trim().equals(currLineUserId.trim())) {
						btnModify.setVisibility(View.VISIBLE);
						btnGo.setVisibility(View.GONE);
					} else {
						btnModify.setVisibility(View.GONE);
						btnGo.setVisibility(View.VISIBLE);
					}
				}
				pullDataToView();
				eventTrigger();
			} else {
				ViewUtils.alertMessage(this, bodyJson);
			}
		} else {
			ViewUtils.alertMessage(this, bodyJson);
		}
		// These listeners are attached after every response, including error responses. The only
		// exception is the early return for null content.
		btnGo.setOnClickListener(this);
		btnModify.setOnClickListener(this);
		Log.i("LineDetailActivity", "setResultJsonData has been triggered.");
	}
	
	private void eventTrigger(){
		String event = getIntent().getStringExtra("EVENT_TRIGGER");
		// When the caller asked for "ADD_ORDER" (any letter case), the order screen opens right
		// after the details load. The Intent keeps this extra, so it runs after every successful
		// load, including a reload after an edit.
		if (!TextUtils.isEmpty(event) && event.equalsIgnoreCase("ADD_ORDER") ){
			Intent intent=new Intent(LineDetailActivity.this,OrderAddActivity.class);
			intent.putExtra("lineInfo", _linedetail);
			intent.putExtra("Type", "orderCreUpd");
			intent.putExtra("Entrance", "Line");
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnGo:
			// Passes the whole loaded LineInfo under "lineInfo" with the same extras that
			// eventTrigger uses.
			Intent intent=new Intent(LineDetailActivity.this,OrderAddActivity.class);
			intent.putExtra("lineInfo", _linedetail);
			intent.putExtra("Type", "orderCreUpd");
			intent.putExtra("Entrance", "Line");
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			
			break;
		case R.id.btnModify:
			Intent modifyIntent=new Intent(LineDetailActivity.this,LineAddActivity.class);
			modifyIntent.putExtra("LineInfo", _linedetail);
			// Request code 1 is paired with result code 1 in onActivityResult, which refetches the
			// line after the edit.
			startActivityForResult(modifyIntent, 1);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		}
	}
}
