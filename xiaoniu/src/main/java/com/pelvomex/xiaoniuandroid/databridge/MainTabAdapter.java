package com.pelvomex.xiaoniuandroid.databridge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.List;

/**
 * The tiles of the home page: icon and name.
 */
public class MainTabAdapter extends BaseQuickAdapter<DeskItem, BaseViewHolder> {
	public MainTabAdapter(int layoutResId, List<DeskItem> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DeskItem item) {
		helper.setText(R.id.tv, item.getDeskName());
		helper.setBackgroundRes(R.id.iv, item.getImgUrl());
	}
}
