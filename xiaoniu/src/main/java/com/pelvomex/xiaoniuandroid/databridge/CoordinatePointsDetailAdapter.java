package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;

import java.util.List;

/**
 * The recorded positions of a dispatch, newest first.
 */
public class CoordinatePointsDetailAdapter extends NiuBaseAdapter<LocationInfo> {
	public CoordinatePointsDetailAdapter(Context context, int itemLayoutId, List<LocationInfo> mDatas) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, LocationInfo item) {
		helper.setText(R.id.address, item.getLatitude() + "," + item.getLongitude());
	}
}
