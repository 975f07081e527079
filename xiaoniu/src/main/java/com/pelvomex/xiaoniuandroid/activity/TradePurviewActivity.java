/*
 * Contact-list screen built on NiuListActivity. onCreate hands the base class a new Bundle with
 * service 116, query type 3 and the list view ID in place of the saved instance state. Only the
 * back button is handled.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

public class TradePurviewActivity extends NiuListActivity implements View.OnClickListener {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		Bundle data=new Bundle();
		data.putInt("SERVICE", 116);
		data.putInt("QUERYTYPE", 3);
		data.putInt("LIST_VIEW_ID", R.id.trade_purview_list);
		// The incoming savedInstanceState is not passed on, so this configuration Bundle is all
		// the base class receives.
		super.onCreate(data);

		((TextView) findViewById(R.id.back_text)).setText(getResources().getString(R.string.title_linkman));
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Closes the screen with the slide-back animation; item clicks below do nothing.
		if (id == R.id.btn_back_activity) {
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		}
	}

	@Override
	public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
	}
}
