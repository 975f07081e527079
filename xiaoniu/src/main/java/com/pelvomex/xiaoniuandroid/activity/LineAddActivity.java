/*
 * Lets the user create a new transport line or edit an existing one, then sends it to the server.
 * onCreate loads either a passed LineInfo or blank defaults into a keyed NiuDataParser store, and
 * initView fills the form from that store. Picker screens opened from onClick come back through
 * onActivityResult, which updates both the form items and the store. doCommit copies the form back
 * into the store through prepareSubmitData and hands the store's data to NiuAsyncHttp.
 * setResultJsonData then either restores the form after a failed reply or finishes with a result
 * that depends on edit versus create mode.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AgingTypeModeInfo;
import com.pelvomex.xiaoniuandroid.model.DeliveryModeInfo;
import com.pelvomex.xiaoniuandroid.model.LineInfo;
import com.pelvomex.xiaoniuandroid.model.TransportModeInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class LineAddActivity extends NiuBaseActivity implements View.OnClickListener {

	/**
	 * Picker items show readable text as their contents and carry the matching code as their view
	 * tag; prepareSubmitData reads both back.
	 */
	private NiuItem niDepart, niArrive, niTransportMode, niTimeType, niDeliveryMode;
	private NiuItem niETA, niHeavyCargoUnitPrice, niLightCargoUnitPrice, niHeavyLightCargo, niPriceDescription;
	private Button btnGo;

	/**
	 * Request codes sent to the picker screens; onActivityResult uses them to route each reply to
	 * the item that asked for it.
	 */
	private final int REQUEST_CODE_DEPART = 0x1; // 出发
	private final int REQUEST_CODE_ARRIVE = 0x2; // 到达
	private final int REQUEST_CODE_TRANSPORTMODE = 0x3; // 运输方式
	private final int REQUEST_CODE_TIMETYPEMODE = 0x4; // 时限类型
	private final int REQUEST_CODE_DELIVERYMODE = 0x5; // 行程安排
	private final int REQUEST_CODE_ETA = 0x6; // ETA

	/**
	 * Key/value store shared by all methods here; its data is what doCommit sends, built with the
	 * same 301 that NiuAsyncHttp receives.
	 */
	private NiuDataParser _niuDataParser = null;
	public ProgressDialog progressDialog;
	/**
	 * True only when a LineInfo extra was passed in; it decides whether initView refills the form,
	 * whether lineID is kept on submit, and which result setResultJsonData returns.
	 */
	private boolean _bIsUpdate = false;
	/**
	 * Current delivery-mode selection. The same list object is also stored in the parser under
	 * arrDeliveryModeInfo, so onClick reads the latest pick back from there.
	 */
	ArrayList<DeliveryModeInfo> arrDeliveryModeInfo = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_line_add);

		// The parser must exist before initView runs, because initView reads every form value from
		// it.
		_niuDataParser = new NiuDataParser(301);

		Intent intent = getIntent();
		LineInfo _lineInfo = (LineInfo) intent.getSerializableExtra("LineInfo");
		info = _lineInfo;
		if (_lineInfo != null) {
			_bIsUpdate = true;
			// In edit mode the keys read by initView, such as deliveryCity and
			// arrDeliveryModeInfo, come from initData rather than from the defaults below.
			_niuDataParser.initData(_lineInfo);
		} else {
			TransportModeInfo transportModeInfo = new TransportModeInfo();
			AgingTypeModeInfo agingTypeModeInfo = new AgingTypeModeInfo();
			// Create mode seeds every key, mostly with null, plus an empty delivery list so the
			// loop in initView and the case in onClick can iterate without a null check.
			arrDeliveryModeInfo = new ArrayList<DeliveryModeInfo>();
			_niuDataParser.setData("lineID", null);
			_niuDataParser.setData("deliveryCityCode", null);
			_niuDataParser.setData("deliveryCity", null);
			_niuDataParser.setData("destinationCityCode", null);
			_niuDataParser.setData("destinationCity", null);
			// Default transport and aging values come from freshly built model objects, not from
			// user input.
			_niuDataParser.setData("transportMode", transportModeInfo.getTransportType());
			_niuDataParser.setData("transportModeDesc", transportModeInfo.getTransportTypeDesc());
			_niuDataParser.setData("agingType", agingTypeModeInfo.getAgingType());
			_niuDataParser.setData("agingTypeDesc", agingTypeModeInfo.getAgingTypeDesc());
			_niuDataParser.setData("arrDeliveryModeInfo", arrDeliveryModeInfo);
			_niuDataParser.setData("planDateDesc", null);
			_niuDataParser.setData("heavyPrice", null);
			_niuDataParser.setData("lightPrice", null);
			_niuDataParser.setData("deadweightPrice", null);
			_niuDataParser.setData("desc", null);
		}
		initView();
	}

	public void initView() {

		TextView title = (TextView) findViewById(R.id.activity_title);
		title.setText(getTitle());
		// Cancel leaves without setting a result and uses the slide-down exit animation.
		findViewById(R.id.btn_cancel_activity).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
				LineAddActivity.this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
		});
		findViewById(R.id.btn_save_activity).setOnClickListener(this);

		niDepart = (NiuItem) findViewById(R.id.niDepart);
		niArrive = (NiuItem) findViewById(R.id.niArrive);
		niTransportMode = (NiuItem) findViewById(R.id.niTransportMode);
		niTimeType = (NiuItem) findViewById(R.id.niTimeType);
		niDeliveryMode = (NiuItem) findViewById(R.id.niDeliveryMode);
		niETA = (NiuItem) findViewById(R.id.niETA);
		niHeavyCargoUnitPrice = (NiuItem) findViewById(R.id.niHeavyCargoUnitPrice);
		niLightCargoUnitPrice = (NiuItem) findViewById(R.id.niLightCargoUnitPrice);
		niHeavyLightCargo = (NiuItem) findViewById(R.id.niHeavyLightCargo);
		niPriceDescription = (NiuItem) findViewById(R.id.niPriceDescription);
		btnGo = (Button) findViewById(R.id.btnGo);

		// Values are read before the edit-mode check, but they are only applied to the form when
		// _bIsUpdate is true; a new line starts with empty items.
		String strDeliveryCity = (String) _niuDataParser.getDataByKey("deliveryCity");
		String strDeliveryCityCode = (String) _niuDataParser.getDataByKey("deliveryCityCode");
		String strDestinationCity = (String) _niuDataParser.getDataByKey("destinationCity");
		String strDestinationCityCode = (String) _niuDataParser.getDataByKey("destinationCityCode");

		String strTransportMode = (String) _niuDataParser.getDataByKey("transportMode");
		String strTransportModeDesc = (String) _niuDataParser.getDataByKey("transportModeDesc");
		String strAgingType = (String) _niuDataParser.getDataByKey("agingType");
		String strAgingTypeDesc = (String) _niuDataParser.getDataByKey("agingTypeDesc");
		AgingTypeModeInfo agingTypeModeInfo = (AgingTypeModeInfo) _niuDataParser.getDataByKey("agingTypeModeInfo");

		// Rebinds the field to the list held by the parser, so later edits through the field and
		// through the parser share one list.
		arrDeliveryModeInfo = (ArrayList<DeliveryModeInfo>) _niuDataParser.getDataByKey("arrDeliveryModeInfo");
		// Joins descriptions with " | " and codes with commas, with no trailing separator; for
		// modes with codes A and B and descriptions X and Y this gives "X | Y" and "A,B".
		StringBuffer deliveryDesc = new StringBuffer();
		StringBuffer deliveryMode = new StringBuffer();
		for (int i = 0; i < arrDeliveryModeInfo.size(); i++) {
			deliveryDesc.append(arrDeliveryModeInfo.get(i).getDeliveryModeDesc());
			deliveryMode.append(arrDeliveryModeInfo.get(i).getDeliveryMode());
			if (i != arrDeliveryModeInfo.size() - 1) {
				deliveryDesc.append(" | ");
				deliveryMode.append(",");
			}
		}

		String strPlanDateDesc = (String) _niuDataParser.getDataByKey("planDateDesc");
		// Objects.toString with a null default keeps a missing price as null instead of the text
		// "null", so the isEmpty checks below treat it as empty.
		String strHeavyPrice = Objects.toString(_niuDataParser.getDataByKey("heavyPrice"), null); // prices of a loaded line are numbers
		String strLightPrice = Objects.toString(_niuDataParser.getDataByKey("lightPrice"), null);
		String strDeadweightPrice = Objects.toString(_niuDataParser.getDataByKey("deadweightPrice"), null);
		String strDesc = (String) _niuDataParser.getDataByKey("desc");

		// 回填修改数据
		if (_bIsUpdate) {
			// Empty strings become null before display; the codes go into the tags so
			// prepareSubmitData can read them back without a lookup.
			niDepart.setContents(TextUtils.isEmpty(strDeliveryCity) ? null : strDeliveryCity);
			niDepart.setTag(strDeliveryCityCode);
			niArrive.setContents(TextUtils.isEmpty(strDestinationCity) ? null : strDestinationCity);
			niArrive.setTag(strDestinationCityCode);
			niTransportMode.setContents(TextUtils.isEmpty(strTransportModeDesc) ? null : strTransportModeDesc);
			niTransportMode.setTag(strTransportMode);
			niTimeType.setContents(TextUtils.isEmpty(strAgingTypeDesc) ? null : strAgingTypeDesc);
			niTimeType.setTag(strAgingType);
			niDeliveryMode.setContents(TextUtils.isEmpty(deliveryDesc.toString()) ? null : deliveryDesc.toString());
			niDeliveryMode.setTag(deliveryMode.toString());
			niETA.setEditContent(TextUtils.isEmpty(strPlanDateDesc) ? null : strPlanDateDesc);
			niHeavyCargoUnitPrice.setEditContent(TextUtils.isEmpty(strHeavyPrice) ? null : strHeavyPrice);
			niLightCargoUnitPrice.setEditContent(TextUtils.isEmpty(strLightPrice) ? null : strLightPrice);
			niHeavyLightCargo.setEditContent(TextUtils.isEmpty(strDeadweightPrice) ? null : strDeadweightPrice);
			niPriceDescription.setEditContent(TextUtils.isEmpty(strDesc) ? null : strDesc);
		}

		// Only the picker items get click listeners; the ETA and price items are edited directly
		// in place.
		niDepart.setOnClickListener(this);
		niArrive.setOnClickListener(this);
		niTransportMode.setOnClickListener(this);
		niTimeType.setOnClickListener(this);
		niDeliveryMode.setOnClickListener(this);

		btnGo.setOnClickListener(this);
	}

	/**
	 * Handles a server reply whose status sits at body.code. A missing reply, a missing body or a
	 * negative code counts as failure.
	 */
	public void setResultJsonData(JsonObject data) {
		JsonObject objResult = null;
		if (data != null) {
			objResult = (JsonObject) data.get("body");
		}

		// Undoes what doCommit did: both submit buttons are enabled again and the form is shown
		// again.
		if (objResult == null || objResult.get("code").getAsInt() < 0) {
			findViewById(R.id.btn_save_activity).setEnabled(true);
			findViewById(R.id.btnGo).setEnabled(true);
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			// prepareSubmitData replaced this key with an array copy; putting the list back lets
			// another tap on the delivery-mode item, which casts the value to an ArrayList, keep
			// working.
			_niuDataParser.setData("arrDeliveryModeInfo", arrDeliveryModeInfo);
			// 失败
			ViewUtils.alertMessage(this, objResult);
		} else {
			// An edit returns result code 1 with an empty intent and slides right; a create
			// returns RESULT_OK with the launching intent and slides down.
			if (_bIsUpdate) {
				Intent convertIntent = new Intent();
				setResult(1, convertIntent);
				finish();
				LineAddActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			} else {
				Intent convertIntent = getIntent();
				setResult(RESULT_OK, convertIntent);
				finish();
				LineAddActivity.this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}

		}
	}

	/**
	 * Line passed in for editing, set in onCreate; it is null when creating.
	 */
	private LineInfo info = null;

	/**
	 * 封装提交数据部分
	 */
	public void prepareSubmitData() {
		// getTag().toString() requires each of these items to already carry a tag: in edit mode
		// initView sets them, otherwise onActivityResult sets them after a pick.
		String strDepartData = niDepart.getContentText();
		String strArriveData = niArrive.getContentText();
		String strDepartCode = niDepart.getTag().toString();
		String strArriveCode = niArrive.getTag().toString();
		String strTransportModeData = niTransportMode.getTag().toString();
		String strTimeTypeData = niTimeType.getTag().toString();
		String strETAData = niETA.getEditContent().toString();
		String strHeavyCargoUnitPriceData = niHeavyCargoUnitPrice.getEditContent().toString();
		String strLightCargoUnitPriceData = niLightCargoUnitPrice.getEditContent().toString();
		String strHeavyLightCargoData = niHeavyLightCargo.getEditContent().toString();
		String strPriceDescriptionData = niPriceDescription.getEditContent().toString();

		// The delivery list is sent as an array of fresh copies holding only code and description;
		// an empty or null selection is sent as null.
		DeliveryModeInfo[] deliveryModeList = null;
		if (arrDeliveryModeInfo != null && arrDeliveryModeInfo.size() > 0) {
			deliveryModeList = new DeliveryModeInfo[arrDeliveryModeInfo.size()];
			for (int i = 0; i < arrDeliveryModeInfo.size(); i++) {
				DeliveryModeInfo ddf = new DeliveryModeInfo();
				ddf.setDeliveryMode(arrDeliveryModeInfo.get(i).getDeliveryMode());
				ddf.setDeliveryModeDesc(arrDeliveryModeInfo.get(i).getDeliveryModeDesc());
				deliveryModeList[i] = ddf;
			}
		}
		// New lines are sent without an ID. An edit writes the stored lineID back unchanged, so
		// the server can tell which line to update.
		if (!_bIsUpdate)
			_niuDataParser.setData("lineID", null);
		else
			_niuDataParser.setData("lineID", _niuDataParser.getDataByKey("lineID"));
		// Every optional field turns an empty string into null. City names are the exception: they
		// are stored as the item text, whatever it is.
		_niuDataParser.setData("deliveryCityCode", TextUtils.isEmpty(strDepartCode) ? null : strDepartCode);
		_niuDataParser.setData("deliveryCity", strDepartData);
		_niuDataParser.setData("destinationCityCode", TextUtils.isEmpty(strArriveCode) ? null : strArriveCode);
		_niuDataParser.setData("destinationCity", strArriveData);
		_niuDataParser.setData("transportMode", TextUtils.isEmpty(strTransportModeData) ? null : strTransportModeData);
		_niuDataParser.setData("agingType", TextUtils.isEmpty(strTimeTypeData) ? null : strTimeTypeData);
		_niuDataParser.setData("arrDeliveryModeInfo", deliveryModeList);
		_niuDataParser.setData("planDateDesc", TextUtils.isEmpty(strETAData) ? null : strETAData);
		_niuDataParser.setData("heavyPrice", TextUtils.isEmpty(strHeavyCargoUnitPriceData) ? null : strHeavyCargoUnitPriceData);
		_niuDataParser.setData("lightPrice", TextUtils.isEmpty(strLightCargoUnitPriceData) ? null : strLightCargoUnitPriceData);
		_niuDataParser.setData("deadweightPrice", TextUtils.isEmpty(strHeavyLightCargoData) ? null : strHeavyLightCargoData);
		_niuDataParser.setData("desc", TextUtils.isEmpty(strPriceDescriptionData) ? null : strPriceDescriptionData);
	}

	public void showLoadingDialog() {
		// Shows a modal progress dialog and keeps it in progressDialog.
		progressDialog = ProgressDialog.show(this, "示例应用", "请稍候...");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.niDepart: // 出发地
			NiuApplication app = (NiuApplication) getApplication();
			// Departure and arrival use the same city picker call and differ only in request code,
			// so the reply lands in the right item.
			app.getCity(this, 3, true, REQUEST_CODE_DEPART);
			break;
		case R.id.niArrive: // 到达地
			NiuApplication appArrive = (NiuApplication) getApplication();
			appArrive.getCity(this, 3, true, REQUEST_CODE_ARRIVE);
			break;
		case R.id.niTransportMode: // 运输方式
			NiuApplication appTransport = (NiuApplication) getApplication();
			// The current code is passed as a string to mark the preselected entry; "" + value
			// turns a null code into the text "null".
			appTransport.getDictSelectedItem(this, true, "transport_mode", "" + _niuDataParser.getDataByKey("transportMode"), REQUEST_CODE_TRANSPORTMODE);
			break;
		case R.id.niTimeType: // 时限类型
			NiuApplication appTime = (NiuApplication) getApplication();
			appTime.getDictSelectedItem(this, true, "aging_type", _niuDataParser.getDataByKey("agingType") + "", REQUEST_CODE_TIMETYPEMODE);
			break;
		case R.id.niDeliveryMode:
			// Collects the codes of the modes already chosen, so the picker can show them as
			// checked; the list version of getDictSelectedItem is used for this case.
			ArrayList<DeliveryModeInfo> arrDeliveryModeInfo = (ArrayList<DeliveryModeInfo>) _niuDataParser.getDataByKey("arrDeliveryModeInfo");

			ArrayList<String> checkValueList = new ArrayList<String>();
			for (int i = 0; i < arrDeliveryModeInfo.size(); i++) {
				checkValueList.add(arrDeliveryModeInfo.get(i).getDeliveryMode().toString());
			}
			((NiuApplication) getApplication()).getDictSelectedItem(this, false, "delivery_mode", checkValueList, REQUEST_CODE_DELIVERYMODE);
			break;
		// Both the bottom button and the title-bar save button submit.
		case R.id.btnGo:
		case R.id.btn_save_activity: // 提交
			doCommit();
			break;
		default:
			break;
		}
	}

	private void doCommit() {
		// Nothing is sent unless ViewUtils.doVerify passes for this activity.
		if (ViewUtils.doVerify(this)) {
			// Both submit buttons are disabled and the form is hidden while the request runs, so a
			// second tap cannot send it again; setResultJsonData re-enables them only on failure.
			findViewById(R.id.btn_save_activity).setEnabled(false);
			findViewById(R.id.btnGo).setEnabled(false);
			// prepareSubmitData must run before getData, because it copies the current form values
			// into the store that is sent.
			this.prepareSubmitData();
			findViewById(R.id.container).setVisibility(View.GONE);
			NiuAsyncHttp http = new NiuAsyncHttp(301, this);
			http.doCommunicate(_niuDataParser.getData());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that returns no intent leaves the form and the store untouched.
		if (data == null)
			return;
		switch (requestCode) {
		case REQUEST_CODE_DEPART: // 出发
			// City picks only update the item's code and short name. They reach the store later,
			// when prepareSubmitData reads them from the view.
			niDepart.setTag(data.getStringExtra("CITY_CODE").toString());
			niDepart.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_ARRIVE: // 到达
			niArrive.setTag(data.getStringExtra("CITY_CODE").toString());
			niArrive.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_TRANSPORTMODE: // 运输方式
			// Dictionary pickers return a map whose dict_id becomes the code and whose dict_name
			// becomes the text, written both to the store and to the item.
			HashMap<String, Object> mapTransport = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");

			TransportModeInfo transportModeInfo = new TransportModeInfo();
			transportModeInfo.setTransportType((String) mapTransport.get("dict_id"));
			transportModeInfo.setTransportTypeDesc((String) mapTransport.get("dict_name"));

			_niuDataParser.setData("transportMode", transportModeInfo.getTransportType());
			_niuDataParser.setData("transportModeDesc", transportModeInfo.getTransportTypeDesc());
			niTransportMode.setTag(transportModeInfo.getTransportType());
			niTransportMode.setContents(transportModeInfo.getTransportTypeDesc());
			break;
		case REQUEST_CODE_TIMETYPEMODE: // 时限类型
			HashMap<String, Object> mapTime = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");

			AgingTypeModeInfo agingTypeModeInfo = new AgingTypeModeInfo();
			agingTypeModeInfo.setAgingType((String) mapTime.get("dict_id"));
			agingTypeModeInfo.setAgingTypeDesc((String) mapTime.get("dict_name"));

			_niuDataParser.setData("agingType", agingTypeModeInfo.getAgingType());
			_niuDataParser.setData("agingTypeDesc", agingTypeModeInfo.getAgingTypeDesc());
			niTimeType.setTag(agingTypeModeInfo.getAgingType());
			niTimeType.setContents(agingTypeModeInfo.getAgingTypeDesc());
			break;
		case REQUEST_CODE_DELIVERYMODE: // 行程安排
			// 保存数据
			arrDeliveryModeInfo = new ArrayList<DeliveryModeInfo>();
			ArrayList<HashMap<String, String>> arrSelectedData = (ArrayList<HashMap<String, String>>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			String strDeliveryModeDesc = "";
			String strDeliveryMode = "";
			for (int i = 0; i < arrSelectedData.size(); i++) {
				DeliveryModeInfo deliveryModeInfo = new DeliveryModeInfo();
				deliveryModeInfo.setDeliveryMode(arrSelectedData.get(i).get("dict_id"));
				deliveryModeInfo.setDeliveryModeDesc(arrSelectedData.get(i).get("dict_name"));
				arrDeliveryModeInfo.add(deliveryModeInfo);
				// A separator is added before every entry except the first; picks with ids 1 and 2
				// named X and Y give "X | Y" as text and "1,2" as the tag.
				if (strDeliveryModeDesc.length() > 0) {
					strDeliveryModeDesc += " | ";
					strDeliveryMode += ",";
				}
				strDeliveryModeDesc += deliveryModeInfo.getDeliveryModeDesc();
				strDeliveryMode += deliveryModeInfo.getDeliveryMode();
			}
			// Storing the new list lets onClick preselect these modes the next time the picker
			// opens.
			_niuDataParser.setData("arrDeliveryModeInfo", arrDeliveryModeInfo);
			niDeliveryMode.setTag(strDeliveryMode);
			niDeliveryMode.setContents(strDeliveryModeDesc);
			break;
		}
	}

}
