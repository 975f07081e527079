package com.pelvomex.xiaoniuandroid.utils;

/**
 * Process state: -1 until the splash screen has run (after a process restart), then 1.
 */
public class AppStatusManager {
	private static final AppStatusManager instance = new AppStatusManager();
	private int appStatus = -1;

	public static AppStatusManager getInstance() {
		return instance;
	}

	public int getAppStatus() {
		return appStatus;
	}

	public void setAppStatus(int appStatus) {
		this.appStatus = appStatus;
	}
}
