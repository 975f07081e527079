/*
 * Lists insurance policies through NiuListActivity, which it configures with a Bundle it builds
 * itself (service 4000, list view ID, title) in place of the saved state. A static field holds the
 * live instance. Back closes the screen. Add opens DispatchListActivity and is visible only with
 * the permission "Q020320". Search opens InsurancePolicySearchActivity with the current query
 * conditions under request code 11.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.Utils;

public class InsurancePolicyListActivity extends NiuListActivity implements View.OnClickListener{
	public static InsurancePolicyListActivity instance;

	@Override
	public void onCreate (Bundle savedInstanceState) {
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 4000);
		bundle.putInt("LIST_VIEW_ID", R.id.dispatch_list);
		bundle.putString("CHECKED_TEAM_NAME", getTitle().toString());
		// The saved instance state is not passed on, so the parent sees only these three keys.
		super.onCreate(bundle);
		instance = this;
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_add_activity).setOnClickListener(this);
		findViewById(R.id.btn_search_activity).setOnClickListener(this);
		if (Utils.isAuth("Q020320")) {
			findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onDestroy(){
		// Clears the static only if it still points to this instance, so a newer instance is not
		// unset.
		if(instance == this){
			instance = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back_activity: {
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		}
		case R.id.btn_add_activity: {
			Intent intent = new Intent(this, DispatchListActivity.class);
			intent.putExtra("ACTIVITY_FROM",
					"InsurancePolicyListActivity");
			startActivity(intent);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		}
		case R.id.btn_search_activity: {
			Intent intent = new Intent(this, InsurancePolicySearchActivity.class);
			intent.putExtra("CONDITIONS", getNiuDataParser());
			// The search result comes back under request code 11, and onActivityResult hands it
			// unchanged to the parent.
			startActivityForResult(intent, 11);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		}
		}
	}

	/**
	 * Tapping an item does nothing.
	 */
	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

}
