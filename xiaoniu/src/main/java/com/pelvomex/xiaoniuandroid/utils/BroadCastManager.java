package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's broadcasts.
 */
public class BroadCastManager {
	private static final BroadCastManager instance = new BroadCastManager();

	public static BroadCastManager getInstance() {
		return instance;
	}

	public void sendBroadCast(Context context, Intent intent) {
		context.sendBroadcast(intent);
	}
}
