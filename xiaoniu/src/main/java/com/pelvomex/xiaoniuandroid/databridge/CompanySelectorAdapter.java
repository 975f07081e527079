package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.SendGoodsUserInfo;

import java.util.List;

/**
 * Companies or drivers to choose from, with their check mark.
 */
public class CompanySelectorAdapter extends NiuBaseAdapter<SendGoodsUserInfo> {
	public CompanySelectorAdapter(Context context, int itemLayoutId, List<SendGoodsUserInfo> mDatas) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, SendGoodsUserInfo item) {
		helper.setText(R.id.companyName, item.getCompanyName());
		helper.setVisible(R.id.operationIcon, item.getChoose());
	}
}
