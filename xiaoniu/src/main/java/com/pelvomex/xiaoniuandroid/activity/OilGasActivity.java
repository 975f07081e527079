package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 油气电: the fuel, gas and charging suppliers near the user (6020, supply type 2531030, with the
 * company and the current position), listed by NiuListActivity.
 */
public class OilGasActivity extends NiuListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// As the other list screens: super.onCreate gets the configuration bundle.
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 6020);
		bundle.putInt("LIST_VIEW_ID", R.id.dispatch_list);
		bundle.putString("CHECKED_TEAM_NAME", getTitle().toString());
		super.onCreate(bundle);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_back_activity) {
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		}
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
