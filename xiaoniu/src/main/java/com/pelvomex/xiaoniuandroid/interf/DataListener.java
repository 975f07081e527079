package com.pelvomex.xiaoniuandroid.interf;

/**
 * Receives the reply of a request made through network.impl.
 */
public abstract class DataListener<T> {
	public abstract void onComplete(T result);
}
