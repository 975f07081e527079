package com.pelvomex.xiaoniuandroid.widgets.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A full-screen picture of the image viewer. */
public class PhotoView extends ImageView {

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
	}
}
