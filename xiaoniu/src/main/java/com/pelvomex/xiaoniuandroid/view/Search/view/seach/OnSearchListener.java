package com.pelvomex.xiaoniuandroid.view.Search.view.seach;

/** Called with the text when the user searches in a KylinSearchView. */
public interface OnSearchListener {
	void search(String content);
}
