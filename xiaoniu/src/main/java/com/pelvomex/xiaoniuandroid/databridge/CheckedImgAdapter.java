package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;

import java.util.List;

/**
 * The avatars of the contacts checked so far.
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
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		imageView.setImageResource(android.R.drawable.sym_def_app_icon);
		UserUtils.setUserAvatar(context, checkedList.get(position).getUsername(), imageView);
		return imageView;
	}
}
