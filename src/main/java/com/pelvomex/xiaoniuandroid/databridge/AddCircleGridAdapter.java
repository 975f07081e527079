package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.utils.Bimp;

/**
 * The pictures picked for AddCircleMsgActivity (a circle post), held in Bimp, and after them one "add" cell while
 * fewer than 9 are picked.
 */
public class AddCircleGridAdapter extends BaseAdapter {
	private final Context context;

	public AddCircleGridAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Loads the paths added to Bimp.drr since the last call into Bimp.bmp and refreshes the grid.
	 */
	public void update() {
		while (Bimp.max < Bimp.drr.size()) {
			Bitmap bitmap = BitmapUtils.getBitmapBySize(Bimp.drr.get(Bimp.max), 200, 200);
			Bimp.bmp.add(bitmap);
			Bimp.max++;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return Bimp.bmp.size() < 9 ? Bimp.bmp.size() + 1 : Bimp.bmp.size();
	}

	@Override
	public Object getItem(int position) {
		return position < Bimp.bmp.size() ? Bimp.bmp.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_published_grida, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
		if (position < Bimp.bmp.size()) {
			image.setImageBitmap(Bimp.bmp.get(position));
		} else {
			image.setImageResource(R.drawable.icon_addpic_unfocused);
		}
		return convertView;
	}
}
