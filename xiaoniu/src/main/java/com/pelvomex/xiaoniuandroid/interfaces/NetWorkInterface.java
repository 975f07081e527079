package com.pelvomex.xiaoniuandroid.interfaces;

/**
 * A view that receives the reply of its presenter's request.
 */
public interface NetWorkInterface<T> {
	void getData(T result);
}
