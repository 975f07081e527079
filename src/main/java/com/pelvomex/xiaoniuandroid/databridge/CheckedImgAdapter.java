package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.User;

import java.util.List;

/**
 * The strip of contacts picked so far in GroupPickContactsActivity: one avatar each.
 */
public class CheckedImgAdapter extends BaseAdapter {
	private final Context context;
	private final List<User> checkedList;

	public CheckedImgAdapter(Context context, List<User> checkedList) {
		this.context = context;
		this.checkedList = checkedList;
	}

	@Override
	public int getCount() {
		return checkedList.size();
	}

	@Override
	public Object getItem(int position) {
		return checkedList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.row_checked_contact_item, parent, false);
		}
		ImageView img = (ImageView) convertView.findViewById(R.id.group_contacts_img);
		img.setImageResource(R.drawable.header_none);
		ImageLoader.getInstance().displayImage(checkedList.get(position).getAvatar(), img);
		return convertView;
	}
}
