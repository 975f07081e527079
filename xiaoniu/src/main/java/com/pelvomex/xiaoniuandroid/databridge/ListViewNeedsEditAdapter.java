/*
 * Lists vehicle requirements as editable rows, each backed by a VehicleNeedsInfo that DisplayUtils
 * turns into a description. The delete icon removes the entry and redraws the list. Tapping the
 * row only reports its position to GoodsAddActivity, so the context must be that activity. A row
 * with an empty description shows a warning and a prompt instead of contents.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.GoodsAddActivity;
import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;

public class ListViewNeedsEditAdapter extends CommonListAdapter{


	public ListViewNeedsEditAdapter(Context c, ArrayList<?> list) {
		super(c, list);
	}

	@Override
	public Object getItem(final int position) {
		return dataList.get(position);
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		view = inflater.inflate(R.layout.item_goods_intention_direction, null);
		VehicleNeedsInfo needs = (VehicleNeedsInfo)getItem(position);
		final NiuItem item=(NiuItem)view.findViewById(R.id.toNeedsValue);
		item.setDelAble(true);
		// After a removal, notifyDataSetChanged rebuilds all rows, so the position each row
		// captured again matches its index.
		item._icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dataList.remove(position);
				ListViewNeedsEditAdapter.this.notifyDataSetChanged();
			}
		});
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((GoodsAddActivity)cx).setClickItemPosition(position);
			}
		});

		String vehicleNeedsDesc = DisplayUtils.getVehicleNeedsDesc(needs);
		if (!TextUtils.isEmpty(vehicleNeedsDesc)) {
			item.showInputOK();
			item.setContents(vehicleNeedsDesc);
		}else {
			item.showInputWarn();
			item.setDesc("载具要求");
		}
		return view;
	}
	
}
