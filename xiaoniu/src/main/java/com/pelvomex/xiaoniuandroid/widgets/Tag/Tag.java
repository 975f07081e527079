package com.pelvomex.xiaoniuandroid.widgets.Tag;

/** One hot word shown by a TagListView. */
public class Tag {

	private int id;
	private boolean checked;
	private String title;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
