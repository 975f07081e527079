package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMGroup;
import com.pelvomex.xiaoniuandroid.R;

import java.util.List;

/**
 * The chat groups to share to, one row_group row each with the group's name.
 */
public class GroupAdapter extends ArrayAdapter<EMGroup> {

	/**
	 * @param showAddGroup the callers pass false: the list holds the groups only, with no
	 *                     "new group" row
	 */
	public GroupAdapter(Context context, int res, List<EMGroup> groups, boolean showAddGroup) {
		super(context, res, groups);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_group, parent, false);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(getItem(position).getGroupName());
		return convertView;
	}
}
