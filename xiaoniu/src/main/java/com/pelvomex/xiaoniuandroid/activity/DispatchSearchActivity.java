/*
 * Lets the user edit dispatch search conditions held in the NiuDataParser passed in under
 * "CONDITIONS", and hands the same object back when the user commits. onCreate reads the stored
 * entries to fill each row. Each row click opens a picker under its own request code.
 * onActivityResult writes the picked value into the parser, usually as a display value plus an ID
 * or code, and refreshes that row. Clean empties the parser and the rows, commit returns the
 * parser with RESULT_OK, and back finishes without setting a result.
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
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;

import java.util.HashMap;

/**
 * 调度查询条件输入
 * 
 */
public class DispatchSearchActivity extends NiuBaseActivity implements View.OnClickListener{

	/**
	 * Each request code ties a launched picker to the branch in onActivityResult that reads its
	 * reply, so the six values must stay distinct.
	 */
	final int REQUEST_CODE_CITY_FROM=0;
	final int REQUEST_CODE_CITY_TO=1;
	final int REQUEST_CODE_ORDER=2;
	final int REQUEST_CODE_VEHICLE=3;
	final int REQUEST_CODE_DRIVER=4;
	final int REQUEST_CODE_DISPATCH_STATUS=5;
	
	
	/**
	 * The parser is the store that gets returned. The three info fields below cache the same
	 * objects kept under its "...AbstractInfo" keys, so rows and HIS_ID extras can be built from
	 * them, and every write updates both.
	 */
	private NiuDataParser _niuDataParser=null;
	private String _strHisDispatchStatus=null;
	
