package com.pelvomex.xiaoniuandroid.network.impl;

/**
 * Rating requests (905 create, 907 update).
 */
public class EvaluateApiImpl extends AbsNiuNetWork {
	public EvaluateApiImpl(int nService) {
		super(nService);
	}
}
