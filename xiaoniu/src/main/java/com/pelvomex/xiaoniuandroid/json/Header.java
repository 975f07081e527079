package com.pelvomex.xiaoniuandroid.json;

/**
 * The header of a reply (Gson bean).
 */
public class Header {
	private String token;
	private String privateField;
	private String timestamp;
	private String compatibleVersion;

	public String getToken() {
		return token;
	}

	public String getPrivateField() {
		return privateField;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getCompatibleVersion() {
		return compatibleVersion;
	}
}
