package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

/**
 * Edits the three search conditions held in the "CONDITIONS" parser and returns that parser to the
 * caller.
 */
public class FrequentAddressSearchActivity extends NiuBaseActivity implements View.OnClickListener{
	private NiuDataParser _niuDataParser = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frequent_address_search);
		
		TextView content = (TextView)findViewById(R.id_2.activity_title);
		content.setText(getTitle());
		
		findViewById(R.id_2.btn_add_activity).setVisibility(View.GONE);
		
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");
		// Fields are prefilled only for conditions already set by an earlier search.
		if(_niuDataParser.getDataByKey("memberCompanyName")!=null)
			((NiuItem)findViewById(R.id_2.memberCompanyName)).setEditContent((String)_niuDataParser.getDataByKey("memberCompanyName"));
		
		if(_niuDataParser.getDataByKey("linkmanName")!=null)
			((NiuItem)findViewById(R.id_2.linkmanName)).setEditContent((String)_niuDataParser.getDataByKey("linkmanName"));
		
		if(_niuDataParser.getDataByKey("linkmanMobile")!=null)
			((NiuItem)findViewById(R.id_2.linkmanMobile)).setEditContent((String)_niuDataParser.getDataByKey("linkmanMobile"));
		
		findViewById(R.id_2.btnClean).setOnClickListener(this);
		findViewById(R.id_2.btnCommit).setOnClickListener(this);
		findViewById(R.id_2.btn_backward).setOnClickListener(this);
	}
	
	public  void searchData()
	{
		String memberCompanyName = ((NiuItem)findViewById(R.id_2.memberCompanyName)).getEditContent();
		String linkmanName = ((NiuItem)findViewById(R.id_2.linkmanName)).getEditContent();
		String linkmanMobile = ((NiuItem)findViewById(R.id_2.linkmanMobile)).getEditContent();
		// Empty fields are stored as null rather than as empty text.
		_niuDataParser.setData("memberCompanyName", TextUtils.isEmpty(memberCompanyName)?null:memberCompanyName);
		_niuDataParser.setData("linkmanName", TextUtils.isEmpty(linkmanName)?null:linkmanName);
		_niuDataParser.setData("linkmanMobile", TextUtils.isEmpty(linkmanMobile)?null:linkmanMobile);
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id_2.btnClean)
		{
			((NiuItem)findViewById(R.id_2.memberCompanyName)).setEditContent("");
			((NiuItem)findViewById(R.id_2.linkmanName)).setEditContent("");
			((NiuItem)findViewById(R.id_2.linkmanMobile)).setEditContent("");
			// Clean empties the fields and the parser but keeps the screen open. Nothing is
			// returned until Commit is pressed.
			searchData();
		}
		else if (id == R.id_2.btnCommit)
		{
			Intent intent = new Intent();
			searchData();
			intent.putExtra("CONDITIONS", _niuDataParser);
			// -1 equals RESULT_OK, which the caller's onActivityResult requires before it reruns
			// the query.
			setResult(-1, intent);
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out); 
		}
		else if (id == R.id_2.btn_backward)
		{
			// Back returns no result, so the caller keeps its previous conditions.
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
		}
	}
}
