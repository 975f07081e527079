/*
 * Lists vehicle-and-driver pairs for a dispatch, one row per VehicleAndDriverInfo, each with a
 * vehicle selector and a driver selector. A filled part shows the driver's name and phone, or the
 * vehicle description from DisplayUtils. A missing part leaves its selector as inflated. Tapping a
 * selector reports the row position to DispatchCreatorActivity, so the context must be that
 * activity. notifyDataUpdate removes a row by index and redraws the list.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DispatchCreatorActivity;
import com.pelvomex.xiaoniuandroid.model.VehicleAndDriverInfo;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;

public class ListViewVehicleAndDriverAdapter extends CommonListAdapter{

	public ListViewVehicleAndDriverAdapter(Context c, ArrayList<?> list) {
		super(c, list);
	}

	public void notifyDataUpdate(int removePosition){
		dataList.remove(removePosition);
		notifyDataSetChanged();
	}
	
	@Override
	public Object getItem(final int position) {
		return dataList.get(position);
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		view = inflater.inflate(R.layout.item_vehicleanddriver, null);
		//车司子项
		VehicleAndDriverInfo vAndDItem = (VehicleAndDriverInfo)getItem(position);

		final NiuItem vehicleItem=(NiuItem)view.findViewById(R.id.vehicle_selector);
		final NiuItem driverItem=(NiuItem)view.findViewById(R.id.driver_selector);

		// A null entry still gets a row, with both selectors empty but clickable.
		if(vAndDItem != null){

			if(vAndDItem.getDriverAbstractInfo() != null){
				driverItem.setContents(vAndDItem.getDriverAbstractInfo().getName());
				driverItem.setExtContentPhoneNumber(vAndDItem.getDriverAbstractInfo().getMobile());
			}

			if(vAndDItem.getVehicleAbstractInfo2() != null){
				String value= DisplayUtils.getVehicleDesc(vAndDItem.getVehicleAbstractInfo2());
				vehicleItem.setContents(value);
			}
		}

		// The second argument tells the activity which selector was tapped: 0 for the vehicle and
		// 1 for the driver.
		vehicleItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((DispatchCreatorActivity)cx).setClickItemPosition(position,0);
			}
		});

		// For example, tapping the driver selector on the third row calls setClickItemPosition(2,
		// 1).
		driverItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((DispatchCreatorActivity)cx).setClickItemPosition(position,1);
			}
		});

		return view;
	}
	
}
