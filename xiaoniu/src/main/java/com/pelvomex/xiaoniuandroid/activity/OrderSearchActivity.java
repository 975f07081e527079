/*
 * Edits a NiuDataParser of search conditions received under the CONDITIONS extra and hands it back
 * under the same key with RESULT_OK when the user commits. onCreate fills the four rows from the
 * parser's display keys. Taps open city or dictionary pickers through NiuApplication, and
 * onActivityResult stores each pick's code and display name in the parser while updating the row.
 * Clean empties the parser and the rows, while back closes without setting a result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.HashMap;

public class OrderSearchActivity extends NiuBaseActivity implements View.OnClickListener {
	/**
	 * These request codes are local to this class and are matched in onActivityResult.
	 */
	final int REQUEST_CODE_CITY_FROM = 0;
	final int REQUEST_CODE_CITY_TO = 1;
	final int REQUEST_CODE_ORDER_TYPE = 2;
	final int REQUEST_CODE_ORDER_STATUS = 3;
	
	private NiuDataParser _niuDataParser = null;
	
	/**
	 * Filled with the currently stored id at each tap, just before the dictionary picker opens.
	 */
	private String _strHisOrderType = null;
	private String _strHisOrderStatus = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_search);
		TextView title = (TextView) findViewById(R.id.activity_title);
		title.setText(getTitle());
		// Every later read and write goes through this parser, so the caller must supply it under
		// CONDITIONS.
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");
		
		// hide add button
		findViewById(R.id.add_img).setVisibility(View.GONE);
		
		((NiuItem) findViewById(R.id.OrderType)).setContents((String) _niuDataParser.getDataByKey("orderTypeDesc"));
		((NiuItem) findViewById(R.id.OrderStatus)).setContents((String) _niuDataParser.getDataByKey("orderStatusDesc"));
		((NiuItem) findViewById(R.id.Depart)).setContents((String) _niuDataParser.getDataByKey("deliveryCity"));
		((NiuItem) findViewById(R.id.Arrive)).setContents((String) _niuDataParser.getDataByKey("destinationCity"));
		
		findViewById(R.id.Depart).setOnClickListener(this);
		findViewById(R.id.Arrive).setOnClickListener(this);
		findViewById(R.id.OrderType).setOnClickListener(this);
		findViewById(R.id.OrderStatus).setOnClickListener(this);
		findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a missing data intent is filtered out; the result code is not checked, so any
		// returned intent is applied.
		if (data == null) {
			return;
		}
		
		switch (requestCode) {
		case REQUEST_CODE_CITY_FROM:
			_niuDataParser.setData("deliveryCityCode", data.getStringExtra("CITY_CODE"));
			// The city code is stored as given, while the name is shortened by DisplayUtils before
			// being both stored and shown.
			_niuDataParser.setData("deliveryCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			((NiuItem) findViewById(R.id.Depart)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_CITY_TO:
			_niuDataParser.setData("destinationCityCode", data.getStringExtra("CITY_CODE"));
			_niuDataParser.setData("destinationCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			((NiuItem) findViewById(R.id.Arrive)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_ORDER_TYPE:
			// The picker returns a map whose dict_id goes to the filter key and whose dict_name
			// goes to the Desc key that onCreate reads for display.
			HashMap<String, String> hisOrderType = (HashMap<String, String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("orderType", hisOrderType.get("dict_id"));
			_niuDataParser.setData("orderTypeDesc", hisOrderType.get("dict_name"));
			((NiuItem) findViewById(R.id.OrderType)).setContents(hisOrderType.get("dict_name"));
			break;
		case REQUEST_CODE_ORDER_STATUS:
			HashMap<String, String> hisOrderStatus = (HashMap<String, String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("orderStatus", hisOrderStatus.get("dict_id"));
			_niuDataParser.setData("orderStatusDesc", hisOrderStatus.get("dict_name"));
			((NiuItem) findViewById(R.id.OrderStatus)).setContents(hisOrderStatus.get("dict_name"));
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.Depart:
			((NiuApplication)getApplication()).getCity(this,2, false,REQUEST_CODE_CITY_FROM);
			break;
		case R.id.Arrive:
			((NiuApplication)getApplication()).getCity(this,2, false,REQUEST_CODE_CITY_TO);
			break;
		case R.id.OrderType:
			_strHisOrderType = (String) _niuDataParser.getDataByKey("orderType");
			((NiuApplication)getApplication()).getDictSelectedItem(this ,true,"order_type",
					_strHisOrderType,
					REQUEST_CODE_ORDER_TYPE);
			break;
		case R.id.OrderStatus:
			_strHisOrderStatus = (String) _niuDataParser.getDataByKey("orderStatus");
			((NiuApplication)getApplication()).getDictSelectedItem(this ,true,"order_status",
					_strHisOrderStatus,
					REQUEST_CODE_ORDER_STATUS);
			break;
		case R.id.btnClean:
			// The parser is rebuilt and all four rows are blanked, so the display matches the
			// emptied conditions.
			_niuDataParser.clearAndRebuild();
			((NiuItem) findViewById(R.id.Depart)).setContents(null);
			((NiuItem) findViewById(R.id.Arrive)).setContents(null);
			((NiuItem) findViewById(R.id.OrderType)).setContents(null);
			((NiuItem) findViewById(R.id.OrderStatus)).setContents(null);
			break;
		case R.id.btnCommit:
			Intent intent = new Intent();
			// The edited parser goes back under the same key it arrived with.
			intent.putExtra("CONDITIONS", _niuDataParser);
			setResult(RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_none,R.anim.slide_right_out);
			break;
		case R.id.btn_backward:
			// Finishing without setResult leaves the caller with the default RESULT_CANCELED and
			// no conditions.
			finish();
			overridePendingTransition(R.anim.slide_none,R.anim.slide_right_out);
			break;
		default:
			break;
		}
	}
}
