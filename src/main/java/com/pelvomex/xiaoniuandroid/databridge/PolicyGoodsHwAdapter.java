package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInsuranceRateInfo;

import java.util.List;

/**
 * The cargo types with their rates for a cargo policy (TYPE "cargoInsuranceRateInfo"). A tap goes to the listener with the row's item as the view tag.
 */
public class PolicyGoodsHwAdapter extends BaseQuickAdapter<CargoInsuranceRateInfo, BaseViewHolder> {
	private final View.OnClickListener mOnItemClickListener;

	public PolicyGoodsHwAdapter(int layoutResId, List data, View.OnClickListener onItemClickListener) {
		super(layoutResId, data);
		this.mOnItemClickListener = onItemClickListener;
	}

	@Override
	protected void convert(BaseViewHolder helper, CargoInsuranceRateInfo item) {
		helper.setText(R.id.addressName, item.getCargoTypeName());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(mOnItemClickListener);
	}
}
