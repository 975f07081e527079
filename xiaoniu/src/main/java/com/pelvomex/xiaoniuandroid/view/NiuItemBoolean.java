package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** A yes/no row of a search or input form. */
public class NiuItemBoolean extends CheckBox {

	public NiuItemBoolean(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
