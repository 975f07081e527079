/*
 * Configures NiuListActivity for service 116 with query type 2 on the paisans_list view. Both the
 * back button and system back return RESULT_OK with an empty queryEdt extra.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;

public class PaisanActivity extends NiuListActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These arguments are passed to super.onCreate in place of the saved state.
		Bundle args = new Bundle();
		args.putInt("SERVICE", 116);
		args.putInt("QUERYTYPE", 2);
		args.putInt("LIST_VIEW_ID", R.id.paisans_list);
		super.onCreate(args);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("queryEdt", "");
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View v, int position, long id) {

	}

	/**
	 * Does the same as onBackPressed, so either way out gives the caller an empty queryEdt.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			Intent intent = new Intent();
			intent.putExtra("queryEdt", "");
			setResult(RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		}
	}
}
