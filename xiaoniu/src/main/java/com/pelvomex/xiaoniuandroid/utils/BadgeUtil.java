package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shows the unread count on the launcher icon, through the launchers' badge broadcast.
 */
public class BadgeUtil {
	public static void setBadgeCount(Context context, int count) {
		Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
		intent.putExtra("badge_count", Math.max(count, 0));
		intent.putExtra("badge_count_package_name", context.getPackageName());
		intent.putExtra("badge_count_class_name", context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()) == null
				? "" : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
		context.sendBroadcast(intent);
	}
}
