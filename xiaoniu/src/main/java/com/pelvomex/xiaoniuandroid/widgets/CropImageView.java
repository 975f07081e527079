package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The picture being cropped on the avatar screen; CropImage draws the crop frame over it. */
public class CropImageView extends ImageView {

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Drops the picture shown so far. */
	public void clear() {
		setImageDrawable(null);
	}

	/** Shows the bitmap fitted to the view; resetSupp brings the scale back to that fit. */
	public void setImageBitmapResetBase(Bitmap bitmap, boolean resetSupp) {
		if (resetSupp) {
			setScaleType(ScaleType.FIT_CENTER);
		}
		setImageBitmap(bitmap);
	}
}
