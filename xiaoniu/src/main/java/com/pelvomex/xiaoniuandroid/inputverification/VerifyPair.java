package com.pelvomex.xiaoniuandroid.inputverification;

/**
 * An input and the pattern it must match.
 */
public class VerifyPair {
	private String content;
	private String rule;

	public VerifyPair(String content, String rule) {
		this.content = content;
		this.rule = rule;
	}

	public String getContent() {
		return content;
	}

	public String getRule() {
		return rule;
	}
}
