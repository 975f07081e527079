package com.pelvomex.xiaoniuandroid.databridge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.List;

/**
 * The rows of the workbench: icon, name and description.
 */
public class WorkTabAdapter extends BaseQuickAdapter<DeskItem, BaseViewHolder> {
	public WorkTabAdapter(int layoutResId, List<DeskItem> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DeskItem item) {
		helper.setText(R.id.tvTitle, item.getDeskName());
		helper.setText(R.id.tvContent, item.getDesc());
		helper.setBackgroundRes(R.id.iv, item.getImgUrl());
	}
}
