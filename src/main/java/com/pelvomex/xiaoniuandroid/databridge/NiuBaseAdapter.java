package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters that fill one item layout per row: subclasses bind a row in convert.
 */
public abstract class NiuBaseAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> itemList;
	protected final int itemLayoutId;

	public NiuBaseAdapter(Context context, List<T> itemList, int itemLayoutId) {
		this.context = context;
		this.itemList = itemList;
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
		ViewHolder helper = ViewHolder.get(context, convertView, parent, itemLayoutId, position);
		convert(helper, getItem(position));
		return helper.getConvertView();
	}

	public abstract void convert(ViewHolder helper, T item);
}
