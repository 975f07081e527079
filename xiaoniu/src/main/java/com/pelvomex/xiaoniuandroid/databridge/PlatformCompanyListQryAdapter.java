package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CompanyQryParamInfo;

import java.util.List;

/**
 * Companies that can collect freight for the user.
 */
public class PlatformCompanyListQryAdapter extends NiuBaseAdapter<CompanyQryParamInfo> {
	public PlatformCompanyListQryAdapter(Context context, int itemLayoutId, List<CompanyQryParamInfo> mDatas) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, CompanyQryParamInfo item) {
		helper.setText(R.id.company_name, item.getCompanyName());
		helper.setVisible(R.id.tvDel, false);
	}
}
