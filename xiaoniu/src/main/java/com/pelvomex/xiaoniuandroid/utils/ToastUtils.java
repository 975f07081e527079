package com.pelvomex.xiaoniuandroid.utils;

import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastUtils {
	public static void showToast(int resId) {
		showToast(NiuApplication.getInstance().getString(resId));
	}

	public static void showToast(String message) {
		Toast.makeText(NiuApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
	}
}
