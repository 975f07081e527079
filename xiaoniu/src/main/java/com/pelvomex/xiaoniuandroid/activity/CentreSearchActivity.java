/*
 * Edits the centre search conditions held in a NiuDataParser received as CONDITIONS. It shows the
 * stored city and centre name, lets the user pick a city or clear everything, and on commit
 * returns the updated parser as CONDITIONS with RESULT_OK. A city pick goes through
 * NiuApplication.getCity with REQUEST_CODE_CITY. Its reply writes both cityCode and the short city
 * name into the parser.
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

public class CentreSearchActivity extends NiuBaseActivity implements View.OnClickListener{
	/**
	 * Request code for the city picker; it is the only code onActivityResult handles.
	 */
	final int REQUEST_CODE_CITY = 0;
	private NiuDataParser _niuDataParser = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_centre_search);
		
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		// The parser must be present in the intent, since both rows below and every button handler
		// read from it.
		_niuDataParser = (NiuDataParser)getIntent().getSerializableExtra("CONDITIONS");
		((NiuItem)findViewById(R.id.LocationCity)).setContents((String)_niuDataParser.getDataByKey("cityName"));
		((NiuItem)findViewById(R.id.CentreName)).setContents((String)_niuDataParser.getDataByKey("centreName"));
		findViewById(R.id.LocationCity).setOnClickListener(this);
		findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker closed without a choice may return no intent, and the getStringExtra calls
		// below need one.
		if (data == null) {
			return;  // 必须返回
		}
		if (requestCode == REQUEST_CODE_CITY) {
			// The code and the shortened name are stored together so the parser and the displayed
			// row stay consistent.
			_niuDataParser.setData("cityCode", data.getStringExtra("CITY_CODE"));
			_niuDataParser.setData("cityName", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			((NiuItem)findViewById(R.id.LocationCity)).setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.LocationCity:
			((NiuApplication) getApplication()).getCity(this, 2, false, REQUEST_CODE_CITY);
			break;
		case R.id.btnClean:
			// Empties the parser, then clears the city display and the centre-name edit box so the
			// screen matches it.
			_niuDataParser.clearAndRebuild();
			((NiuItem)findViewById(R.id.LocationCity)).setContents(null);
			((NiuItem)findViewById(R.id.CentreName)).setEditContent(null);
			break;
		case R.id.btnCommit:
			Intent intent = new Intent();
			// The edit box is read only here, so typed text reaches the parser only on commit.
			_niuDataParser.setData("centreName", ((NiuItem)findViewById(R.id.CentreName)).getEditContent());
			intent.putExtra("CONDITIONS", _niuDataParser);
			this.setResult(RESULT_OK, intent);
		// Commit has no break and falls through to this case, so it also closes the screen after
		// setting its result.
		case R.id.btn_backward:
			this.finish();
            overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;
		}
	}
}
