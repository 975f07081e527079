package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A drop-down filter of a tab bar (TabBarView). The chosen option goes to the listener with its
 * value, its text and its position.
 */
public class MenuViewOne extends LinearLayout {
	public interface OnSelectListener {
		void getValue(String distance, String showText, int pos);
	}

	private OnSelectListener onSelectListener;
	private String showText = "";

	public MenuViewOne(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}

	/** Chooses an option: it becomes the shown text and goes to the listener. */
	public void select(String distance, String text, int pos) {
		showText = text;
		if (onSelectListener != null) {
			onSelectListener.getValue(distance, text, pos);
		}
	}

	public String getShowText() {
		return showText;
	}
}
