package com.pelvomex.xiaoniuandroid.utils;

import android.view.View;

/**
 * findViewById on a view.
 */
public class ViewFindUtils {
	@SuppressWarnings("unchecked")
	public static <T extends View> T find(View view, int id) {
		return (T) view.findViewById(id);
	}
}
