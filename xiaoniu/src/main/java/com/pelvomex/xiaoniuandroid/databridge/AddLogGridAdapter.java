package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.utils.Bimp;

/**
 * The picked pictures (Bimp) in a grid, followed by the add slot while fewer than nine are picked.
 */
public class AddLogGridAdapter extends BaseAdapter {
	private final Context context;

	public AddLogGridAdapter(Context context) {
		this.context = context;
	}

	/** Loads the bitmaps of newly picked pictures, then redraws the grid. */
	public void update() {
		while (Bimp.bmp.size() < Bimp.drr.size()) {
			Bimp.bmp.add(BitmapFactory.decodeFile(Bimp.drr.get(Bimp.bmp.size())));
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return Bimp.bmp.size() < 9 ? Bimp.bmp.size() + 1 : 9;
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
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		int size = (int) (72 * context.getResources().getDisplayMetrics().density);
		imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (position < Bimp.bmp.size()) {
			imageView.setImageBitmap(Bimp.bmp.get(position));
		} else {
			imageView.setImageResource(android.R.drawable.ic_input_add);
		}
		return imageView;
	}
}
