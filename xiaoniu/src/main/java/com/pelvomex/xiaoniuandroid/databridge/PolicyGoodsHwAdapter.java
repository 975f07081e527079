package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInsuranceRateInfo;

import java.util.List;

/**
 * Cargo kinds (with their premium rates) to insure. Each row is tagged with its item and reports taps to the listener.
 */
public class PolicyGoodsHwAdapter extends BaseQuickAdapter<CargoInsuranceRateInfo, BaseViewHolder> {
	private final View.OnClickListener listener;

	@SuppressWarnings("unchecked")
	public PolicyGoodsHwAdapter(int layoutResId, List data, View.OnClickListener listener) {
		super(layoutResId, data);
		this.listener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, CargoInsuranceRateInfo item) {
		helper.setText(R.id.addressName, item.getCargoTypeName());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(listener);
	}
}
