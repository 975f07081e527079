package com.pelvomex.xiaoniuandroid.network.impl;

/**
 * Complaint requests (905 create, 907 update).
 */
public class ComplaintImpl extends AbsNiuNetWork {
	public ComplaintImpl(int nService) {
		super(nService);
	}
}
