package com.pelvomex.xiaoniuandroid.interfaces;

/**
 * A view that a presenter hands the server's answer to.
 */
public interface NetWorkInterface<T> {
	void getData(T data);
}
