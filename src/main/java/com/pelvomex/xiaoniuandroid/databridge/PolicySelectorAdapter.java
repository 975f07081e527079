package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;

import java.util.List;

/**
 * The insured people to choose from in PolicySelectorActivity. A tap goes to the listener with the row's item as the view tag.
 */
public class PolicySelectorAdapter extends BaseQuickAdapter<LinkmanInfo, BaseViewHolder> {
	private final View.OnClickListener mOnItemClickListener;

	public PolicySelectorAdapter(int layoutResId, List data, View.OnClickListener onItemClickListener) {
		super(layoutResId, data);
		this.mOnItemClickListener = onItemClickListener;
	}

	@Override
	protected void convert(BaseViewHolder helper, LinkmanInfo item) {
		helper.setText(R.id.name, item.getName());
		helper.setText(R.id.mobile, item.getMobile());
		helper.setText(R.id.compangName, item.getCompanyName());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(mOnItemClickListener);
	}
}
