package com.pelvomex.xiaoniuandroid.json;

/**
 * The body of a reply (Gson bean): code, desc and the content object.
 */
public class Body {
	private int code;
	private String desc;
	private Content content;

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public Content getContent() {
		return content;
	}
}
