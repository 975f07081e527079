/*
 * Shows a paged list of vehicle teams on top of BaseHeaderListActivity. sendRequestData asks
 * NiuApi for the current page, treating page 0 as a refresh. A tapped row either returns the
 * chosen team to the caller when isShowHeader is set, or opens its detail screen. The header view
 * adds shortcuts to the vehicle list and the driver list.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.databridge.VehicleTeamAdapter;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VehicleTeamListActivity extends BaseHeaderListActivity<VehicleTeamInfo> implements View.OnClickListener{

	@Override
	protected VehicleTeamAdapter getListAdapter() {
		return new VehicleTeamAdapter();
	}
	@Override
	protected void sendRequestData() {
		// Without permission Q070010 no request is sent, and the error layout shows the
		// no-permission text.
		if (Utils.isAuth("Q070010")) {
			// Page 0 means a full refresh. Any later page appends more rows.
			if (mCurrentPage == 0) {
				refresh = true;
			} else {
				refresh = false;
			}
			NiuApi.transportTeamQry(_strFirstUpdateTime, _strLastUpdateTime,
					mCurrentPage, this, refresh);
			// After a refresh request, _strLastUpdateTime is set to the current time in
			// "yyyy-MM-dd HH:mm:ss" form for the next query.
			if (refresh) {
				Date date = new Date(System.currentTimeMillis());
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				_strLastUpdateTime = sdf.format(date);
			}
		} else {
			mErrorLayout.setNoDataContent(getString(R.string.desc_no_auth));
			mErrorLayout.setErrorType(5);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// Result code 1 reloads from the first page. Code 2 fetches the next page without
		// resetting.
		switch (requestCode) {
		case 1:
			isAfresh = true;
			onRefresh();// 刷新
			break;
		case 2:
			isAfresh = false;
			sendRequestData();// 加载更多
			break;
		}
	}
	
	@Override
	protected void fillDetailData(boolean isRefresh) {
		
	}
	// 点击item浏览车队详情
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Adjusts the list position before looking up the adapter item. For example, with
		// isShowHeader false, position 3 becomes 2, and a position of 0 becomes -1 and is clamped
		// back to 0.
		if (!isShowHeader)
			position--;
		if (position < 0)
			position = 0;
		VehicleTeamInfo item =(VehicleTeamInfo) mAdapter.getItem(position);
		if (item == null)
			return;
		// In this mode the screen acts as a picker. It returns CHECKED_TEAM_NAME and
		// CHECKED_TEAM_ID with RESULT_OK and closes.
		if(isShowHeader){
			Intent mIntent = this.getIntent();
			mIntent.putExtra("CHECKED_TEAM_NAME", item.getTeamName());
			mIntent.putExtra("CHECKED_TEAM_ID", item.getTeamID());
			
			setResult(Activity.RESULT_OK, mIntent);
			this.finish();
			overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
		} else {
			ViewUtils.toVehicleTeamDetailActivity(this, item);
		}
	}
	@Override
	protected View initHeaderView() {
		View header = LayoutInflater.from(this).inflate(
				R.layout.header_transprt, null);
		header.findViewById(R.id.btn_activity_vehicle).setOnClickListener(this);
		((TextView)header.findViewById(R.id.vehicle_tv)).setText(getString(R.string.desc_all_vehicle_tv));
		header.findViewById(R.id.btn_activity_driver).setOnClickListener(this);
		((TextView)header.findViewById(R.id.driver_tv)).setText(getString(R.string.desc_all_driver_tv));
		return header;
	}
	
	@Override
	public void onClick(View v) {
		Intent i=null;
		switch(v.getId()){
		case R.id.btn_activity_vehicle: // 显示我的车辆界面
			i = new Intent(this, MyVehicleListActivity.class);
			break;
		case R.id.btn_activity_driver: // 显示我的司机界面
			i = new Intent(this, DriverListActivity.class);
			break;
		}
		startActivity(i);
		overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
	}
}
