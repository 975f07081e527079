package com.pelvomex.xiaoniuandroid.utils;

/**
 * Receives the log lines read by LogcatScannerThread.
 */
public interface LogcatObserver {
	void handleLog(String info);
}
