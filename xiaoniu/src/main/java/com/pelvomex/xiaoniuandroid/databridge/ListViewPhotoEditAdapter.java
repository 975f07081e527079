/*
 * Backs a list of dispatch photo rows: each row inflates the photo item layout, and no data is
 * bound to it here. Callers remove an entry by index through notifyDataUpdate, which also redraws
 * the list.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelvomex.xiaoniuandroid.R;

import java.util.ArrayList;

public class ListViewPhotoEditAdapter extends CommonListAdapter{

	private boolean _fromSign = false;
	public ListViewPhotoEditAdapter(Context c, ArrayList<?> list) {
		super(c, list);
	}
	
	public ListViewPhotoEditAdapter(Context c, ArrayList<?> list, boolean fromSign) {
		super(c, list);
		_fromSign = fromSign;
	}

	/**
	 * removePosition must be a valid index into dataList, or the remove call throws.
	 */
	public void notifyDataUpdate(int removePosition){
		dataList.remove(removePosition);
		notifyDataSetChanged();
	}
	
	@Override
	public Object getItem(final int position) {
		return dataList.get(position);
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {
		view = inflater.inflate(R.layout.item_dispatch_photo, null);
		return view;
	}
	
}
