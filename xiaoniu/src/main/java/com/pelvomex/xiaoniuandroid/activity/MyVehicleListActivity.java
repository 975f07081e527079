/*
 * Shows the user's vehicle list through NiuListActivity, which is configured by a Bundle built
 * from the launching intent. The TRIGGER_EVENT extra sets the mode. With CHOOSE_VEHICLE, tapping a
 * vehicle returns it to the caller and the add button is hidden. With CREATE_VEHICLE, the add
 * screen opens once on start. Otherwise, tapping a vehicle opens its details. The buttons go back,
 * add a vehicle (only when authorized) or search using the list's current conditions.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.utils.Utils;

public class MyVehicleListActivity extends NiuListActivity implements View.OnClickListener {
	/**
	 * Holds the mode read in onCreate. CHOOSE_VEHICLE is matched exactly, while CREATE_VEHICLE is
	 * matched ignoring case.
	 */
	private String _strTriggerEvent = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// This bundle is passed to super.onCreate in place of savedInstanceState, so the saved
		// state does not reach the superclass. Its keys carry the service code, the list view and
		// the team filters.
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 2020);
		bundle.putInt("LIST_VIEW_ID", R.id.vehicle_list);
		bundle.putString("TEAM_ID", this.getIntent().getStringExtra("teamID"));
		bundle.putString("CHECKED_TEAM_NAME",this.getIntent().getStringExtra("CHECKED_TEAM_NAME"));
		_strTriggerEvent = this.getIntent().getStringExtra("TRIGGER_EVENT");

		super.onCreate(bundle);

		this.findViewById(R.id.btn_back_activity).setOnClickListener(this);
		// The add button's listener is attached only when Utils.isAuth passes for this code, so a
		// hidden button has no handler.
		if (!Utils.isAuth("Q070100")) {
			this.findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		} else {
			this.findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
			this.findViewById(R.id.btn_add_activity).setOnClickListener(this);
		}
		this.findViewById(R.id.btn_search_activity).setOnClickListener(this);

		// In vehicle choosing mode only searching is offered
		if (_strTriggerEvent != null && _strTriggerEvent.equals("CHOOSE_VEHICLE")){
			this.findViewById(R.id.btn_search_activity).setVisibility(View.VISIBLE);
			// Choosing mode hides the add button even for authorized users, overriding the check
			// above.
			this.findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		}
	}

	@Override
	public void onStart() {

		// Open the add screen once when started to create a vehicle
		if (_strTriggerEvent != null && _strTriggerEvent.equalsIgnoreCase("CREATE_VEHICLE")){
			// Cleared before launching so that the next onStart, for example after returning from
			// the add screen, does not open it again.
			_strTriggerEvent = null;
			Intent intent = new Intent(this, VehicleAddActivity.class);
			startActivityForResult(intent, ACTIVITY_VEHICLE_CREATE);
		}

		super.onStart();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Results from the add, detail and search screens are handled entirely by NiuListActivity.
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Return the chosen vehicle to the caller, otherwise show its details
		if (_strTriggerEvent != null && _strTriggerEvent.equals("CHOOSE_VEHICLE")){
			Intent intent = new Intent();
			// List position p maps to _listData index p - 1, so tapping position 1 returns the
			// first loaded vehicle.
			intent.putExtra("vehicle", (VehicleAbstractInfo2) _listData.get(position - 1));
			setResult(RESULT_OK, intent);
			this.finish();
		} else {
			Intent intent = new Intent(this, VehicleDetailActivity.class);
			intent.putExtra("vehicleID", ((VehicleAbstractInfo2) _listData.get(position - 1)).getVehicleID());
			startActivityForResult(intent, 1);
			this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			this.finish();
			this.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
			break;
		case R.id.btn_add_activity:
			Intent intent = new Intent(this, VehicleAddActivity.class);
			this.startActivityForResult(intent, 1);
			this.overridePendingTransition(R.anim.slide_down_in,R.anim.slide_none);
			break;
		case R.id.btn_search_activity:
			intent = new Intent(this, VehicleSearchActivity.class);
			// Passes the current query conditions from getNiuDataParser so the search starts from
			// them. isMyVehicle marks the search as limited to the user's vehicles.
			intent.putExtra("CONDITIONS", this.getNiuDataParser());
			intent.putExtra("isMyVehicle", true);
			startActivityForResult(intent, ACTIVITY_VEHICLE_SEARCH);
			this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		}
	}
}
