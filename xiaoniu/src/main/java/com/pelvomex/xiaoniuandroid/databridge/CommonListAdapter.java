package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over a list of rows; subclasses build each row's view.
 */
public abstract class CommonListAdapter extends BaseAdapter {
	protected Context cx;
	protected LayoutInflater inflater;
	@SuppressWarnings("rawtypes")
	protected ArrayList dataList;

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
