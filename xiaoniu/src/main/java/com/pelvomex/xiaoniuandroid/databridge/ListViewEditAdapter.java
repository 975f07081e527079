/*
 * Lists the vehicle's frequent cities as editable rows, each backed by a string map with the keys
 * isMust and CityName. A row's delete icon removes its entry and redraws the list. Tapping the row
 * tells VehicleAddActivity which position was picked and asks the application to open its city
 * chooser. A row with a city name shows it as valid, and an empty one shows a warning prompt.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.VehicleAddActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewEditAdapter extends CommonListAdapter{


	public ListViewEditAdapter(Context c, ArrayList<?> list) {
		super(c, list);
	}

	@Override
	public Object getItem(final int position) {
		return dataList.get(position);
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		view = inflater.inflate(R.layout.item_car_intention_direction, null);
		HashMap<String, String> city = (HashMap<String, String>)getItem(position);
		final NiuItem item=(NiuItem)view.findViewById(R.id.toCityValue);
		// An isMust value of 1 marks the row as required, and any other value does not; a missing
		// isMust key throws a NullPointerException here.
		if (city.get("isMust").equals("1")) {
			item.setMust(true);
		}else {
			item.setMust(false);
		}
		item.setDelAble(true);
		// The position is captured when the view is built; after a delete, notifyDataSetChanged
		// rebuilds every row, so the captured positions match the list again.
		item._icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dataList.remove(position);
				ListViewEditAdapter.this.notifyDataSetChanged();
			}
		});
		// The context must be a VehicleAddActivity, or the casts in this listener throw
		// ClassCastException.
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((VehicleAddActivity)cx).setClickItemPosition(position);
				((NiuApplication)((VehicleAddActivity)cx).getApplication()).
					getCity(cx,3,true,9);
			}
		});
		
		String itemCityCodeValue=city.get("CityName");
		if (!TextUtils.isEmpty(itemCityCodeValue)) {
			item.showInputOK();
			item.setContents(itemCityCodeValue);
		}else {
			item.showInputWarn();
			item.setDesc("常跑城市");
		}
		return view;
	}
	
}
