package com.pelvomex.xiaoniuandroid.json;

/**
 * A reply: its header and body as read by DoResponse.
 */
public class Response {
	public static final String RES_KEY_HEADER = "header";
	public static final String RES_KEY_BODY = "body";

	public Object header;
	public Object body;
}
