/*
 * Edits vehicle search conditions held in a NiuDataParser, which arrives in the "CONDITIONS" extra
 * and goes back in the same extra. onCreate fills the display items from the parser's stored codes
 * and descriptions. onClick opens city or dictionary pickers through NiuApplication with a request
 * code. onActivityResult uses that code to write the picked id and name into the parser and the
 * matching item. When vehicleMode equals 1071000 the car section is shown, and any other mode
 * shows the ship section. Commit copies tonnage from the section in use and returns the parser
 * with RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CityInfo;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;

public class VehicleSearchActivity extends NiuBaseActivity implements View.OnClickListener {
	/**
	 * Taken from the intent and written into the parser on commit only when true.
	 */
	private boolean isMyVehicle;

	/**
	 * Each code must stay distinct, because onActivityResult tells pickers apart by requestCode
	 * alone.
	 */
	final int REQUEST_CODE_CITY_LOCATION = 0;
	final int REQUEST_CODE_CITY_TO = 1;
	final int REQUEST_CODE_VEHICLE_MODE = 2;
	final int REQUEST_CODE_CAR_TYPE = 3;
	final int REQUEST_CODE_CAR_LENGTH = 4;
	final int REQUEST_CODE_SHIP_TYPE = 5;
	final int REQUEST_CODE_SHIP_ZONE = 6;

	private NiuDataParser _niuDataParser = null;

	/**
	 * These fields hold the value stored when a picker opens, which is passed to it as the
	 * preselected entry.
	 */
	private String _strHisVehicleMode = null;
	private String _strHisCarType = null;
	private String _strHisCarLength = null;
	private String _strHisCarTone = null;
	private String _strHisShipType = null;
	private String _strHisShipZone = null;
	private String _strHisShipTone = null;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_search);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());

		// The caller must supply this extra; it is used below without a null check.
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");

		isMyVehicle = getIntent().getBooleanExtra("isMyVehicle", false);

		String strLocationCityName = null;
		String strToCityName = null;

		CityInfo locCityInfo = (CityInfo) _niuDataParser.getDataByKey("locationCityInfo");
		if (locCityInfo != null && !TextUtils.isEmpty(locCityInfo.getCityName())) {
			strLocationCityName = DisplayUtils.getCityShortName(locCityInfo.getCityName());
		}
		ArrayList<CityInfo> arrCityInfo = (ArrayList<CityInfo>) _niuDataParser.getDataByKey("arrCityInfo");
		// Only the first destination city is shown, and the list is expected to be non-empty
		// whenever the key is set.
		if (arrCityInfo != null && arrCityInfo.get(0) != null && !TextUtils.isEmpty(arrCityInfo.get(0).getCityName())) {
			strToCityName = DisplayUtils.getCityShortName(arrCityInfo.get(0).getCityName());
		}

		((NiuItem) findViewById(R.id.locationCity)).setContents(strLocationCityName);
		((NiuItem) findViewById(R.id.toCity)).setContents(strToCityName);
		((NiuItem) findViewById(R.id.VehicleMode)).setContents((String) _niuDataParser.getDataByKey("vehicleModeDesc"));

		String strVecModeTmp = (String) _niuDataParser.getDataByKey("vehicleMode");
		// If no mode is stored, neither section is made visible here.
		if (strVecModeTmp != null && strVecModeTmp.length() > 0) {
			// Because the value is numeric, ignoring case works the same as a plain equals.
			if (strVecModeTmp.equalsIgnoreCase("1071000")) {
				findViewById(R.id.CarConditions).setVisibility(View.VISIBLE);

				((NiuItem) findViewById(R.id.CarType)).setContents((String) _niuDataParser.getDataByKey("carTypeDesc"));

				((NiuItem) findViewById(R.id.CarLength)).setContents((String) _niuDataParser.getDataByKey("carLengthDesc"));

				((NiuItem) findViewById(R.id.CarTone)).setEditContent((String) _niuDataParser.getDataByKey("tonnage"));
			} else {
				findViewById(R.id.ShipConditions).setVisibility(View.VISIBLE);
				((NiuItem) findViewById(R.id.ShipType)).setContents((String) _niuDataParser.getDataByKey("shipTypeDesc"));

				((NiuItem) findViewById(R.id.ShipZone)).setContents((String) _niuDataParser.getDataByKey("shipZoneDesc"));

				((NiuItem) findViewById(R.id.ShipTone)).setEditContent((String) _niuDataParser.getDataByKey("tonnage"));
			}
		}

		// CarTone and ShipTone get no click listener; they are edited in place and read on commit.
		findViewById(R.id.locationCity).setOnClickListener(this);
		findViewById(R.id.toCity).setOnClickListener(this);
		findViewById(R.id.VehicleMode).setOnClickListener(this);
		findViewById(R.id.CarType).setOnClickListener(this);
		findViewById(R.id.CarLength).setOnClickListener(this);
		findViewById(R.id.ShipType).setOnClickListener(this);
		findViewById(R.id.ShipZone).setOnClickListener(this);
		findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A null intent returns early and leaves the parser unchanged; resultCode is not checked.
		if (data == null) {
			return;
		}

		switch (requestCode) {
		case REQUEST_CODE_CITY_LOCATION:
			CityInfo cityInfo = new CityInfo();
			cityInfo.setCityCode(data.getStringExtra("CITY_CODE"));
			// The name is stored already shortened, and it is shortened again for display.
			cityInfo.setCityName(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			_niuDataParser.setData("locationCityInfo", cityInfo);
			((NiuItem) findViewById(R.id.locationCity)).setContents(DisplayUtils.getCityShortName(cityInfo.getCityName()));
			break;

		case REQUEST_CODE_CITY_TO:
			// The destination is replaced by a one-element list, which drops any other cities
			// stored before.
			ArrayList<CityInfo> cityInfoList = new ArrayList<CityInfo>();
			CityInfo cityInfo0 = new CityInfo();
			cityInfo0.setCityCode(data.getStringExtra("CITY_CODE"));
			cityInfo0.setCityName(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			cityInfoList.add(cityInfo0);
			_niuDataParser.setData("arrCityInfo", cityInfoList);
			((NiuItem) findViewById(R.id.toCity)).setContents(DisplayUtils.getCityShortName(cityInfoList.get(0).getCityName()));
			break;
		// 配载模式改变
		case REQUEST_CODE_VEHICLE_MODE:
			// The picker returns a map with dict_id and dict_name; the id is stored under the
			// plain key and the name under the Desc key that onCreate reads.
			HashMap<String, Object> checkedItem_VecMode = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("vehicleMode", checkedItem_VecMode.get("dict_id"));
			_niuDataParser.setData("vehicleModeDesc", checkedItem_VecMode.get("dict_name"));
			((NiuItem) findViewById(R.id.VehicleMode)).setContents((String) checkedItem_VecMode.get("dict_name"));
			// Changing mode only toggles which section is visible; values picked in the other
			// section stay in the parser.
			String strVecMode = (String) _niuDataParser.getDataByKey("vehicleMode");
			if (strVecMode.equalsIgnoreCase("1071000")) {
				findViewById(R.id.CarConditions).setVisibility(View.VISIBLE);
				findViewById(R.id.ShipConditions).setVisibility(View.GONE);
			} else {
				findViewById(R.id.ShipConditions).setVisibility(View.VISIBLE);
				findViewById(R.id.CarConditions).setVisibility(View.GONE);
			}
			break;
		// 车源类型车辆
		case REQUEST_CODE_CAR_TYPE:
			HashMap<String, Object> checkedItem_CarType = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("carType", checkedItem_CarType.get("dict_id"));
			_niuDataParser.setData("carTypeDesc", checkedItem_CarType.get("dict_name"));
			((NiuItem) findViewById(R.id.CarType)).setContents((String) checkedItem_CarType.get("dict_name"));
			break;
		// 车源车长
		case REQUEST_CODE_CAR_LENGTH:
			HashMap<String, Object> checkedItem_CarLength = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("carLength", checkedItem_CarLength.get("dict_id"));
			_niuDataParser.setData("carLengthDesc", checkedItem_CarLength.get("dict_name"));
			((NiuItem) findViewById(R.id.CarLength)).setContents((String) checkedItem_CarLength.get("dict_name"));
			break;
		// 船源驳类型
		case REQUEST_CODE_SHIP_TYPE:
			HashMap<String, Object> checkedItem_ShipType = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("shipType", checkedItem_ShipType.get("dict_id"));
			_niuDataParser.setData("shipTypeDesc", checkedItem_ShipType.get("dict_name"));
			((NiuItem) findViewById(R.id.ShipType)).setContents((String) checkedItem_ShipType.get("dict_name"));
			break;
		// 船源区间
		case REQUEST_CODE_SHIP_ZONE:
			HashMap<String, Object> checkedItem_ShipZone = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("shipZone", checkedItem_ShipZone.get("dict_id"));
			_niuDataParser.setData("shipZoneDesc", checkedItem_ShipZone.get("dict_name"));
			((NiuItem) findViewById(R.id.ShipZone)).setContents((String) checkedItem_ShipZone.get("dict_name"));
			break;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case R.id.locationCity:
			((NiuApplication) getApplication()).getCity(this, 2, false, REQUEST_CODE_CITY_LOCATION);
			break;

		case R.id.toCity:
			((NiuApplication) getApplication()).getCity(this, 2, false, REQUEST_CODE_CITY_TO);
			break;

		case R.id.VehicleMode:
			// The current code is passed so the dictionary picker can preselect it.
			_strHisVehicleMode = (String) _niuDataParser.getDataByKey("vehicleMode");
			((NiuApplication) getApplication()).getDictSelectedItem(this, true, "carrier_mode", _strHisVehicleMode,
					REQUEST_CODE_VEHICLE_MODE);
			break;

		case R.id.CarType:
			_strHisCarType = (String) _niuDataParser.getDataByKey("carType");
			((NiuApplication) getApplication()).getDictSelectedItem(this, true, "car_type", _strHisCarType,
					REQUEST_CODE_CAR_TYPE);
			break;

		case R.id.CarLength:
			_strHisCarLength = (String) _niuDataParser.getDataByKey("carLength");
			((NiuApplication) getApplication()).getDictSelectedItem(this, true, "car_length", _strHisCarLength,
					REQUEST_CODE_CAR_LENGTH);
			break;

		case R.id.ShipType:
			_strHisShipType = (String) _niuDataParser.getDataByKey("shipType");
			((NiuApplication) getApplication()).getDictSelectedItem(this, true, "ship_type", _strHisShipType,
					REQUEST_CODE_SHIP_TYPE);
			break;

		case R.id.ShipZone:
			_strHisShipZone = (String) _niuDataParser.getDataByKey("shipZone");
			((NiuApplication) getApplication()).getDictSelectedItem(this, true, "ship_zone", _strHisShipZone,
					REQUEST_CODE_SHIP_ZONE);
			break;

		case R.id.btnClean:
			// After the parser is rebuilt, every item is blanked, including both tonnage edit
			// fields, so the screen matches the emptied conditions.
			_niuDataParser.clearAndRebuild();
			((NiuItem) findViewById(R.id.locationCity)).setContents(null);
			((NiuItem) findViewById(R.id.toCity)).setContents(null);
			((NiuItem) findViewById(R.id.VehicleMode)).setContents(null);
			((NiuItem) findViewById(R.id.CarType)).setContents(null);
			((NiuItem) findViewById(R.id.CarLength)).setContents(null);
			((NiuItem) findViewById(R.id.CarTone)).setEditContent(null);
			((NiuItem) findViewById(R.id.ShipType)).setContents(null);
			((NiuItem) findViewById(R.id.ShipZone)).setContents(null);
			((NiuItem) findViewById(R.id.ShipTone)).setEditContent(null);
			break;

		case R.id.btnCommit:
			Intent intent = new Intent();
			// Tonnage is read only from the edit field of the section matching the mode, and blank
			// input is stored as null; with no mode set, the stored tonnage is left as it was.
			if (!TextUtils.isEmpty((String) _niuDataParser.getDataByKey("vehicleMode"))) {
				if (((String) _niuDataParser.getDataByKey("vehicleMode")).equalsIgnoreCase("1071000")) {
					String strTmpTone = ((NiuItem) findViewById(R.id.CarTone)).getEditContent();
					_niuDataParser.setData("tonnage", !TextUtils.isEmpty(strTmpTone) ? strTmpTone : null);
				} else {
					String strTmpTone = ((NiuItem) findViewById(R.id.ShipTone)).getEditContent();
					_niuDataParser.setData("tonnage", !TextUtils.isEmpty(strTmpTone) ? strTmpTone : null);
				}
			}
			// A false flag is never written, so the parser keeps whatever isMyVehicle value it
			// already held.
			if (isMyVehicle) {
				_niuDataParser.setData("isMyVehicle", isMyVehicle);
			}
			// The edited parser goes back under the same "CONDITIONS" key it was read from.
			intent.putExtra("CONDITIONS", _niuDataParser);
			setResult(RESULT_OK, intent);
			finish();
			// The transition is overridden after finish, so the closing screen slides out to the
			// right.
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;

		case R.id.btn_backward:
			// No setResult is called, so the caller receives RESULT_CANCELED with no data, and any
			// edits made here are not returned.
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;
		}
	}
}
