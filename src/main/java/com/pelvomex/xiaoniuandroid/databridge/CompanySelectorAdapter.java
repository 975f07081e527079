package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.SendGoodsUserInfo;

import java.util.List;

/**
 * The companies of CompanySelectorActivity; a chosen one shows its check icon.
 */
public class CompanySelectorAdapter extends NiuBaseAdapter<SendGoodsUserInfo> {

	public CompanySelectorAdapter(Context context, int itemLayoutId, List<SendGoodsUserInfo> listData) {
		super(context, listData, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, SendGoodsUserInfo item) {
		helper.setText(R.id.companyName, item.getCompanyName());
		helper.setVisible(R.id.icon, item.getChoose());
	}
}
