package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/** The in-app keyboard for plate numbers and digits (see KeyboardUtil). */
public class NiuKeyboardView extends KeyboardView {

	public NiuKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
