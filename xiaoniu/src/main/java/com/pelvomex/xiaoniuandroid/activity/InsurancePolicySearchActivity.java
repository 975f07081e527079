/*
 * Edits the filter conditions for an insurance policy search. A NiuDataParser arrives in the
 * "CONDITIONS" extra, and its stored display texts prefill six rows, each of which opens a picker
 * under its own request code. onActivityResult writes each pick back into that same parser and
 * refreshes the matching row, so the parser and the screen stay in step. Clean empties both,
 * Commit returns the edited parser as "CONDITIONS" with RESULT_OK, and back closes without setting
 * a result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsurancePolicySearchActivity extends NiuBaseActivity implements View.OnClickListener {

	final int REQUEST_CODE_CITY_FROM = 0;
	final int REQUEST_CODE_CITY_TO = 1;
	final int REQUEST_CODE_ORDER_TYPE = 2;
	final int REQUEST_CODE_ORDER_STATUS = 3;
	
	/**
	 * Codes 4 and 7 go to the dictionary picker in onClick and are matched again in
	 * onActivityResult, so each must stay distinct from the other request codes in this class.
	 */
	private static final int REQUEST_CODE_INSURANCE_TYPE = 4; // 保险产品
    final int REQUEST_CODE_VEHICLE = 5;
    final int REQUEST_CODE_DRIVER = 6;
    
    private static final int REQUEST_CODE_INSURANCE_STATUS = 7; //保单状态
     
    /**
     * Loaded in onCreate; getHashInsuranceName turns these entries into the maps held in
     * hashInsurancePolicyNameList, which are the choices offered for the OrderType row.
     */
    private List<DeskItem> insurancePolicyNameList;
	ArrayList<HashMap> hashInsurancePolicyNameList = new ArrayList<HashMap>();
    /**
     * Replaced in onCreate by the list from Utils.getHashInsuranceType and passed as the choices
     * for the OrderStatus row.
     */
    ArrayList<HashMap> hashInsurancePolicyStatusList = new ArrayList<HashMap>();
    
    private NiuDataParser _niuDataParser = null;
    private String _strHisOrderType = null;
    private String _strHisOrderStatus = null;
    /**
     * Hold the last driver and vehicle picked; the parser keeps only their display text, not the
     * objects.
     */
    private DriverAbstractInfo _driverAbstractInfo = null;
    private VehicleAbstractInfo2 _vehicleAbstractInfo = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insurance_policy_search);
		
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		// The caller must supply this extra, because every later step reads and writes
		// _niuDataParser without a null check.
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");
		
		findViewById(R.id.add_img).setVisibility(View.GONE);
		
		insurancePolicyNameList = Utils.getInsuranceGoodName();//保险名称
		getHashInsuranceName();// 保险产品
		// The rows below show only the display texts (deliveryCity, destinationCity, driverName,
		// vehicleCode, insuranceProductDesc, policyStatusDesc), the same keys onActivityResult
		// writes, so a reopened search shows the last picks.
		hashInsurancePolicyStatusList = Utils.getHashInsuranceType();//保单状态
		((NiuItem) findViewById(R.id.Depart)).setContents((String) _niuDataParser.getDataByKey("deliveryCity"));
		((NiuItem) findViewById(R.id.Arrive)).setContents((String) _niuDataParser.getDataByKey("destinationCity"));
		((NiuItem) findViewById(R.id.Driver)).setContents((String) _niuDataParser.getDataByKey("driverName"));
		((NiuItem) findViewById(R.id.Vehicle)).setContents((String) _niuDataParser.getDataByKey("vehicleCode"));
		((NiuItem) findViewById(R.id.OrderType)).setContents((String) _niuDataParser.getDataByKey("insuranceProductDesc"));
		((NiuItem) findViewById(R.id.OrderStatus)).setContents((String) _niuDataParser.getDataByKey("policyStatusDesc"));
		
		findViewById(R.id.Depart).setOnClickListener(this);
        findViewById(R.id.Arrive).setOnClickListener(this);
        findViewById(R.id.OrderType).setOnClickListener(this);
        findViewById(R.id.Vehicle).setOnClickListener(this);
        findViewById(R.id.Driver).setOnClickListener(this);
        findViewById(R.id.OrderStatus).setOnClickListener(this);
        findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries an Intent is applied; a picker that returns no data leaves the
        // conditions and rows unchanged.
        if (data == null) return;
        
        switch (requestCode) {
            case REQUEST_CODE_CITY_FROM:
                // The city code is stored under startCityCode for the search, while the short name
                // goes under deliveryCity, the key onCreate reads to prefill the row; the arrival
                // branch does the same with destCityCode and destinationCity.
                _niuDataParser.setData("startCityCode",data.getStringExtra("CITY_CODE"));
                _niuDataParser.setData("deliveryCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                ((NiuItem) findViewById(R.id.Depart)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                break;
            case REQUEST_CODE_CITY_TO:
                _niuDataParser.setData("destCityCode",data.getStringExtra("CITY_CODE"));
                _niuDataParser.setData("destinationCity",DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                ((NiuItem) findViewById(R.id.Arrive)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                break;
            case REQUEST_CODE_INSURANCE_STATUS:
            	@SuppressWarnings("unchecked")
    			HashMap<String, Object> mapInsuranceStatusSelected = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                _niuDataParser.setData("policyStatus",mapInsuranceStatusSelected.get("dict_code"));
                _niuDataParser.setData("policyStatusDesc", (String) mapInsuranceStatusSelected.get("dict_name"));
                ((NiuItem) findViewById(R.id.OrderStatus)).setContents((String) mapInsuranceStatusSelected.get("dict_name"));
            break;
            case REQUEST_CODE_INSURANCE_TYPE:
            	@SuppressWarnings("unchecked")
    			HashMap<String, Object> mapInsuranceTypeSelected = (HashMap<String, Object>) data
    					.getSerializableExtra("DICT_CHECKED_ITEM");
                // Same pattern as the status branch: dict_code becomes insuranceProduct, and
                // dict_name becomes both insuranceProductDesc and the row text.
                _niuDataParser.setData("insuranceProduct",mapInsuranceTypeSelected.get("dict_code"));
                _niuDataParser.setData("insuranceProductDesc", (String) mapInsuranceTypeSelected.get("dict_name"));
                ((NiuItem) findViewById(R.id.OrderType)).setContents((String) mapInsuranceTypeSelected.get("dict_name"));
                break;
	            case REQUEST_CODE_VEHICLE:
	            	// Only the text from DisplayUtils.getVehicleCode is kept in the parser, under
	            	// vehicleCode; the driver branch stores DisplayUtils.getDriverDesc under
	            	// driverName in the same way.
	            	VehicleAbstractInfo2 vehicleAbstractInfo = (VehicleAbstractInfo2) data.getSerializableExtra("VEHICLE");
	            	_vehicleAbstractInfo = vehicleAbstractInfo;
	                _niuDataParser.setData("vehicleCode", DisplayUtils.getVehicleCode(vehicleAbstractInfo));
	                ((NiuItem) findViewById(R.id.Vehicle)).setContents(DisplayUtils.getVehicleCode(_vehicleAbstractInfo));
	                break;
	            case REQUEST_CODE_DRIVER:
	            	DriverAbstractInfo driverAbstractInfo = (DriverAbstractInfo) data.getSerializableExtra("DRIVER");
	            	_driverAbstractInfo = driverAbstractInfo;
	                _niuDataParser.setData("driverName",  DisplayUtils.getDriverDesc(driverAbstractInfo));
	                ((NiuItem) findViewById(R.id.Driver)).setContents(DisplayUtils.getDriverDesc(_driverAbstractInfo));
	                break;
            default:
                break;
        }
    }
	
	@Override
	public void onClick(View v) {
		Intent intent ;
		NiuApplication niuApp = (NiuApplication) getApplication();
		
		switch (v.getId()) {

		case R.id.Depart:
			// Both city rows call the same picker and differ only in request code, which decides
			// in onActivityResult whether the pick becomes the departure or the arrival city.
			niuApp.getCity(this, 2, false, REQUEST_CODE_CITY_FROM);
			break;
		case R.id.Arrive:
			niuApp.getCity(this, 2, false, REQUEST_CODE_CITY_TO);
			break;
		case R.id.OrderType:
			// Opens the dictionary picker over the product maps built in onCreate; its pick comes
			// back under REQUEST_CODE_INSURANCE_TYPE.
			NiuApplication.getInstance().getDictSelectedItemByData(this, true, "insuranceNameType", hashInsurancePolicyNameList,
					null, REQUEST_CODE_INSURANCE_TYPE);
			break;
		case R.id.OrderStatus:
			NiuApplication.getInstance().getDictSelectedItemByData(this, true, "insuranceStatusType", hashInsurancePolicyStatusList,
					null, REQUEST_CODE_INSURANCE_STATUS);
			break;
		case R.id.Vehicle:
			intent = new Intent(InsurancePolicySearchActivity.this, VehicleSelectorActivity.class);
			intent.putExtra("HIS_ID", "");
			intent.putExtra("fromActivity", "DispatchSearchActivity");
			startActivityForResult(intent, REQUEST_CODE_VEHICLE);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		case R.id.Driver:
			intent = new Intent(InsurancePolicySearchActivity.this, DriverSelectorActivity.class);
			intent.putExtra("HIS_ID", "");
			intent.putExtra("fromActivity", "DispatchSearchActivity");
			startActivityForResult(intent, REQUEST_CODE_DRIVER);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		case R.id.btnClean:
			// Resets the parser through clearAndRebuild and blanks every row, so the screen
			// matches the conditions Commit would return.
			_niuDataParser.clearAndRebuild();
			((NiuItem) findViewById(R.id.Depart)).setContents(null);
	        ((NiuItem) findViewById(R.id.Arrive)).setContents(null);
	        ((NiuItem) findViewById(R.id.OrderType)).setContents(null);
	        ((NiuItem) findViewById(R.id.OrderStatus)).setContents(null);
	        ((NiuItem) findViewById(R.id.Vehicle)).setContents(null);
	        ((NiuItem) findViewById(R.id.Driver)).setContents(null);
			break;
		case R.id.btnCommit:
	            Intent intent2 = new Intent();
		        // The edited parser goes back as the result; the back button finishes without
		        // setResult, so the caller then gets RESULT_CANCELED and no data.
		        intent2.putExtra("CONDITIONS",_niuDataParser);
		        setResult(Activity.RESULT_OK, intent2);
	            finish();
	            overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
	            break;
		case R.id.btn_backward:
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;

		default:
			break;
		}

	}
	
	/**
	 * Converts each DeskItem into a map with dict_code taken from getCount and dict_name taken
	 * from getName, the shape the dictionary picker takes, and appends it to
	 * hashInsurancePolicyNameList. It runs once from onCreate after insurancePolicyNameList is
	 * loaded; it never clears the target list, so a second call would duplicate every entry.
	 */
	private void getHashInsuranceName() {
		for (int i = 0; i < insurancePolicyNameList.size(); i++) {
			HashMap<String, Object> hashNameMap = new HashMap<String, Object>();
			hashNameMap.put("dict_code", insurancePolicyNameList.get(i).getCount());
			hashNameMap.put("dict_name", insurancePolicyNameList.get(i).getName());
			hashInsurancePolicyNameList.add(hashNameMap);
		}
	}
}
