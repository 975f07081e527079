package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceRateInfo;

import java.util.List;

/**
 * The indemnity limits with their premiums of a voyage policy (TYPE "voyagesInsuranceRateQryList"), shown as the add screen shows the chosen one. A tap goes to the listener with the row's item as the view tag.
 */
public class PolicyGoodsHcLimitAdapter extends BaseQuickAdapter<VoyagesInsuranceRateInfo, BaseViewHolder> {
	private final View.OnClickListener mOnItemClickListener;

	public PolicyGoodsHcLimitAdapter(int layoutResId, List data, View.OnClickListener onItemClickListener) {
		super(layoutResId, data);
		this.mOnItemClickListener = onItemClickListener;
	}

	@Override
	protected void convert(BaseViewHolder helper, VoyagesInsuranceRateInfo item) {
		helper.setText(R.id.addressName, item.getIndemnityLimit() + "万元  " + item.getPremium() + "元");
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(mOnItemClickListener);
	}
}
