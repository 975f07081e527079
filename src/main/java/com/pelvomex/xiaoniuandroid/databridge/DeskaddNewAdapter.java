package com.pelvomex.xiaoniuandroid.databridge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.List;

/**
 * The desk entries to choose from in DeskChooseItemActivity. A chosen entry (isShowDel) shows its
 * marker; a tap goes to the listener with the DeskItem as the view tag.
 */
public class DeskaddNewAdapter extends BaseQuickAdapter<DeskItem, BaseViewHolder> {
	private final View.OnClickListener mOnItemClickListener;

	public DeskaddNewAdapter(int layoutResId, List<DeskItem> data, View.OnClickListener onItemClickListener) {
		super(layoutResId, data);
		this.mOnItemClickListener = onItemClickListener;
	}

	@Override
	protected void convert(BaseViewHolder helper, DeskItem item) {
		helper.setText(R.id.textview, item.getDeskName());
		helper.setBackgroundRes(R.id.imageview, item.getImgUrl());
		helper.setVisible(R.id.unread_number, false);
		helper.setVisible(R.id.image_top_left, item.isShowDel());
		helper.getConvertView().setTag(item);
		helper.getConvertView().setOnClickListener(mOnItemClickListener);
	}
}
