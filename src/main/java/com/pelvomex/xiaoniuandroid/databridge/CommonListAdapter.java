package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the plain list adapters: holds the rows in dataList; each subclass builds its own row
 * views in getView with inflater.
 */
public abstract class CommonListAdapter extends BaseAdapter {
	protected Context cx;
	protected ArrayList dataList;
	protected LayoutInflater inflater;

	public CommonListAdapter(Context cx, ArrayList<?> dataList) {
		this.cx = cx;
		this.dataList = dataList;
		this.inflater = LayoutInflater.from(cx);
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
