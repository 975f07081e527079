package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * The user's chat groups by name.
 */
public class GroupAdapter extends ArrayAdapter<EMGroup> {
	public GroupAdapter(Context context, int res, List<EMGroup> groups, boolean isSelectMode) {
		super(context, android.R.layout.simple_list_item_1, groups);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getGroupName());
		return view;
	}
}
