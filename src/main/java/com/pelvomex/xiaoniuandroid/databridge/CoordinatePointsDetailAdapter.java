package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;

import java.util.List;

/**
 * The trace points of CoordinatePointsDetailsActivity with the address looked up for each; the
 * first point of the trace has its own row part.
 */
public class CoordinatePointsDetailAdapter extends NiuBaseAdapter<LocationInfo> {

	public CoordinatePointsDetailAdapter(Context context, int itemLayoutId, List<LocationInfo> listData) {
		super(context, listData, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, LocationInfo item) {
		boolean first = Boolean.TRUE.equals(item.getFirst());
		helper.setVisible(R.id.firstLl, first);
		helper.setVisible(R.id.oneAddress, first);
		helper.setVisible(R.id.address, !first);
		helper.setText(first ? R.id.oneAddress : R.id.address, item.getAddressDetail());
	}
}
