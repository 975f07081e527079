package com.pelvomex.xiaoniuandroid.interfaces;

/**
 * Lets the pages of GoodsCompanySelectActivity hand the rows chosen so far back to it.
 */
public interface SendMessageCommunitor {
	void sendMessage();
}
