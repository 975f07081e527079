package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;

import java.util.List;

/**
 * Policy holders or insured persons to choose from. Each row is tagged with its person and
 * reports taps to the listener.
 */
public class PolicySelectorAdapter extends BaseQuickAdapter<LinkmanInfo, BaseViewHolder> {
	private final View.OnClickListener listener;

	public PolicySelectorAdapter(int layoutResId, List<LinkmanInfo> data, View.OnClickListener listener) {
		super(layoutResId, data);
		this.listener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, LinkmanInfo item) {
		helper.setText(R.id.name, item.getName());
		helper.setText(R.id.mobile, item.getMobile());
		helper.setText(R.id.compangName, item.getCompanyName());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(listener);
	}
}
