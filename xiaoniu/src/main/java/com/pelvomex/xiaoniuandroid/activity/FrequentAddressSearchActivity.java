/*
 * Edits the search conditions for the frequent member list. It receives the query object as the
 * "CONDITIONS" extra and fills three fields from it. On commit it writes the fields back and
 * returns the query with RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public class FrequentAddressSearchActivity extends NiuBaseActivity implements View.OnClickListener{
	private NiuDataParser _niuDataParser = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frequent_address_search);
		
		TextView content = (TextView)findViewById(R.id.activity_title);
		content.setText(getTitle());
		
		findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		
		// The caller must pass the query object; only keys that already hold a value are copied
		// into the fields.
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");
		if(_niuDataParser.getDataByKey("memberCompanyName")!=null)
			((NiuItem)findViewById(R.id.memberCompanyName)).setEditContent((String)_niuDataParser.getDataByKey("memberCompanyName"));
		
		if(_niuDataParser.getDataByKey("linkmanName")!=null)
			((NiuItem)findViewById(R.id.linkmanName)).setEditContent((String)_niuDataParser.getDataByKey("linkmanName"));
		
		if(_niuDataParser.getDataByKey("linkmanMobile")!=null)
			((NiuItem)findViewById(R.id.linkmanMobile)).setEditContent((String)_niuDataParser.getDataByKey("linkmanMobile"));
		
		findViewById(R.id.btnClean).setOnClickListener(this);
		findViewById(R.id.btnCommit).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
	}
	
	/**
	 * Empty fields are stored as null rather than as an empty string, so a cleared field holds
	 * null in the query.
	 */
	public  void searchData()
	{
		String memberCompanyName = ((NiuItem)findViewById(R.id.memberCompanyName)).getEditContent();
		String linkmanName = ((NiuItem)findViewById(R.id.linkmanName)).getEditContent();
		String linkmanMobile = ((NiuItem)findViewById(R.id.linkmanMobile)).getEditContent();
		_niuDataParser.setData("memberCompanyName", TextUtils.isEmpty(memberCompanyName)?null:memberCompanyName);
		_niuDataParser.setData("linkmanName", TextUtils.isEmpty(linkmanName)?null:linkmanName);
		_niuDataParser.setData("linkmanMobile", TextUtils.isEmpty(linkmanMobile)?null:linkmanMobile);
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		// Clear empties both the fields and the stored conditions but stays on this screen;
		// nothing goes back to the caller until commit.
		if (id == R.id.btnClean)
		{
			((NiuItem)findViewById(R.id.memberCompanyName)).setEditContent("");
			((NiuItem)findViewById(R.id.linkmanName)).setEditContent("");
			((NiuItem)findViewById(R.id.linkmanMobile)).setEditContent("");
			searchData();
		}
		else if (id == R.id.btnCommit)
		{
			Intent intent = new Intent();
			searchData();
			intent.putExtra("CONDITIONS", _niuDataParser);
			// The caller's onActivityResult requires RESULT_OK before it reruns the query.
			setResult(RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out); 
		}
		else if (id == R.id.btn_backward)
		{
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
		}
	}
}
