/*
 * Edits the driver search conditions that the caller passes in as a NiuDataParser under
 * "CONDITIONS". onCreate fills the company, name and mobile fields and the real-name checkbox from
 * that parser. Commit copies the fields back into the parser and returns it with RESULT_OK. Clean
 * resets both the parser and the fields, and Back finishes without setting a result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;

public class DriverSearchActivity extends NiuBaseActivity implements
		OnClickListener {

	private NiuDataParser _niuDataParser = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driver_search);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());

		// The caller must supply CONDITIONS, because the lines below call getDataByKey on the
		// parser with no null check.
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra(
				"CONDITIONS");
		findViewById(R.id.ll_right).setVisibility(View.GONE);
		((NiuItem) findViewById(R.id.CompanyName)).setEditContent((String) _niuDataParser.getDataByKey("companyName"));
		((NiuItem) findViewById(R.id.DriverName)).setEditContent((String) _niuDataParser.getDataByKey("name"));
		((NiuItem) findViewById(R.id.Mobile)).setEditContent((String) _niuDataParser.getDataByKey("mobile"));
		((NiuItemBoolean) findViewById(R.id.isRealname)).setChecked(_niuDataParser.getDataByKey("isRealname") == null ? false
				: (Boolean) _niuDataParser.getDataByKey("isRealname"));
		
		findViewById(R.id.isRealname).setOnClickListener(this);
		findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
	}
	/**
	 * Empty text is stored as null, so a field that was never filled and one that was cleared
	 * produce the same condition. isRealname is always stored as a Boolean.
	 */
	public void searchData(){
		String companyName =  ((NiuItem) findViewById(R.id.CompanyName)).getEditContent();
		String name = ((NiuItem) findViewById(R.id.DriverName)).getEditContent();
		String mobile = ((NiuItem) findViewById(R.id.Mobile)).getEditContent();
		boolean isRealname = ((NiuItemBoolean) findViewById(R.id.isRealname)).isChecked();
		_niuDataParser.setData("companyName",TextUtils.isEmpty(companyName)?null:companyName);
		_niuDataParser.setData("name", TextUtils.isEmpty(name)?null:name);
		_niuDataParser.setData("mobile", TextUtils.isEmpty(mobile)?null:mobile);
		_niuDataParser.setData("isRealname",isRealname);
	}
	/**
	 * isRealname is reset to false rather than null, matching what searchData stores.
	 */
	public  void clearDate(){
		_niuDataParser.setData("companyName",null);
		_niuDataParser.setData("name", null);
		_niuDataParser.setData("mobile", null);
		_niuDataParser.setData("isRealname",false);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_backward:
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break; 
		case R.id.btnClean:
			// Resetting the parser does not touch the views, so the fields are cleared separately;
			// otherwise Commit would read the old text back.
			clearDate();
			((NiuItem) findViewById(R.id.CompanyName)).setEditContent(null);
			((NiuItem) findViewById(R.id.DriverName)).setEditContent(null);
			((NiuItem) findViewById(R.id.Mobile)).setEditContent(null);
			((NiuItemBoolean) findViewById(R.id.isRealname)).setChecked(false);
			break;
		case R.id.btnCommit:
			Intent intent = new Intent();
			searchData();
			intent.putExtra("CONDITIONS", _niuDataParser);
			setResult(RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
			break;
		case R.id.isRealname:
			// Writes the checkbox state into the parser right away. Commit writes it again through
			// searchData.
			_niuDataParser.setData("isRealname", ((NiuItemBoolean) v).isChecked());
			break;
		default:
			break;
		}
	}

}
