package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceCargoTypeInfo;

import java.util.List;

/**
 * Voyage cargo kinds to insure. Each row is tagged with its item and reports taps to the listener.
 */
public class PolicyGoodsHcAdapter extends BaseQuickAdapter<VoyagesInsuranceCargoTypeInfo, BaseViewHolder> {
	private final View.OnClickListener listener;

	@SuppressWarnings("unchecked")
	public PolicyGoodsHcAdapter(int layoutResId, List data, View.OnClickListener listener) {
		super(layoutResId, data);
		this.listener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, VoyagesInsuranceCargoTypeInfo item) {
		helper.setText(R.id.addressName, item.getCargoTypeDesc());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(listener);
	}
}
