/*
 * Shows a driver list through NiuListActivity and routes taps and toolbar buttons to other driver
 * screens. onCreate passes super.onCreate a Bundle of settings built from this activity's launch
 * extras. In "chooseDriver" mode a tapped row is returned to the caller; with no type a tap opens
 * DriverDetailActivity. The toolbar goes back, opens DriverAddActivity (only when allowed) or
 * opens DriverSearchActivity with the base class's current query conditions.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.io.Serializable;

public class DriverListActivity extends NiuListActivity implements  OnClickListener {

	String type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This Bundle replaces savedInstanceState, so super.onCreate receives these list settings
		// and never sees any saved instance state.
		Bundle b = new Bundle();

		b.putInt("SERVICE", 802);
		b.putInt("LIST_VIEW_ID", R.id.driver_list);
		b.putString("TEAM_ID", getIntent().getStringExtra("teamID"));
		b.putString("type", getIntent().getStringExtra("type"));
		b.putString("CHECKED_TEAM_NAME",
				getIntent().getStringExtra("CHECKED_TEAM_NAME"));
		super.onCreate(b);

		// type stays null unless the caller passed a "type" extra, and null selects the
		// detail-screen branch in onListItemClick.
		if (getIntent().getStringExtra("type") != null) {
			type = getIntent().getStringExtra("type");
		}
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		// The add button is shown only when Utils.isAuth passes for this code and the company type
		// is non-empty and not the excluded value; the isEmpty test runs before equals.
		if (Utils.isAuth("Q070060")&&!TextUtils.isEmpty(NiuApplication.getInstance().getCompanyInfo().getCompanyType())
			&&!NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030")) {
			findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_add_activity).setOnClickListener(this);
		} else {
			findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		}
		findViewById(R.id.btn_search_activity).setOnClickListener(this);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A non-null type other than "chooseDriver" makes a tap do nothing.
		if(type!=null){
			if(type.equals("chooseDriver")){
				Intent intent = getIntent();
				// Rows are offset by one from _listData, so tapping position 3 returns element 2.
				intent.putExtra("DRIVER", (Serializable) _listData.get(position-1));
				// The launch Intent is reused, so its original extras go back to the caller
				// together with DRIVER under result code 1.
				setResult(1,intent);
				finish();
				overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
			}
		}else{
			Intent intent = new Intent(this, DriverDetailActivity.class);
			intent.putExtra("driverID", ((DriverAbstractInfo)_listData.get(position-1)).getDriverID());
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("onActivityResult-------");
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btn_back_activity:
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
			break;
		case R.id.btn_add_activity:
			Intent addIntent = new Intent(this, DriverAddActivity.class);
			addIntent.putExtra("CONDITIONS", getNiuDataParser());
			startActivityForResult(addIntent, 1);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		case R.id.btn_search_activity:
			Intent searchIntent = new Intent(this, DriverSearchActivity.class);
			searchIntent.putExtra("CONDITIONS", getNiuDataParser());
			// Search uses ACTIVITY_DRIVER_SEARCH while add and detail use 1. Both results go to
			// super.onActivityResult.
			startActivityForResult(searchIntent, ACTIVITY_DRIVER_SEARCH);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		default:
			break;
		}
	}
	
}
