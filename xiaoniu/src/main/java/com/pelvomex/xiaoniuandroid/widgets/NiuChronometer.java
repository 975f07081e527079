package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/** The running time of a call. */
public class NiuChronometer extends Chronometer {

	public NiuChronometer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