	private DriverAbstractInfo _driverAbstractInfo=null;
	private VehicleAbstractInfo2 _vehicleAbstractInfo=null;
	private OrderAbstractInfo _orderAbstractInfo=null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dispatch_search);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		// The caller must supply this extra; every later read and write goes through this one
		// parser.
		_niuDataParser=(NiuDataParser)getIntent().getSerializableExtra("CONDITIONS");
		
		
		// The casts assume whatever stored these keys used exactly these types; a missing key
		// leaves the field null, which the later null checks handle.
		_vehicleAbstractInfo=(VehicleAbstractInfo2)_niuDataParser.getDataByKey("vehicleAbstractInfo");
		_driverAbstractInfo=(DriverAbstractInfo)_niuDataParser.getDataByKey("driverAbstractInfo");
		_orderAbstractInfo=(OrderAbstractInfo)_niuDataParser.getDataByKey("orderAbstractInfo");
		
		
		// With no order selected the row gets an empty string rather than null.
		findViewById(R.id.add_img).setVisibility(View.GONE);
		((NiuItem)findViewById(R.id.Order)).setContents(_orderAbstractInfo!=null?_orderAbstractInfo.getOrderCode():"",false);
		((NiuItem)findViewById(R.id.Depart)).setContents((String)_niuDataParser.getDataByKey("deliveryCity"));
		((NiuItem)findViewById(R.id.Arrive)).setContents((String)_niuDataParser.getDataByKey("destinationCity"));
		((NiuItem)findViewById(R.id.Vehicle)).setContents(DisplayUtils.getVehicleCode(_vehicleAbstractInfo));
		((NiuItem)findViewById(R.id.Driver)).setContents(DisplayUtils.getDriverDesc(_driverAbstractInfo));
		((NiuItem)findViewById(R.id.DispatchStatus)).setContents((String)_niuDataParser.getDataByKey("dispatchStatusDesc"));
		((NiuItemBoolean)findViewById(R.id.MyDispatch)).setChecked(_niuDataParser.getDataByKey("isMyDispatch")!=null?(Boolean) _niuDataParser.getDataByKey("isMyDispatch"):false);
		
		// All seven condition rows route into onClick below, which switches on the view id.
		findViewById(R.id.Order).setOnClickListener(this);
		findViewById(R.id.Depart).setOnClickListener(this);
		findViewById(R.id.Arrive).setOnClickListener(this);
		findViewById(R.id.Vehicle).setOnClickListener(this);
		findViewById(R.id.Driver).setOnClickListener(this);
		findViewById(R.id.DispatchStatus).setOnClickListener(this);
		findViewById(R.id.MyDispatch).setOnClickListener(this);
		
		
		// The three buttons share the same onClick switch as the rows.
		findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);	
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A picker that closes without result data leaves the conditions unchanged; resultCode
		// itself is not checked.
		if(intent==null){
			return;
		}
		
		// Suppresses the unchecked-cast warning on the HashMap read from the dictionary picker's
		// extra.
		@SuppressWarnings("unchecked")
		HashMap<String, String> mapDict;
		switch(requestCode){
		case REQUEST_CODE_ORDER:
			// Both the object and its ID are stored: the ID is the search value, and the object
			// lets the row and the HIS_ID extra be rebuilt next time.
			_orderAbstractInfo=(OrderAbstractInfo)intent.getSerializableExtra("ORDER");
			_niuDataParser.setData("orderAbstractInfo", _orderAbstractInfo);
			_niuDataParser.setData("orderID", _orderAbstractInfo.getOrderID());
			((NiuItem)findViewById(R.id.Order)).setContents(_orderAbstractInfo.getOrderCode(),false);
			break;
		case REQUEST_CODE_CITY_FROM:
			// City pickers reply with CITY_CODE and CITES_NAME; the code is the search value, and
			// the shortened name is stored for display and restored by onCreate.
			_niuDataParser.setData("deliveryCityCode", intent.getStringExtra("CITY_CODE"));
			_niuDataParser.setData("deliveryCity", DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
			((NiuItem)findViewById(R.id.Depart)).setContents(DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_CITY_TO:
			_niuDataParser.setData("destinationCityCode", intent.getStringExtra("CITY_CODE"));
			_niuDataParser.setData("destinationCity", DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
			((NiuItem)findViewById(R.id.Arrive)).setContents(DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_DISPATCH_STATUS:
			
			// The dictionary picker replies with a map whose "dict_id" becomes the search value
			// and whose "dict_name" is the displayed text.
			mapDict=(HashMap<String, String>)intent.getSerializableExtra("DICT_CHECKED_ITEM");
			
			_niuDataParser.setData("dispatchStatus", mapDict.get("dict_id"));
			_niuDataParser.setData("dispatchStatusDesc", mapDict.get("dict_name"));
			
			((NiuItem)findViewById(R.id.DispatchStatus)).setContents(mapDict.get("dict_name"));
			break;
		case REQUEST_CODE_VEHICLE:
			_vehicleAbstractInfo=(VehicleAbstractInfo2)intent.getSerializableExtra("VEHICLE");
			_niuDataParser.setData("vehicleAbstractInfo", _vehicleAbstractInfo);
			_niuDataParser.setData("vehicleID", _vehicleAbstractInfo.getVehicleID());
			((NiuItem)findViewById(R.id.Vehicle)).setContents(DisplayUtils.getVehicleCode(_vehicleAbstractInfo));
			break;
		case REQUEST_CODE_DRIVER:
			_driverAbstractInfo=(DriverAbstractInfo)intent.getSerializableExtra("DRIVER");
			_niuDataParser.setData("driverAbstractInfo", _driverAbstractInfo);
			_niuDataParser.setData("driverID", _driverAbstractInfo.getDriverID());
			((NiuItem)findViewById(R.id.Driver)).setContents(DisplayUtils.getDriverDesc(_driverAbstractInfo));
			break;
		}
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		
		switch(v.getId()){
		case R.id.Order:
			intent=new Intent(DispatchSearchActivity.this,OrderSelectorActivity.class);
			// HIS_ID carries the current order's ID, or an empty string when none is chosen, so
			// the picker knows the present choice.
			intent.putExtra("HIS_ID", _orderAbstractInfo!=null?_orderAbstractInfo.getOrderID():"");
			startActivityForResult(intent, REQUEST_CODE_ORDER);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		case R.id.Depart:
			((NiuApplication)getApplication()).getCity(DispatchSearchActivity.this, 2, false, REQUEST_CODE_CITY_FROM);
			break;
		case R.id.Arrive:
			((NiuApplication)getApplication()).getCity(DispatchSearchActivity.this, 2, false, REQUEST_CODE_CITY_TO);
			break;
		case R.id.Vehicle:
			intent=new Intent(DispatchSearchActivity.this,VehicleSelectorActivity.class);
			intent.putExtra("HIS_ID", _vehicleAbstractInfo!=null?_vehicleAbstractInfo.getVehicleID():"");
			intent.putExtra("fromActivity", "DispatchSearchActivity");
			startActivityForResult(intent, REQUEST_CODE_VEHICLE);
			break;
		case R.id.Driver:
			intent=new Intent(DispatchSearchActivity.this,DriverListActivity.class);
			// Unlike the order and vehicle rows, no HIS_ID is sent, so the driver list is not told
			// the current driver.
			intent.putExtra("type", "chooseDriver");
			startActivityForResult(intent, REQUEST_CODE_DRIVER);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		case R.id.DispatchStatus:
			// The stored status ID is read at click time so the dictionary picker receives the
			// current selection as its preselected item.
			_strHisDispatchStatus=(String)_niuDataParser.getDataByKey("dispatchStatus");
			((NiuApplication)getApplication()).getDictSelectedItem(DispatchSearchActivity.this, true, "dispatch_status", _strHisDispatchStatus, REQUEST_CODE_DISPATCH_STATUS);
			break;
		case R.id.MyDispatch:
			// The toggle writes its state at once; onCreate treats a missing key as false.
			_niuDataParser.setData("isMyDispatch",((NiuItemBoolean)v).isChecked());
			break;
		case R.id.btnClean:
			// Clearing the cached objects too means later HIS_ID extras go out empty and rows are
			// not rebuilt from stale selections.
			_niuDataParser.clearAndRebuild();
			_orderAbstractInfo=null;
			_vehicleAbstractInfo=null;
			_driverAbstractInfo=null;
			
			((NiuItem)findViewById(R.id.Depart)).setContents(null);
			((NiuItem)findViewById(R.id.Arrive)).setContents(null);
			((NiuItem)findViewById(R.id.Order)).setContents(null);
			((NiuItem)findViewById(R.id.Vehicle)).setContents(null);
			((NiuItem)findViewById(R.id.Driver)).setContents(null);
			((NiuItem)findViewById(R.id.DispatchStatus)).setContents(null);
			
			((NiuItemBoolean)findViewById(R.id.MyDispatch)).setChecked(false);
			
			break;
		case R.id.btnCommit:
			intent=new Intent();
			// The entire parser goes back, including display-only entries such as the city names
			// and dispatchStatusDesc.
			intent.putExtra("CONDITIONS", _niuDataParser);
			
			setResult(Activity.RESULT_OK,intent);
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;
		case R.id.btn_backward:
			// No result is set, so the caller receives no conditions from this screen.
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;
		}
		
	}
	
	
	
}
