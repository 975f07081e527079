/*
 * Edits a set of line search conditions held in the NiuDataParser passed in as "CONDITIONS". Its
 * fields are filled from that parser. Tapping a city or dictionary field opens a NiuApplication
 * picker, and the picked value comes back through onActivityResult, keyed by request codes 0 to 3.
 * Each choice is written into the parser and shown in the field. Commit stores the company name
 * and returns the parser with RESULT_OK. Clean empties both the parser and the fields. Back
 * finishes without setting a result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.HashMap;

public class LineSearchActivity extends NiuBaseActivity implements OnClickListener
{
	/**
	 * onActivityResult dispatches on these request codes, so they must stay distinct from each
	 * other.
	 */
	final int REQUEST_CODE_CITY_FROM = 0;
	final int REQUEST_CODE_CITY_TO = 1;
	final int REQUEST_CODE_TRANSPORT_TYPE = 2;
	final int REQUEST_CODE_DELIVERY_MODE = 3;
	
	private NiuDataParser _niuDataParser = null;
	private String _strHisTransportType = null;
	private String _strHisDeliveryMode = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_line_search);
		
		TextView binder = (TextView)findViewById(R.id.activity_title);
		binder.setText(getTitle());
		
		// The parser is taken from the caller's extra and read with getDataByKey straight away.
		// Each display field shows the stored description or name, not the id or code.
		_niuDataParser = (NiuDataParser)getIntent().getSerializableExtra("CONDITIONS");
		
		((NiuItem)findViewById(R.id.Depart)).setContents((String)_niuDataParser.getDataByKey("deliveryCity"));
		((NiuItem)findViewById(R.id.Arrive)).setContents((String)_niuDataParser.getDataByKey("destinationCity"));
		((NiuItem)findViewById(R.id.TransportType)).setContents((String)_niuDataParser.getDataByKey("transportModeDesc"));
		((NiuItem)findViewById(R.id.DeliveryMode)).setContents((String)_niuDataParser.getDataByKey("deliveryModeDesc"));
		((NiuItem)findViewById(R.id.LogisticCompany)).setEditContent((String)_niuDataParser.getDataByKey("companyName"));
		
		findViewById(R.id.Depart).setOnClickListener(this);
		findViewById(R.id.Arrive).setOnClickListener(this);
		findViewById(R.id.TransportType).setOnClickListener(this);
		findViewById(R.id.DeliveryMode).setOnClickListener(this);
		findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that returns no Intent leaves the conditions unchanged.
		if(data == null) {
			return;
		}
		switch (requestCode)
		{
			case REQUEST_CODE_CITY_FROM:
				// Both the city code and its short name are stored. The code goes into the query,
				// and the short name is what the Depart field shows and what onCreate reloads next
				// time.
				_niuDataParser.setData("deliveryCityCode", data.getStringExtra("CITY_CODE"));
				_niuDataParser.setData("deliveryCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				((NiuItem)findViewById(R.id.Depart)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				break;
			case REQUEST_CODE_CITY_TO:
				_niuDataParser.setData("destinationCityCode", data.getStringExtra("CITY_CODE"));
				_niuDataParser.setData("destinationCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				((NiuItem)findViewById(R.id.Arrive)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				break;
			case REQUEST_CODE_TRANSPORT_TYPE:
				HashMap<String, Object> selectedDictForTransport = (HashMap<String, Object>)data.getSerializableExtra("DICT_CHECKED_ITEM");
				// The chosen dictionary entry's "dict_id" is stored as the query value and its
				// "dict_name" as the description shown in the field.
				_niuDataParser.setData("transportMode", selectedDictForTransport.get("dict_id"));
				_niuDataParser.setData("transportModeDesc", selectedDictForTransport.get("dict_name"));
				((NiuItem)findViewById(R.id.TransportType)).setContents((String)selectedDictForTransport.get("dict_name"));
				break;
			case REQUEST_CODE_DELIVERY_MODE:
				HashMap<String, Object> selectedDictForDelivery= (HashMap<String, Object>)data.getSerializableExtra("DICT_CHECKED_ITEM");
				_niuDataParser.setData("deliveryMode", selectedDictForDelivery.get("dict_id"));
				_niuDataParser.setData("deliveryModeDesc", selectedDictForDelivery.get("dict_name"));
				((NiuItem)findViewById(R.id.DeliveryMode)).setContents((String)selectedDictForDelivery.get("dict_name"));
				break;
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.Depart:
				((NiuApplication)getApplication()).getCity(this, 2, false, REQUEST_CODE_CITY_FROM);
				break;
			case R.id.Arrive:
				((NiuApplication)getApplication()).getCity(this, 2, false, REQUEST_CODE_CITY_TO);
				break;
			case R.id.TransportType:
				// The current transport mode id is handed to the picker as its starting selection.
				// The delivery mode case below does the same.
				_strHisTransportType = (String)_niuDataParser.getDataByKey("transportMode");
				((NiuApplication)getApplication()).getDictSelectedItem(this, true, "transport_mode", _strHisTransportType, REQUEST_CODE_TRANSPORT_TYPE);
				break;
			case R.id.DeliveryMode:
				_strHisDeliveryMode = (String)_niuDataParser.getDataByKey("deliveryMode");
				((NiuApplication)getApplication()).getDictSelectedItem(this, true, "delivery_mode", _strHisDeliveryMode, REQUEST_CODE_DELIVERY_MODE);
				break;
			case R.id.btnClean:
				// Resets the parser through clearAndRebuild, then blanks every field so the screen
				// matches the emptied conditions.
				_niuDataParser.clearAndRebuild();
				((NiuItem)findViewById(R.id.Depart)).setContents(null);
				((NiuItem)findViewById(R.id.Arrive)).setContents(null);
				((NiuItem)findViewById(R.id.TransportType)).setContents(null);
				((NiuItem)findViewById(R.id.DeliveryMode)).setContents(null);
				((NiuItem)findViewById(R.id.LogisticCompany)).setEditContent(null);
				break;
			case R.id.btnCommit:
				// An empty company box stores null, not "", so a blank field is stored as no
				// value.
				_niuDataParser.setData("companyName", (TextUtils.isEmpty(((NiuItem)findViewById(R.id.LogisticCompany)).getEditContent()))? null : ((NiuItem)findViewById(R.id.LogisticCompany)).getEditContent());
				Intent intent = new Intent();
				intent.putExtra("CONDITIONS",_niuDataParser);
				// The caller receives the edited parser under the same "CONDITIONS" key it used to
				// pass it in.
				setResult(RESULT_OK, intent);
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
				break;
			case R.id.btn_backward:
				// Leaves without setResult, so the caller gets RESULT_CANCELED and its conditions
				// stay as they were.
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
				break;
		}
	}
}
