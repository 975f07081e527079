package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The button that expands a collapsed part of a form. */
public class ComBtnExpansion extends Button {

	public ComBtnExpansion(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
