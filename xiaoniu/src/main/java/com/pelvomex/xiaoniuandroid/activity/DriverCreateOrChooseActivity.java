/*
 * Lists drivers through NiuListActivity, set up with service 7106 and the dispatch_list view, and
 * returns the tapped driver to the caller. The search box filters the list. An all-digit query
 * sets the "mobile" condition, any other query sets "name", and each clears the other before
 * calling doService. Clearing the text removes both conditions and reloads. The add button is
 * shown only when the caller passes isCreate true, and it opens DriverAddActivity with the current
 * conditions.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;

import java.io.Serializable;

public class DriverCreateOrChooseActivity extends NiuListActivity implements View.OnClickListener,SearchView.OnQueryTextListener {
	private SearchView _searchView=null;
	private Boolean isCreate=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This bundle is passed to the superclass in place of savedInstanceState, so any saved
		// state is not used there.
		Bundle bundle=new Bundle();
		bundle.putInt("SERVICE", 7106);
		bundle.putInt("LIST_VIEW_ID", R.id.dispatch_list);   	
		bundle.putString("CHECKED_TEAM_NAME", getTitle().toString());
		
		super.onCreate(bundle);
		isCreate=getIntent().getBooleanExtra("isCreate",false);
		
		findViewById(R.id.btn_add_activity).setOnClickListener(this);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		// Without isCreate=true the add button is hidden, so only picking is possible.
		if(!isCreate){
			findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		}
		findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
		
		((TextView) findViewById(R.id.activity_title)).setText("选择司机");

		_searchView=(SearchView)findViewById(R.id.search_view);
		_searchView.setIconifiedByDefault(false);
		_searchView.setOnQueryTextListener(this);
		_searchView.setSubmitButtonEnabled(false);

	}
	@Override
	public void onListItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// The launching intent is reused as the result, so its original extras go back along with
		// DRIVER.
		Intent intent = getIntent();
		
		// List positions run one ahead of _listData, so position 1 returns the first entry.
		intent.putExtra("DRIVER", (Serializable)_listData.get(position-1));
		setResult(Activity.RESULT_OK,intent);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		case R.id.btn_add_activity:
			Intent intent = new Intent(DriverCreateOrChooseActivity.this, DriverAddActivity.class);
			intent.putExtra("CONDITIONS",getNiuDataParser());
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		}
	}
	@Override
	public boolean onQueryTextChange(String newText) {
		// Only a fully cleared box reloads here; other edits wait for submit. Returning false
		// leaves default handling to the SearchView.
		if(TextUtils.isEmpty(newText)){
			getNiuDataParser().setData("mobile", null);
			getNiuDataParser().setData("name", null);
			doService();
		}
		return false;
	}
	@Override
	public boolean onQueryTextSubmit(String query) {
		// Blank or space-only queries are ignored. The digit check uses the trimmed text, but the
		// stored value is the raw query, so "138" searches by mobile while "Li" searches by name.
		if(!"".equals(query.trim())){
			// 纯数字按手机号查询，否则按姓名查询
			if(1==VerifyUtils.verify(query.trim(), "^[0-9]*$")){
				getNiuDataParser().setData("mobile", query);
				getNiuDataParser().setData("name", null);
				
				doService();
			}else{
				getNiuDataParser().setData("mobile", null);
				getNiuDataParser().setData("name", query);
				
				doService();
			}
		}
		return false;
	}
}
