package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A NiuItem whose icon shows a photo (a licence, an ID card, a vehicle). */
public class NiuImageItem extends NiuItem {

	public NiuImageItem(Context context) {
		this(context, null);
	}

	public NiuImageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		showIcon();
	}

	public ImageView getImageView() {
		return (ImageView) _icon;
	}

	public void setImage(Bitmap bitmap) {
		getImageView().setImageBitmap(bitmap);
	}

	public void setImage(String path) {
		setImage(BitmapFactory.decodeFile(path));
	}
}
