package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/** A text that is checked when chosen (a city in a city list). */
public class ComTextViewSingleChoice extends CheckedTextView {

	public ComTextViewSingleChoice(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
