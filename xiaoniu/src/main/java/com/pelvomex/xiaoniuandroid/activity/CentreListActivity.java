/*
 * Lists centres loaded with service 703 through NiuListActivity, passing the service number and
 * the list view id in a Bundle. Tapping a row opens CentreDetailActivity with that centre's ID and
 * name. The toolbar buttons close the screen, open CentreAddActivity, or open
 * CentreSearchActivity; the last two carry the current query parser as CONDITIONS.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CentreAbstractInfo;

public class CentreListActivity extends NiuListActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This Bundle is given to super in place of savedInstanceState, so any saved state is not
		// passed on.
		Bundle bl = new Bundle();
		bl.putInt("SERVICE", 703);  //获取中心调度列表
		bl.putInt("LIST_VIEW_ID", R.id.centre_list);
		super.onCreate(bl);

		((View) findViewById(R.id.btn_back_activity)).setOnClickListener(this);
		((View) findViewById(R.id.btn_add_activity)).setOnClickListener(this);
		((View) findViewById(R.id.btn_search_activity)).setOnClickListener(this);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// All result handling is left to NiuListActivity, including the request codes 1 and
		// ACTIVITY_CENTRE_SEARCH used below.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, CentreDetailActivity.class);
		// position is one higher than the matching _listData index, so the first data row sits at
		// position 1.
		intent.putExtra("centreID", ((CentreAbstractInfo)(_listData.get(position - 1))).getCentreID());
		intent.putExtra("centreName", ((CentreAbstractInfo)(_listData.get(position - 1))).getCentreName());
		startActivityForResult(intent, 1);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.btn_back_activity:
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            break;
		case R.id.btn_add_activity:
			intent = new Intent(this, CentreAddActivity.class);
			intent.putExtra("CONDITIONS", getNiuDataParser());
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		case R.id.btn_search_activity:
			intent = new Intent(this, CentreSearchActivity.class);
			intent.putExtra("CONDITIONS", getNiuDataParser());
			// ACTIVITY_CENTRE_SEARCH marks search results, while 1 is used for both add and detail.
			startActivityForResult(intent, ACTIVITY_CENTRE_SEARCH);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		}
	}
}
