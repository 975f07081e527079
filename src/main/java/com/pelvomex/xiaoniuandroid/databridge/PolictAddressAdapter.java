package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.util.List;

/**
 * The addresses to choose a policy start or end from (TYPE "ADDRESS" of PolicyAddressStartSelectActivity). A tap goes to the listener with the row's item as the view tag.
 */
public class PolictAddressAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
	private final View.OnClickListener mOnItemClickListener;

	public PolictAddressAdapter(int layoutResId, List data, View.OnClickListener onItemClickListener) {
		super(layoutResId, data);
		this.mOnItemClickListener = onItemClickListener;
	}

	@Override
	protected void convert(BaseViewHolder helper, AddressInfo item) {
		helper.setText(R.id.addressName, Utils.getAddressText(item, mContext));
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(mOnItemClickListener);
	}
}
