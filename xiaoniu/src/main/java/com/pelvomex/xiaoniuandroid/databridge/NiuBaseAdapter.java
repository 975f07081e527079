package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over items of one type: each row is built from a layout by convert.
 */
public abstract class NiuBaseAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> itemList;
	protected final int itemLayoutId;

	public NiuBaseAdapter(Context context, List<T> mDatas, int itemLayoutId) {
		this.context = context;
		this.itemList = mDatas;
		this.itemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return itemList == null ? 0 : itemList.size();
	}

	@Override
	public T getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(context, convertView, parent, itemLayoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	public abstract void convert(ViewHolder helper, T item);
}
