package com.pelvomex.xiaoniuandroid.interf;

/**
 * A tab page told that its tab was selected again.
 */
public interface OnTabReselectListener {
	void onTabReselect(int index);
}
