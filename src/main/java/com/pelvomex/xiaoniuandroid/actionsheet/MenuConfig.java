package com.pelvomex.xiaoniuandroid.actionsheet;

/**
 * One entry of the MenuDialog grid: its drawable, which is also the idx reported to the
 * OnActionSheetItemSelected callback, and its label.
 */
public class MenuConfig {
	private final int idx;
	private final String text;

	private MenuConfig(Builder builder) {
		this.idx = builder.idx;
		this.text = builder.text;
	}

	public int getIdx() {
		return idx;
	}

	public String getText() {
		return text;
	}

	public static class Builder {
		private final int idx;
		private final String text;

		public Builder(int idx, String text) {
			this.idx = idx;
			this.text = text;
		}

		public MenuConfig build() {
			return new MenuConfig(this);
		}
	}
}
