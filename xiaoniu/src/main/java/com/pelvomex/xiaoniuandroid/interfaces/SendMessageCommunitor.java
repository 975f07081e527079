package com.pelvomex.xiaoniuandroid.interfaces;

/**
 * The host screen of the selection fragments, told when a selection changed.
 */
public interface SendMessageCommunitor {
	void sendMessage();
}
