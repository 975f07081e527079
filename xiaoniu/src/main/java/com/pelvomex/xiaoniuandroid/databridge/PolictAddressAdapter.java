package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;

import java.util.List;

/**
 * Insurance start/end addresses to choose from. Each row is tagged with its item and reports taps to the listener.
 */
public class PolictAddressAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
	private final View.OnClickListener listener;

	@SuppressWarnings("unchecked")
	public PolictAddressAdapter(int layoutResId, List data, View.OnClickListener listener) {
		super(layoutResId, data);
		this.listener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, AddressInfo item) {
		helper.setText(R.id.addressName, item.getFullAddress() != null ? item.getFullAddress() : item.getAddress());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(listener);
	}
}
