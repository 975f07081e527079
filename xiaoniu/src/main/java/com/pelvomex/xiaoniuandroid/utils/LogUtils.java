package com.pelvomex.xiaoniuandroid.utils;

import android.util.Log;

import com.pelvomex.xiaoniuandroid.AppConfig;

/**
 * Debug log, written only while AppConfig.LOG is on.
 */
public class LogUtils {
	public static void printLog(Class<?> cls, String msg) {
		if (AppConfig.LOG) {
			Log.d(cls.getSimpleName(), "" + msg);
		}
	}

	public static void printLog(Class<?> cls, String tag, String msg) {
		if (AppConfig.LOG) {
			Log.d(cls.getSimpleName() + "." + tag, "" + msg);
		}
	}

	public static void printLogE(String msg) {
		if (AppConfig.LOG) {
			Log.e("xiaoniu", "" + msg);
		}
	}
}
