package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceRateInfo;

import java.util.List;

/**
 * Voyage indemnity limits to choose from. Each row is tagged with its item and reports taps to the listener.
 */
public class PolicyGoodsHcLimitAdapter extends BaseQuickAdapter<VoyagesInsuranceRateInfo, BaseViewHolder> {
	private final View.OnClickListener listener;

	@SuppressWarnings("unchecked")
	public PolicyGoodsHcLimitAdapter(int layoutResId, List data, View.OnClickListener listener) {
		super(layoutResId, data);
		this.listener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, VoyagesInsuranceRateInfo item) {
		helper.setText(R.id.addressName, String.valueOf(item.getIndemnityLimit()));
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(listener);
	}
}
