package com.pelvomex.xiaoniuandroid.actionsheet;

/**
 * An entry of the grid menu: its icon and name. The icon's id is also the entry's idx, the value
 * reported to the listener.
 */
public class MenuConfig {
	private final int imgId;
	private final String name;

	private MenuConfig(Builder builder) {
		imgId = builder.imgId;
		name = builder.name;
	}

	public int getIdx() {
		return imgId;
	}

	public int getImgId() {
		return imgId;
	}

	public String getName() {
		return name;
	}

	public static class Builder {
		private final int imgId;
		private final String name;

		public Builder(int imgId, String name) {
			this.imgId = imgId;
			this.name = name;
		}

		public MenuConfig build() {
			return new MenuConfig(this);
		}
	}
}
