package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.VehicleDetailActivity;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;

/**
 * The list of 车辆 (vehicles, 403) in a page, loaded and paged by NiuListFragment; a row opens its detail.
 */
public class VehicleListFragment extends NiuListFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// As the other list fragments: the base onCreate gets the service, layout and list view.
		Bundle arg = new Bundle();
		arg.putInt("SERVICE", 403);
		arg.putInt("FRAGMENT_RESOURCE_ID", R.layout.fragment_vehicle);
		arg.putInt("LIST_VIEW_ID", R.id.vehicle_list);
		super.onCreate(arg);
	}

	@Override
	public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), VehicleDetailActivity.class);
		// The row at position 1 is _listData entry 0.
		intent.putExtra("vehicleID", ((VehicleAbstractInfo2) _listData.get(position - 1)).getVehicleID());
		getActivity().startActivityForResult(intent, 1);
	}
}
