package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;

/**
 * Unit conversion and screen size.
 */
public class DisplayUtil {
	public static int dip2px(Context context, float dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenSizeWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
