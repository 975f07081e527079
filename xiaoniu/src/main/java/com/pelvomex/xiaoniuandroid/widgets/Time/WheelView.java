package com.pelvomex.xiaoniuandroid.widgets.Time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** One wheel of the date or type picker (R.layout.wheel_date_ym, wheel_date_ymdhm, wheel_type). */
public class WheelView extends View {

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
