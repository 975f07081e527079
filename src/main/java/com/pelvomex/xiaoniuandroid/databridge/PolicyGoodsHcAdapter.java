package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceCargoTypeInfo;

import java.util.List;

/**
 * The cargo types of a voyage policy (TYPE "voyagesInsuranceCargoTypeQry"). A tap goes to the listener with the row's item as the view tag.
 */
public class PolicyGoodsHcAdapter extends BaseQuickAdapter<VoyagesInsuranceCargoTypeInfo, BaseViewHolder> {
	private final View.OnClickListener mOnItemClickListener;

	public PolicyGoodsHcAdapter(int layoutResId, List data, View.OnClickListener onItemClickListener) {
		super(layoutResId, data);
		this.mOnItemClickListener = onItemClickListener;
	}

	@Override
	protected void convert(BaseViewHolder helper, VoyagesInsuranceCargoTypeInfo item) {
		helper.setText(R.id.addressName, item.getCargoTypeDesc());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(mOnItemClickListener);
	}
}
