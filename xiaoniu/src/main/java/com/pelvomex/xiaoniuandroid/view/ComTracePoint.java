package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A point of a trace list: its kind (1 start, 3 node) and whether it is reached, with two texts
 * (what and when, or from and to).
 */
public class ComTracePoint extends LinearLayout {
	private final TextView first;
	private final TextView second;

	public ComTracePoint(Context context, int pointType, boolean isReached, String firstText, String secondText) {
		super(context);
		setOrientation(VERTICAL);
		first = new TextView(context);
		second = new TextView(context);
		addView(first);
		addView(second);
		setContents(firstText, secondText);
		setAlpha(isReached ? 1f : 0.5f);
	}

	public ComTracePoint(Context context, String firstText, String secondText) {
		this(context, 2, true, firstText, secondText);
	}

	public void setContents(String firstText, String secondText) {
		first.setText(firstText);
		second.setText(secondText);
	}
}
