package com.pelvomex.xiaoniuandroid.widgets.Time;

import android.content.Context;

/**
 * The screen size, in pixels.
 */
public class ScreenInfo {
	private final Context context;

	public ScreenInfo(Context context) {
		this.context = context;
	}

	public int getHeight() {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
