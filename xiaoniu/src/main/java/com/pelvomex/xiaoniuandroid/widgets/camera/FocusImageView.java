package com.pelvomex.xiaoniuandroid.widgets.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The focus frame over the camera preview. */
public class FocusImageView extends ImageView {

	public FocusImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
