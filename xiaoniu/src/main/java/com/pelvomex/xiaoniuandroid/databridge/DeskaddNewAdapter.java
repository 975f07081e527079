package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.List;

/**
 * Tiles that can be added to the desk. Each tile is tagged with its item and reports taps to the
 * listener.
 */
public class DeskaddNewAdapter extends BaseQuickAdapter<DeskItem, BaseViewHolder> {
	private final View.OnClickListener listener;

	public DeskaddNewAdapter(int layoutResId, List<DeskItem> data, View.OnClickListener listener) {
		super(layoutResId, data);
		this.listener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, DeskItem item) {
		helper.setText(R.id.textview, item.getDeskName());
		helper.setBackgroundRes(R.id.imageview, item.getImgUrl());
		helper.setVisible(R.id.unread_number, false);
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(listener);
	}
}
